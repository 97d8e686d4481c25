package com.albefen.lcyg.dxb.employee.bean;

/**
 * One permission of an employee as the server lists it: code, name and description, whether the
 * employee holds it (check) and whether it may be changed (enable).
 */
public class PermissionData {

    private String code;
    private String name;
    private String desc;
    private boolean check;
    private boolean enable;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
