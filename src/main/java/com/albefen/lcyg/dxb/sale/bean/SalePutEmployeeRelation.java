/*
 * Gives ObjectBox the employeeToOne field of a SalePut, so SalePutEntityInfo.employeeToOne can
 * reach the linked Employee.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.employee.bean.Employee;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SalePutEmployeeRelation implements ToOneGetter<SalePut> {
    @Override
    public ToOne<Employee> getToOne(SalePut salePut) {
        return salePut.employeeToOne;
    }
}
