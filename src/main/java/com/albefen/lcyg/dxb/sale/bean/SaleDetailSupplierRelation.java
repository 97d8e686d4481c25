/*
 * Gives ObjectBox the supplierToOne field of a SalePutDetail, so
 * SalePutDetailEntityInfo.supplierToOne can reach the linked Supplier.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SaleDetailSupplierRelation implements ToOneGetter<SalePutDetail> {
    @Override
    public ToOne<Supplier> getToOne(SalePutDetail detail) {
        return detail.supplierToOne;
    }
}
