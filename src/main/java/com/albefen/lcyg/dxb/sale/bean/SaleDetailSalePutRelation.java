/*
 * Gives ObjectBox the salePutToOne field of a SalePutDetail for the to-one relation
 * SalePutDetailEntityInfo.salePutToOne.
 */
package com.albefen.lcyg.dxb.sale.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SaleDetailSalePutRelation implements ToOneGetter<SalePutDetail> {
    @Override
    public ToOne<SalePut> getToOne(SalePutDetail detail) {
        return detail.salePutToOne;
    }
}
