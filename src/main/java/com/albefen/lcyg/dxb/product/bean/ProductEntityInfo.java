/*
 * Describes the Product entity to ObjectBox: its stored name and model id, its 21 properties, how
 * to read an object's key, how to build cursors, and three to-one relations to ProductTemplate,
 * Supplier and SupplyBatch. Every member is static and built once when the class loads. The
 * EntityInfo methods only hand those objects back, so the store, queries and relation code all
 * share the same Property and RelationInfo instances. Each relation pairs a long id property
 * declared here with a getter class that reaches the matching ToOne field on a Product.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatchInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class ProductEntityInfo implements EntityInfo<Product> {

    public static final String __DB_NAME = "Product";

    /**
     * Model id of the entity type, the number ObjectBox uses to identify Product in stored data;
     * getEntityId returns it unchanged.
     */
    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "Product";

    public static final Class<Product> __ENTITY_CLASS = Product.class;

    /**
     * The store asks getCursorFactory for this factory whenever it needs a ProductCursor to read
     * or write Product rows.
     */
    public static final CursorFactory<Product> __CURSOR_FACTORY = new ProductCursor.ProductCursorFactory();
    static final ProductIdGetter __ID_GETTER = new ProductIdGetter();

    /**
     * Must stay above every Property and RelationInfo that takes it: static fields initialise top
     * to bottom, so any field declared before this line would receive null as its entity.
     */
    public final static ProductEntityInfo __INSTANCE = new ProductEntityInfo();

    /**
     * The key property. The second argument is the ordinal, equal to its index in
     * __ALL_PROPERTIES, and the third is its id in the stored model, which is why those numbers
     * jump around (43, 44, 42 …) while ordinals run 0 to 20.
     */
    public final static Property<Product> innerId = new Property<>(__INSTANCE, 0, 43, long.class, "innerId", true, "innerId");

    /**
     * A plain String column kept apart from innerId; the store keys objects by innerId, never by
     * this value.
     */
    public final static Property<Product> id = new Property<>(__INSTANCE, 1, 44, String.class, "id");

    public final static Property<Product> productTemplateId = new Property<>(__INSTANCE, 2, 42, String.class, "productTemplateId");

    public final static Property<Product> supplierId = new Property<>(__INSTANCE, 3, 41, String.class, "supplierId");

    public final static Property<Product> supplyBatchId = new Property<>(__INSTANCE, 4, 40, String.class, "supplyBatchId");

    public final static Property<Product> supplyBalanceId = new Property<>(__INSTANCE, 5, 39, String.class, "supplyBalanceId");

    public final static Property<Product> enableFlag = new Property<>(__INSTANCE, 6, 47, Boolean.class, "enableFlag");

    public final static Property<Product> packagePrice = new Property<>(__INSTANCE, 7, 25, Double.class, "packagePrice");

    public final static Property<Product> weightPrice = new Property<>(__INSTANCE, 8, 26, Double.class, "weightPrice");

    public final static Property<Product> costPrice = new Property<>(__INSTANCE, 9, 10, Double.class, "costPrice");

    public final static Property<Product> saleMode = new Property<>(__INSTANCE, 10, 28, Integer.class, "saleMode");

    public final static Property<Product> inventoryCount = new Property<>(__INSTANCE, 11, 45, Double.class, "inventoryCount");

    public final static Property<Product> inventoryWeight = new Property<>(__INSTANCE, 12, 36, Double.class, "inventoryWeight");

    public final static Property<Product> saleCount = new Property<>(__INSTANCE, 13, 46, Double.class, "saleCount");

    public final static Property<Product> saleWeight = new Property<>(__INSTANCE, 14, 37, Double.class, "saleWeight");

    public final static Property<Product> saleMoney = new Property<>(__INSTANCE, 15, 13, Double.class, "saleMoney");

    public final static Property<Product> didData = new Property<>(__INSTANCE, 16, 14, Boolean.class, "didData");

    public final static Property<Product> supplyMode = new Property<>(__INSTANCE, 17, 29, Integer.class, "supplyMode");

    /**
     * The three relation id properties hold the long key of the linked object, end with true and
     * carry no separate db name, unlike innerId; the String supplierId and supplyBatchId above are
     * separate columns that the relations do not read.
     */
    public final static Property<Product> productTemplateToOneId = new Property<>(__INSTANCE, 18, 18, long.class, "productTemplateToOneId", true);

    public final static Property<Product> supplierToOneId = new Property<>(__INSTANCE, 19, 19, long.class, "supplierToOneId", true);

    public final static Property<Product> supplyBatchToOneId = new Property<>(__INSTANCE, 20, 24, long.class, "supplyBatchToOneId", true);

    /**
     * Order must match the ordinals: index 0 is innerId and index 20 is supplyBatchToOneId, so
     * inserting a property means renumbering the ordinals after it.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Product>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            productTemplateId,
            supplierId,
            supplyBatchId,
            supplyBalanceId,
            enableFlag,
            packagePrice,
            weightPrice,
            costPrice,
            saleMode,
            inventoryCount,
            inventoryWeight,
            saleCount,
            saleWeight,
            saleMoney,
            didData,
            supplyMode,
            productTemplateToOneId,
            supplierToOneId,
            supplyBatchToOneId
    };

    /**
     * Aliases innerId, so it must be declared after innerId or it would be null.
     */
    public final static Property<Product> __ID_PROPERTY = innerId;


    /**
     * Referencing ProductTemplateEntityInfo.__INSTANCE triggers that class's initialisation if it
     * has not run yet; the relation reads its target key from productTemplateToOneId and reaches
     * the ToOne through the getter.
     */
    public final static RelationInfo<Product, ProductTemplate> productTemplateToOne = new RelationInfo<>(__INSTANCE, ProductTemplateEntityInfo.__INSTANCE, productTemplateToOneId, new ProductProductTemplateGetter());

    public final static RelationInfo<Product, Supplier> supplierToOne = new RelationInfo<>(__INSTANCE, SupplierInfo.__INSTANCE, supplierToOneId, new ProductSupplierGetter());

    public final static RelationInfo<Product, SupplyBatch> supplyBatchToOne = new RelationInfo<>(__INSTANCE, SupplyBatchInfo.__INSTANCE, supplyBatchToOneId, new ProductSupplyBatchGetter());

    /**
     * Stateless, so the single __ID_GETTER instance is shared; it returns innerId as the object's
     * key, not the String id.
     */
    static final class ProductIdGetter implements IdGetter<Product> {
        @Override
        public long getId(Product object) {
            return object.getInnerId();
        }
    }

    @Override
    public Property<Product>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Product> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Product> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Product> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Product> getIdProperty() {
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
