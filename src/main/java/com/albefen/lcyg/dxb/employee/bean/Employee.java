/*
 * Employee record that is read from JSON, stored locally and shown in lists and in the login flow.
 * Jackson skips unknown JSON keys when reading it, and fastjson leaves innerId and delFlag out
 * when writing it. EmployeeCursor stores innerId, id, employeeCode, employeeName, password,
 * mobilePhone, permission and enableFlag. lastLoginTime, allPermission and delFlag are not among
 * the stored columns.
 */
package com.albefen.lcyg.dxb.employee.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.common.bean.MqttOptData;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class Employee extends MqttOptData implements Serializable {

    /**
     * Local store key, returned by EmployeeEntityInfo's id getter; it is 0 until the first put,
     * after which EmployeeCursor.put writes the assigned key back.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private long innerId;

    /**
     * String id taken from JSON; it is stored as an ordinary column, apart from the innerId key.
     */
    private String id;

    private String employeeCode;

    private String employeeName;

    private String password;

    private String mobilePhone;

    /**
     * Set from the employee login response by EmployeeLoginCallback before the record is saved
     * again.
     */
    private String permission;

    private Date lastLoginTime;

    private Integer allPermission;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Boolean delFlag;

    /**
     * Boxed, so it can be null; EmployeeCursor leaves the column out when it is.
     */
    private Boolean enableFlag;

    public Integer getAllPermission() {
        return allPermission;
    }

    public Boolean getDelFlag() {
        return delFlag;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public String getPermission() {
        return permission;
    }

    public void setAllPermission(Integer allPermission) {
        this.allPermission = allPermission;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
