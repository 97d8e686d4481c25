/*
 * Describes the ProductPackage entity to ObjectBox with three properties and no relations of its
 * own; its static instance is the target of the package relation declared in
 * ProductTemplateEntityInfo. All values are static fields built at class load, and the EntityInfo
 * methods just return them.
 */
package com.albefen.lcyg.dxb.product.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ProductPackageEntityInfo implements EntityInfo<ProductPackage> {

    public static final String __DB_NAME = "ProductPackage";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "ProductPackage";

    public static final Class<ProductPackage> __ENTITY_CLASS = ProductPackage.class;

    public static final CursorFactory<ProductPackage> __CURSOR_FACTORY = new ProductPackageCursor.ProductPackageCursorFactory();
    static final ProductPackageIdGetter __ID_GETTER = new ProductPackageIdGetter();

    /**
     * Has to precede the Property fields below, which receive it during static initialisation;
     * declared later, they would get null.
     */
    public final static ProductPackageEntityInfo __INSTANCE = new ProductPackageEntityInfo();

    /**
     * Key property with ordinal 0 and model id 5; the ordinal matches its slot in
     * __ALL_PROPERTIES, while the model id belongs to the stored schema.
     */
    public final static Property<ProductPackage> innerId = new Property<>(__INSTANCE, 0, 5, long.class, "innerId", true, "innerId");

    /**
     * Stored as an ordinary String column; lookups by this value need a query, since the store
     * keys rows by innerId.
     */
    public final static Property<ProductPackage> id = new Property<>(__INSTANCE, 1, 6, String.class, "id");

    public final static Property<ProductPackage> productPackageName = new Property<>(__INSTANCE, 2, 2, String.class, "productPackageName");

    /**
     * Slots 0, 1 and 2 must line up with the ordinals given to innerId, id and productPackageName.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProductPackage>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            productPackageName
    };

    public final static Property<ProductPackage> __ID_PROPERTY = innerId;

    /**
     * Reads innerId as the key; the same instance serves every call through getIdGetter.
     */
    static final class ProductPackageIdGetter implements IdGetter<ProductPackage> {
        @Override
        public long getId(ProductPackage object) {
            return object.getInnerId();
        }
    }

    @Override
    public Property<ProductPackage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ProductPackage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ProductPackage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<ProductPackage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ProductPackage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
