/*
 * Hands ObjectBox a ProductTemplate's productPackageToOne field for the productPackageToOne
 * RelationInfo to load or set.
 */
package com.albefen.lcyg.dxb.product.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class ProductTemplateProductPackageGetter implements ToOneGetter<ProductTemplate> {
    @Override
    public ToOne<ProductPackage> getToOne(ProductTemplate entity) {
        return entity.productPackageToOne;
    }
}
