/*
 * Writes SalePutDetail entities into ObjectBox. Column ids are read once into static fields from
 * SalePutDetailEntityInfo. put first saves any ProductTemplate, Product, Supplier or SalePut
 * targets that still need saving, so their target ids are real. It then sends the columns in four
 * collect calls: only the first carries PUT_FLAG_FIRST, and only the last carries the entity id
 * and PUT_FLAG_COMPLETE. The returned id is stored on the entity and __boxStore is attached;
 * unlike SalePutCursor, there is no to-many step. CursorFactory creates the cursor for a
 * transaction.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class SalePutDetailCursor extends Cursor<SalePutDetail> {
    /**
     * Reads the entity's id for the base Cursor class.
     */
    private final static SalePutDetailEntityInfo.SalePutDetailIdGetter idGetter = SalePutDetailEntityInfo.__ID_GETTER;

    /**
     * Property ids are resolved once per class load, rather than on every put.
     */
    private final static int productIdColumn = SalePutDetailEntityInfo.productId.id;
    private final static int productTemplateIdColumn = SalePutDetailEntityInfo.productTemplateId.id;
    private final static int supplierIdColumn = SalePutDetailEntityInfo.supplierId.id;
    private final static int supplyBatchIdColumn = SalePutDetailEntityInfo.supplyBatchId.id;

    private final static int tempSalePriceColumn = SalePutDetailEntityInfo.tempSalePrice.id;
    private final static int tempSaleCountColumn = SalePutDetailEntityInfo.tempSaleCount.id;
    private final static int tempSaleWeightColumn = SalePutDetailEntityInfo.tempSaleWeight.id;
    private final static int tempPreYhMoneyColumn = SalePutDetailEntityInfo.tempPreYhMoney.id;
    private final static int tempTotalPriceColumn = SalePutDetailEntityInfo.tempTotalPrice.id;

    private final static int saleModeColumn = SalePutDetailEntityInfo.saleMode.id;
    private final static int supplyModeColumn = SalePutDetailEntityInfo.supplyMode.id;
    private final static int batchCodeColumn = SalePutDetailEntityInfo.batchCode.id;
    private final static int carNoColumn = SalePutDetailEntityInfo.carNo.id;
    private final static int batchStateColumn = SalePutDetailEntityInfo.batchState.id;

    //TO ONE ID
    private final static int productTemplateToOneIdColumn = SalePutDetailEntityInfo.productTemplateToOneId.id;
    /**
     * Each relation's target id has its own column, separate from the string id fields.
     */
    private final static int productToOneIdColumn = SalePutDetailEntityInfo.productToOneId.id;
    private final static int supplierToOneIdColumn = SalePutDetailEntityInfo.supplierToOneId.id;
    private final static int salePutToOneIdColumn = SalePutDetailEntityInfo.salePutToOneId.id;

    /**
     * Instances come from CursorFactory, bound to one transaction and native cursor handle.
     */
    public SalePutDetailCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SalePutDetailEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SalePutDetail entity) {
        return idGetter.getId(entity);
    }

    /**
     * boxStoreForEntities comes from the base Cursor; storing it lets the entity's relations load
     * targets later.
     */
    private void attachBoxStore(SalePutDetail entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(SalePutDetail entity) {
        // TO ONE RELATIONS MUST BE PUT FIRST
        ToOne productTemplateToOne = entity.productTemplateToOne;
        // An unsaved target is stored first so that getTargetId below returns its real id rather
        // than 0.
        if (productTemplateToOne != null && productTemplateToOne.internalRequiresPutTarget()) {
            Cursor<ProductTemplate> targetCursor = getRelationTargetCursor(ProductTemplate.class);
            try {
                productTemplateToOne.internalPutTarget(targetCursor);
            } finally {
                // The relation's target cursor is closed even if storing the target throws.
                targetCursor.close();
            }
        }
        ToOne productToOne = entity.productToOne;
        if (productToOne != null && productToOne.internalRequiresPutTarget()) {
            Cursor<Product> targetCursor = getRelationTargetCursor(Product.class);
            try {
                productToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne supplierToOne = entity.supplierToOne;
        if (supplierToOne != null && supplierToOne.internalRequiresPutTarget()) {
            Cursor<Supplier> targetCursor = getRelationTargetCursor(Supplier.class);
            try {
                supplierToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne salePutToOne = entity.salePutToOne;
        // Saving an unsaved SalePut here means a detail can be put before its parent, and the
        // parent is stored on the way.
        if (salePutToOne != null && salePutToOne.internalRequiresPutTarget()) {
            Cursor<SalePut> targetCursor = getRelationTargetCursor(SalePut.class);
            try {
                salePutToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String productId = entity.getProductId();
        // A null string gets property id 0, so that slot is skipped and the column is not written.
        int productIdId = productId != null ? productIdColumn : 0;
        String productTemplateId = entity.getProductTemplateId();
        int productTemplateIdId = productTemplateId != null ? productTemplateIdColumn : 0;
        String supplierId = entity.getSupplierId();
        int supplierIdId = supplierId != null ? supplierIdColumn : 0;
        String supplyBatchId = entity.getSupplyBatchId();
        int supplyBatchIdId = supplyBatchId != null ? supplyBatchIdColumn : 0;
        // The first call opens the put; the id stays 0 until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, productIdId, productId, productTemplateIdId, productTemplateId, supplierIdId, supplierId,
                supplyBatchIdId, supplyBatchId);

        String batchCode = entity.getBatchCode();
        int batchCodeId = batchCode != null ? batchCodeColumn : 0;
        String carNo = entity.getCarNo();
        int carNoId = carNo != null ? carNoColumn : 0;
        // Sends the batch code and car number, three relation ids, the three int fields and
        // tempSalePrice; empty slots use id 0.
        collect313311(cursor, 0, 0, batchCodeId, batchCode, carNoId, carNo,
                0, null, 0, null, productTemplateToOneIdColumn, entity.productTemplateToOne.getTargetId(),
                productToOneIdColumn, entity.productToOne.getTargetId(), supplierToOneIdColumn, entity.supplierToOne.getTargetId(),
                saleModeColumn, entity.getSaleMode(), supplyModeColumn, entity.getSupplyMode(), batchStateColumn, entity.getBatchState(),
                0, 0, tempSalePriceColumn, entity.getTempSalePrice());
        // An intermediate call with no flags; it carries the parent relation id and three of the
        // doubles.
        collect002033(cursor, 0, 0, salePutToOneIdColumn, entity.salePutToOne.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0, tempSaleCountColumn, entity.getTempSaleCount(),
                tempSaleWeightColumn, entity.getTempSaleWeight(), tempPreYhMoneyColumn, entity.getTempPreYhMoney());
        // The final call passes the entity id with PUT_FLAG_COMPLETE and only tempTotalPrice; it
        // returns the stored id, which is new when the id was 0.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null,
                0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0,0,0,0,0,0,0,tempTotalPriceColumn, entity.getTempTotalPrice());
        // The assigned id is written back so later puts update this row instead of inserting
        // another one.
        entity.setId(id);

        attachBoxStore(entity);

        return id;
    }

    /**
     * ObjectBox calls this factory to get a SalePutDetailCursor for a transaction and native
     * cursor handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<SalePutDetail> {
        @Override
        public Cursor<SalePutDetail> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SalePutDetailCursor(tx, cursor, boxStore);
        }
    }
}
