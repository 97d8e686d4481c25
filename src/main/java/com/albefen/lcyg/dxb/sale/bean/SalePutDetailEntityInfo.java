/*
 * Describes the SalePutDetail entity to ObjectBox: its store name and entity id, a cursor factory,
 * an id getter, one Property per stored field and four to-one relations. ObjectBox reads these
 * static objects through the EntityInfo methods at the bottom, and the same Property and
 * RelationInfo objects serve as handles when building queries and resolving links. The
 * salePutToOneId property and the salePutToOne link are also used by SalePutEntityInfo to list the
 * details that belong to a SalePut.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class SalePutDetailEntityInfo implements EntityInfo<SalePutDetail> {

    public static final String __DB_NAME = "SalePutDetail";

    /**
     * Must stay equal to the id the ObjectBox model gives SalePutDetail; SalePut uses 27.
     */
    public static final int __ENTITY_ID = 28;

    public static final String __ENTITY_NAME = "SalePutDetail";

    public static final Class<SalePutDetail> __ENTITY_CLASS = SalePutDetail.class;

    /**
     * Creates the SalePutDetailCursor instances that read and write SalePutDetail rows.
     */
    public static final CursorFactory<SalePutDetail> __CURSOR_FACTORY = new SalePutDetailCursor.CursorFactory();

    static final SalePutDetailIdGetter __ID_GETTER = new SalePutDetailIdGetter();

    /**
     * Declared before every Property and RelationInfo because each one takes it as its owner;
     * static fields initialize top to bottom, so moving it lower would pass null to them.
     */
    public final static SalePutDetailEntityInfo __INSTANCE = new SalePutDetailEntityInfo();

    /**
     * Each Property takes its position in __ALL_PROPERTIES first and its model property id second;
     * id sits at position 0 with model id 1 and is flagged as the id property.
     */
    public final static Property<SalePutDetail> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SalePutDetail> productId = new Property<>(__INSTANCE, 1, 28, String.class, "productId");

    public final static Property<SalePutDetail> productTemplateId = new Property<>(__INSTANCE, 2, 29, String.class, "productTemplateId");

    public final static Property<SalePutDetail> supplierId = new Property<>(__INSTANCE, 3, 30, String.class, "supplierId");

    public final static Property<SalePutDetail> supplyBatchId = new Property<>(__INSTANCE, 4, 31, String.class, "supplyBatchId");

    /**
     * Model ids do not follow positions: tempSalePrice is at position 5 but has model id 8, so an
     * id must never be renumbered to match its position.
     */
    public final static Property<SalePutDetail> tempSalePrice = new Property<>(__INSTANCE, 5, 8, double.class, "tempSalePrice");

    public final static Property<SalePutDetail> tempSaleCount = new Property<>(__INSTANCE, 6, 32, double.class, "tempSaleCount");

    public final static Property<SalePutDetail> tempSaleWeight = new Property<>(__INSTANCE, 7, 14, double.class, "tempSaleWeight");

    public final static Property<SalePutDetail> tempPreYhMoney = new Property<>(__INSTANCE, 8, 27, double.class, "tempPreYhMoney");

    public final static Property<SalePutDetail> tempTotalPrice = new Property<>(__INSTANCE, 9, 10, double.class, "tempTotalPrice");

    public final static Property<SalePutDetail> saleMode = new Property<>(__INSTANCE, 10, 15, int.class, "saleMode");

    public final static Property<SalePutDetail> supplyMode = new Property<>(__INSTANCE, 11, 19, int.class, "supplyMode");

    public final static Property<SalePutDetail> batchCode = new Property<>(__INSTANCE, 12, 20, String.class, "batchCode");

    public final static Property<SalePutDetail> carNo = new Property<>(__INSTANCE, 13, 21, String.class, "carNo");

    public final static Property<SalePutDetail> batchState = new Property<>(__INSTANCE, 14, 22, int.class, "batchState");

    /**
     * These four long properties hold the target object ids of the four to-one relations below and
     * are handed to their RelationInfo.
     */
    public final static Property<SalePutDetail> productTemplateToOneId = new Property<>(__INSTANCE, 15, 23, long.class, "productTemplateToOneId", true);

    public final static Property<SalePutDetail> productToOneId = new Property<>(__INSTANCE, 16, 13, long.class, "productToOneId", true);

    public final static Property<SalePutDetail> supplierToOneId = new Property<>(__INSTANCE, 17, 26, long.class, "supplierToOneId", true);

    public final static Property<SalePutDetail> salePutToOneId = new Property<>(__INSTANCE, 18, 11, long.class, "salePutToOneId", true);

    /**
     * Index i must hold the property whose first constructor number is i, running from id at 0 to
     * salePutToOneId at 18.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SalePutDetail>[] __ALL_PROPERTIES = new Property[]{
            id,
            productId,
            productTemplateId,
            supplierId,
            supplyBatchId,
            tempSalePrice,
            tempSaleCount,
            tempSaleWeight,
            tempPreYhMoney,
            tempTotalPrice,
            saleMode,
            supplyMode,
            batchCode,
            carNo,
            batchState,
            productTemplateToOneId,
            productToOneId,
            supplierToOneId,
            salePutToOneId
    };

    public static final Property<SalePutDetail> __ID_PROPERTY = id;

    /**
     * Each RelationInfo pairs the target entity's info with the id property that stores the link
     * and a getter for the ToOne field.
     */
    public final static RelationInfo<SalePutDetail, ProductTemplate> productTemplateToOne = new RelationInfo<>(__INSTANCE,
            com.albefen.lcyg.dxb.product.bean.ProductTemplateEntityInfo.__INSTANCE, productTemplateToOneId,
            new SaleDetailProductTemplateRelation());

    public final static RelationInfo<SalePutDetail, Product> productToOne = new RelationInfo<>(__INSTANCE,
            com.albefen.lcyg.dxb.product.bean.ProductEntityInfo.__INSTANCE, productToOneId,
            new SaleDetailProductRelation());

    /**
     * The target info for Supplier comes from SupplierInfo.__INSTANCE.
     */
    public final static RelationInfo<SalePutDetail, Supplier> supplierToOne = new RelationInfo<>(__INSTANCE,
            com.albefen.lcyg.dxb.supplier.bean.SupplierInfo.__INSTANCE, supplierToOneId,
            new SaleDetailSupplierRelation());

    /**
     * SalePutEntityInfo.salePutDetailToMany reads this same salePutToOneId backwards to collect a
     * SalePut's details.
     */
    public final static RelationInfo<SalePutDetail, SalePut> salePutToOne = new RelationInfo<>(__INSTANCE,
            SalePutEntityInfo.__INSTANCE, salePutToOneId,
            new SaleDetailSalePutRelation());

    /**
     * Returns the shared static array itself, so a caller that changes it changes it for every
     * user.
     */
    @Override
    public Property<SalePutDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SalePutDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<SalePutDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<SalePutDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SalePutDetail> getIdProperty() {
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

    /**
     * Reads the id through getId(); a null object throws NullPointerException.
     */
    static final class SalePutDetailIdGetter implements IdGetter<SalePutDetail> {
        @Override
        public long getId(SalePutDetail object) {
            return object.getId();
        }
    }

}
