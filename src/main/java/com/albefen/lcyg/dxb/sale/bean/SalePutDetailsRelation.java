/*
 * Gives ObjectBox the salePutDetailToMany list of a SalePut, the list side of
 * SalePutEntityInfo.salePutDetailToMany.
 */
package com.albefen.lcyg.dxb.sale.bean;

import java.util.List;

import io.objectbox.internal.ToManyGetter;

/**
 * 定义关联的方法
 */
final class SalePutDetailsRelation implements ToManyGetter<SalePut> {
    @Override
    public List<SalePutDetail> getToMany(SalePut salePut) {
        return salePut.salePutDetailToMany;
    }
}
