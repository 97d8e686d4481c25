/*
 * Hands ObjectBox a ProductTemplate's supplierToOne field, used by the supplierToOne RelationInfo
 * to load or set the linked Supplier.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class ProductTemplateSupplierGetter implements ToOneGetter<ProductTemplate> {
    @Override
    public ToOne<Supplier> getToOne(ProductTemplate entity) {
        return entity.supplierToOne;
    }
}
