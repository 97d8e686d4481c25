/*
 * Gives ObjectBox the salePutToOne link of a SalePutDetail, used as the back reference for a
 * SalePut's detail list.
 */
package com.albefen.lcyg.dxb.sale.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SaleDetailBackSalePutRelation implements ToOneGetter<SalePutDetail> {
    @Override
    public ToOne<SalePut> getToOne(SalePutDetail detail) {
        return detail.salePutToOne;
    }
}
