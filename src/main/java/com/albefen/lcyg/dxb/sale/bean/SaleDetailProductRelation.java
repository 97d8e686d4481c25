/*
 * Gives ObjectBox the productToOne field of a SalePutDetail, so
 * SalePutDetailEntityInfo.productToOne can reach the linked Product.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.product.bean.Product;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SaleDetailProductRelation implements ToOneGetter<SalePutDetail> {
    @Override
    public ToOne<Product> getToOne(SalePutDetail detail) {
        return detail.productToOne;
    }
}
