/*
 * Hands ObjectBox a Product's supplyBatchToOne field, which the supplyBatchToOne RelationInfo uses
 * to load or set the linked SupplyBatch.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class ProductSupplyBatchGetter implements ToOneGetter<Product> {
    @Override
    public ToOne<SupplyBatch> getToOne(Product entity) {
        return entity.supplyBatchToOne;
    }
}
