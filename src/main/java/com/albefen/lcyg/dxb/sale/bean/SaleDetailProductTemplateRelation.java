/*
 * Gives ObjectBox the productTemplateToOne field of a SalePutDetail, so
 * SalePutDetailEntityInfo.productTemplateToOne can reach the linked ProductTemplate.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

/**
 * 定义关联的方法
 */
final class SaleDetailProductTemplateRelation implements ToOneGetter<SalePutDetail> {
    @Override
    public ToOne<ProductTemplate> getToOne(SalePutDetail detail) {
        return detail.productTemplateToOne;
    }
}
