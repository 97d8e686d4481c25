/*
 * Describes the SupplyBatch entity to ObjectBox: its name, its entity id, the nine stored
 * properties, the innerId key, the Supplier relation and the factory that creates
 * SupplyBatchCursor. SupplyBatchCursor reads these static fields directly for its property indices
 * and its id getter.
 */
package com.albefen.lcyg.dxb.supply.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class SupplyBatchInfo implements EntityInfo<SupplyBatch> {
    public final static String __DB_NAME = "SupplyBatch";

    public final static int __ENTITY_ID = 35;

    public final static String __ENTITY_NAME = "SupplyBatch";

    public final static Class<SupplyBatch> __ENTITY_CLASS = SupplyBatch.class;

    public final static CursorFactory<SupplyBatch> __CURSOR_FACTORY = new SupplyBatchCursor.SupplyBatchCursorFactory();

    final static SupplyBatchIdGetter __ID_GETTER = new SupplyBatchIdGetter();

    /**
     * Declared before the Property fields because each of them is built with __INSTANCE and static
     * fields initialize in textual order. If it were moved below them, they would receive null.
     */
    public final static SupplyBatchInfo __INSTANCE = new SupplyBatchInfo();

    /**
     * The true flag marks innerId as the key property, which is also what __ID_PROPERTY returns.
     */
    public final static Property<SupplyBatch> innerId = new Property<>(__INSTANCE, 0, 10, long.class, "innerId", true, "innerId");

    public final static Property<SupplyBatch> id = new Property<>(__INSTANCE, 1, 11, String.class, "id");

    public final static Property<SupplyBatch> supplierId = new Property<>(__INSTANCE, 2, 9, String.class, "supplierId");

    /**
     * The first number is the ordinal, which matches the position in __ALL_PROPERTIES. The second
     * is the property id that SupplyBatchCursor writes with, so batchCode has ordinal 3 but is
     * written under id 2.
     */
    public final static Property<SupplyBatch> batchCode = new Property<>(__INSTANCE, 3, 2, String.class, "batchCode");

    public final static Property<SupplyBatch> supplyCode = new Property<>(__INSTANCE, 4, 3, String.class, "supplyCode");

    public final static Property<SupplyBatch> carNo = new Property<>(__INSTANCE, 5, 5, String.class, "carNo");

    public final static Property<SupplyBatch> state = new Property<>(__INSTANCE, 6, 6, Integer.class, "state");

    public final static Property<SupplyBatch> didData = new Property<>(__INSTANCE, 7, 7, Boolean.class, "didData");

    /**
     * Holds the Supplier target key for supplierToOne. SupplyBatchCursor fills it from the ToOne,
     * not from a field of SupplyBatch.
     */
    public final static Property<SupplyBatch> supplierToOneId = new Property<>(__INSTANCE, 8, 8, long.class, "supplierToOneId", true);

    @SuppressWarnings("unchecked")
    public final static Property<SupplyBatch>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            supplierId,
            batchCode,
            supplyCode,
            carNo,
            state,
            didData,
            supplierToOneId
    };

    public final static Property<SupplyBatch> __ID_PROPERTY = innerId;

    /**
     * Joins supplierToOneId to SupplierInfo and uses SupplyBatchToOneGetter to reach the ToOne on
     * each entity.
     */
    public final static RelationInfo<SupplyBatch, Supplier> supplierToOne =
            new RelationInfo<>(__INSTANCE, SupplierInfo.__INSTANCE, supplierToOneId, new SupplyBatchToOneGetter());

    @SuppressWarnings("unchecked")
    @Override
    public Property<SupplyBatch>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SupplyBatch> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SupplyBatch> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SupplyBatch> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<SupplyBatch> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, so the two must be kept equal. The same holds
        // for the entity id and entity name below.
        return "SupplyBatch";
    }

    @Override
    public int getEntityId() {
        return 35;
    }

    @Override
    public String getEntityName() {
        return "SupplyBatch";
    }

    static final class SupplyBatchIdGetter implements IdGetter<SupplyBatch> {
        @Override
        public long getId(SupplyBatch object) {
            return object.getInnerId();
        }
    }
}
