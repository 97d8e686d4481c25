/*
 * Describes the ProductTemplate entity to ObjectBox: its stored name and model id, 22 properties,
 * key access, cursor creation and two to-one relations, to ProductPackage and to Supplier. The
 * static fields are built once in declaration order at class load, and the EntityInfo methods
 * return them unchanged. ProductEntityInfo points its template relation at this class's
 * __INSTANCE, so that relation depends on this class initialising first.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class ProductTemplateEntityInfo implements EntityInfo<ProductTemplate> {

    public static final String __DB_NAME = "ProductTemplate";

    /**
     * Model id of the ProductTemplate type in the stored schema, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "ProductTemplate";

    public static final Class<ProductTemplate> __ENTITY_CLASS = ProductTemplate.class;

    /**
     * Returned by getCursorFactory; the store uses it to create ProductTemplateCursor objects for
     * reading and writing rows.
     */
    public static final CursorFactory<ProductTemplate> __CURSOR_FACTORY = new ProductTemplateCursor.CursorFactory();
    static final ProductTemplateIdGetter __ID_GETTER = new ProductTemplateIdGetter();

    /**
     * Declared before all Property and RelationInfo fields because each of them takes it as its
     * entity; static initialisation runs in source order.
     */
    public final static ProductTemplateEntityInfo __INSTANCE = new ProductTemplateEntityInfo();

    /**
     * Key property: ordinal 0 places it first in __ALL_PROPERTIES, and model id 34 ties it to the
     * stored schema.
     */
    public final static Property<ProductTemplate> innerId = new Property<>(__INSTANCE, 0, 34, long.class, "innerId", true, "innerId");

    public final static Property<ProductTemplate> id = new Property<>(__INSTANCE, 1, 35, String.class, "id");

    /**
     * supplierId and productPackageId are plain String columns; the relations below read the long
     * ids supplierToOneId and productPackageToOneId instead, so the two pairs are stored
     * independently.
     */
    public final static Property<ProductTemplate> supplierId = new Property<>(__INSTANCE, 2, 33, String.class, "supplierId");

    public final static Property<ProductTemplate> productPackageId = new Property<>(__INSTANCE, 3, 32, String.class, "productPackageId");

    public final static Property<ProductTemplate> productCode = new Property<>(__INSTANCE, 4, 20, String.class, "productCode");

    public final static Property<ProductTemplate> productName = new Property<>(__INSTANCE, 5, 21, String.class, "productName");

    public final static Property<ProductTemplate> firstAddress = new Property<>(__INSTANCE, 6, 8, String.class, "firstAddress");

    public final static Property<ProductTemplate> secondAddress = new Property<>(__INSTANCE, 7, 9, String.class, "secondAddress");

    public final static Property<ProductTemplate> produceAddress = new Property<>(__INSTANCE, 8, 10, String.class, "produceAddress");

    public final static Property<ProductTemplate> productModel = new Property<>(__INSTANCE, 9, 23, String.class, "productModel");

    public final static Property<ProductTemplate> productSpec = new Property<>(__INSTANCE, 10, 24, String.class, "productSpec");

    public final static Property<ProductTemplate> shelfLife = new Property<>(__INSTANCE, 11, 13, String.class, "shelfLife");

    public final static Property<ProductTemplate> pinyin = new Property<>(__INSTANCE, 12, 14, String.class, "pinyin");

    public final static Property<ProductTemplate> imageUrl = new Property<>(__INSTANCE, 13, 15, String.class, "imageUrl");

    public final static Property<ProductTemplate> didSupply = new Property<>(__INSTANCE, 14, 16, Boolean.class, "didSupply");

    public final static Property<ProductTemplate> px = new Property<>(__INSTANCE, 15, 28, Integer.class, "px");

    public final static Property<ProductTemplate> enableFlag = new Property<>(__INSTANCE, 16, 18, Boolean.class, "enableFlag");

    public final static Property<ProductTemplate> delFlag = new Property<>(__INSTANCE, 17, 19, Boolean.class, "delFlag");

    public final static Property<ProductTemplate> supplyMode = new Property<>(__INSTANCE, 18, 36, Integer.class, "supplyMode");

    public final static Property<ProductTemplate> lastSupplyMode = new Property<>(__INSTANCE, 19, 31, Integer.class, "lastSupplyMode");

    /**
     * Relation id properties holding the long key of the linked package and supplier; like the
     * Product equivalents they end with true and have no separate db name.
     */
    public final static Property<ProductTemplate> productPackageToOneId = new Property<>(__INSTANCE, 20, 26, long.class, "productPackageToOneId", true);

    public final static Property<ProductTemplate> supplierToOneId = new Property<>(__INSTANCE, 21, 27, long.class, "supplierToOneId", true);

    /**
     * Index i must hold the property whose ordinal is i, from innerId at 0 to supplierToOneId at
     * 21.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProductTemplate>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            supplierId,
            productPackageId,
            productCode,
            productName,
            firstAddress,
            secondAddress,
            produceAddress,
            productModel,
            productSpec,
            shelfLife,
            pinyin,
            imageUrl,
            didSupply,
            px,
            enableFlag,
            delFlag,
            supplyMode,
            lastSupplyMode,
            productPackageToOneId,
            supplierToOneId
    };

    /**
     * Aliases innerId, which must already be initialised when this line runs.
     */
    public final static Property<ProductTemplate> __ID_PROPERTY = innerId;

    /**
     * Needs ProductPackageEntityInfo.__INSTANCE and SupplierInfo.__INSTANCE as targets; each
     * relation takes the target key from its id property and reaches the ToOne field through the
     * paired getter.
     */
    public final static RelationInfo<ProductTemplate, ProductPackage> productPackageToOne = new RelationInfo<>(__INSTANCE, ProductPackageEntityInfo.__INSTANCE, productPackageToOneId, new ProductTemplateProductPackageGetter());

    public final static RelationInfo<ProductTemplate, Supplier> supplierToOne = new RelationInfo<>(__INSTANCE, SupplierInfo.__INSTANCE, supplierToOneId, new ProductTemplateSupplierGetter());

    /**
     * Returns innerId as the key; one stateless instance is shared by every caller of getIdGetter.
     */
    static final class ProductTemplateIdGetter implements IdGetter<ProductTemplate> {
        @Override
        public long getId(ProductTemplate object) {
            return object.getInnerId();
        }
    }

    @Override
    public Property<ProductTemplate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ProductTemplate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ProductTemplate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<ProductTemplate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<ProductTemplate> getIdProperty() {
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
