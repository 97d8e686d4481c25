/*
 * Checks the current employee's stored permission list against the requested permission types. It
 * can show a toast naming the first type that is denied.
 */
package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.Arrays;
import java.util.List;

/**
 * 操作权限
 *
 */
public class PermissionGuard {

   // 是否有权限执行 permissions 中的所有操作
    public static boolean hasPermission(PermissionType... permissions) {
        // Always shows the toast on denial; checkPermission(false, ...) checks silently.
        return checkPermission(true, permissions);
    }

    // 检查permissions是否可以执行
    public static boolean checkPermission(boolean showErrorToast, PermissionType... permissions) {
        // At least one type is required, so a null or empty array throws.
        if (permissions == null || permissions.length == 0) {
            throw new RuntimeException("no permission");
        }

        Employee employee = EmployeeDao.create().findCurrent();
        if (employee == null) {
            if (showErrorToast) {
                // With no current employee, the toast names the first requested type.
                ToastUtil.show(permissions[0].getDescription());
            }
            return false;
        }

        // 员工编号为0000时不受权限限制
        if (employee.getEmployeeCode().equals("0000")) {
            return true;
        }

        if (TextUtils.isEmpty(employee.getPermission())) {
            if (showErrorToast) {
                ToastUtil.show(permissions[0].getDescription());
            }
            return false;
        }

        // The stored list is lowercased and split on commas with no trimming, so "a,b" matches "b"
        // but "a, b" does not. getPermission values must be lowercase to match.
        List<String> permissionList = Arrays.asList(employee.getPermission().toLowerCase().split(","));
        for (PermissionType type : permissions) {
            if (!permissionList.contains(type.getPermission())) {
                if (showErrorToast) {
                    ToastUtil.show(type.getDescription());
                }
                return false;
            }
        }
        return true;
    }

}
