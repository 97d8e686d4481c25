package com.albefen.lcyg.dxb.staff.presenter;

import com.alibaba.fastjson.TypeReference;
import com.albefen.lcyg.dxb.employee.bean.PermissionData;

import java.util.List;

/**
 * Subclassing fastjson's TypeReference keeps the full List<List<PermissionData>> type at runtime,
 * so parseObject can build the nested lists.
 */
class EmployeeListTypeToken extends TypeReference<List<List<PermissionData>>> {
    final EmployeePermissionCallback presenter;

    EmployeeListTypeToken(EmployeePermissionCallback presenter) {
        this.presenter = presenter;
    }
}
