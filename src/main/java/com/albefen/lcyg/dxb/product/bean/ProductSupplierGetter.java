/*
 * Hands ObjectBox a Product's supplierToOne field, which the supplierToOne RelationInfo uses to
 * load or set the linked Supplier.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class ProductSupplierGetter implements ToOneGetter<Product> {
    @Override
    public ToOne<Supplier> getToOne(Product entity) {
        return entity.supplierToOne;
    }
}
