/*
 * Writes SupplyBatch objects into ObjectBox. put first stores an unsaved Supplier target so that
 * its key exists. It then passes the fields through two native collect calls, skipping null ones,
 * and writes the returned key back into the entity. Property indices come from SupplyBatchInfo, so
 * the two classes must change together.
 */
package com.albefen.lcyg.dxb.supply.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SupplyBatchCursor extends Cursor<SupplyBatch> {
    /**
     * Reads innerId, which ObjectBox uses to tell new objects from stored ones.
     */
    private static final SupplyBatchInfo.SupplyBatchIdGetter idGetter = SupplyBatchInfo.__ID_GETTER;

    private final static int idIndex = SupplyBatchInfo.id.id;
    private final static int supplierIdIndex = SupplyBatchInfo.supplierId.id;
    private final static int batchCodeIndex = SupplyBatchInfo.batchCode.id;
    private final static int supplyCodeIndex = SupplyBatchInfo.supplyCode.id;
    private final static int carNoIndex = SupplyBatchInfo.carNo.id;
    private final static int stateIndex = SupplyBatchInfo.state.id;
    private final static int didDataIndex = SupplyBatchInfo.didData.id;
    private final static int supplierToOneIdIndex = SupplyBatchInfo.supplierToOneId.id;

    public SupplyBatchCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, SupplyBatchInfo.__INSTANCE, boxStore);
    }

    private void attachBoxStore(SupplyBatch object) {
        object.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long getId(SupplyBatch entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SupplyBatch entity) {
        ToOne<Supplier> supplierToOne = entity.supplierToOne;
        // Saves the linked Supplier in the same transaction when the ToOne reports that its target
        // still needs a put, so the target key read below is valid. The target cursor is closed
        // even if that put fails.
        if (supplierToOne != null && supplierToOne.internalRequiresPutTarget()) {
            Cursor<Supplier> targetCursor = getRelationTargetCursor(Supplier.class);
            try {
                supplierToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String id = entity.getId();
        // A property index of 0 tells collect to skip the paired value, so a null field is not
        // written. With id null, for example, only the other three strings are passed on.
        int idIndex2 = id != null ? idIndex : 0;
        String supplierId = entity.getSupplierId();
        int supplierIdIndex2 = supplierId != null ? SupplyBatchCursor.supplierIdIndex : 0;
        String batchCode = entity.getBatchCode();
        int batchCodeIndex2 = batchCode != null ? SupplyBatchCursor.batchCodeIndex : 0;
        String supplyCode = entity.getSupplyCode();
        int supplyCodeIndex2 = supplyCode != null ? SupplyBatchCursor.supplyCodeIndex : 0;

        collect400000(
                cursor, 0, 1,
                idIndex2, id,
                supplierIdIndex2, supplierId,
                batchCodeIndex2, batchCode,
                supplyCodeIndex2, supplyCode);

        String carNo = entity.getCarNo();
        int carNoIndex2 = carNo != null ? SupplyBatchCursor.carNoIndex : 0;
        Integer state = entity.getState();
        int stateIndex2 = state != null ? SupplyBatchCursor.stateIndex : 0;
        Boolean didData = entity.getDidData();
        int didDataIndex2 = didData != null ? SupplyBatchCursor.didDataIndex : 0;

        // The second call carries the current innerId and returns the key actually stored. The
        // ternaries keep a null state or didData from being unboxed, and didData is stored as 1
        // only when it is true.
        long innerId = collect313311(
                cursor, entity.getInnerId(), 2,
                carNoIndex2, carNo, 0, null, 0, null, 0, null,
                supplierToOneIdIndex, entity.supplierToOne.getTargetId(),
                stateIndex2, stateIndex2 != 0 ? state : 0,
                didDataIndex2, didDataIndex2 != 0 && didData ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);

        // Writing the key back lets a later put of the same object update it instead of inserting
        // a new one.
        entity.setInnerId(innerId);

        attachBoxStore(entity);
        return innerId;
    }

    static final class SupplyBatchCursorFactory implements CursorFactory<SupplyBatch> {
        @Override
        public Cursor<SupplyBatch> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SupplyBatchCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
