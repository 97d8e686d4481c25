/*
 * Hands ObjectBox a Product's productTemplateToOne field, letting the productTemplateToOne
 * RelationInfo load or set the linked template.
 */
package com.albefen.lcyg.dxb.product.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class ProductProductTemplateGetter implements ToOneGetter<Product> {
    @Override
    public ToOne<ProductTemplate> getToOne(Product entity) {
        return entity.productTemplateToOne;
    }
}
