/*
 * Gives ObjectBox the vipToOne field of a SalePut, so SalePutEntityInfo.vipToOne can reach the
 * linked Vip.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SalePutVipRelation implements ToOneGetter<SalePut> {
    @Override
    public ToOne<Vip> getToOne(SalePut salePut) {
        return salePut.vipToOne;
    }
}
