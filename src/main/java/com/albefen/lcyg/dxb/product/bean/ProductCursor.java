/*
 * Writes Product objects into the ObjectBox store and reports their ids. Column ids are read once
 * from ProductEntityInfo in a static block. put first stores any relation targets that need it,
 * then writes the entity's fields through a chain of native collect calls on this cursor's handle.
 * The chain opens with a call flagged 1 and ends with one flagged 2, which receives the entity's
 * innerId and returns the store id; put writes that id back into the entity along with the
 * cursor's BoxStore. ProductCursorFactory builds these cursors from a transaction and cursor
 * handle.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Product 的 Cursor 类
 */
public final class ProductCursor extends Cursor<Product> {
    /**
     * Shared id getter from ProductEntityInfo. getId() returns whatever it reports for an entity.
     */
    private static final ProductEntityInfo.ProductIdGetter idGetter = ProductEntityInfo.__ID_GETTER;

    /**
     * Property ids are read from ProductEntityInfo once, at class load. In put(), a local column set
     * to 0 means that property is left unset, which is how null fields are stored.
     */
    private static final int idColumn;
    private static final int productTemplateIdColumn;
    private static final int supplierIdColumn;
    private static final int supplyBatchIdColumn;
    private static final int supplyBalanceIdColumn;
    private static final int enableFlagColumn;
    private static final int packagePriceColumn;
    private static final int weightPriceColumn;
    private static final int costPriceColumn;
    private static final int saleModeColumn;
    private static final int inventoryCountColumn;
    private static final int inventoryWeightColumn;
    private static final int saleCountColumn;
    private static final int saleWeightColumn;
    private static final int saleMoneyColumn;
    private static final int didDataColumn;
    private static final int supplyModeColumn;
    /**
     * The three ToOne id columns take the target ids read from the relations, not the String ids
     * such as supplierIdColumn.
     */
    private static final int productTemplateToOneIdColumn;
    private static final int supplierToOneIdColumn;
    private static final int supplyBatchToOneIdColumn;

    static {
        // 映射对应数据库列
        idColumn = ProductEntityInfo.id.id;
        productTemplateIdColumn = ProductEntityInfo.productTemplateId.id;
        supplierIdColumn = ProductEntityInfo.supplierId.id;
        supplyBatchIdColumn = ProductEntityInfo.supplyBatchId.id;
        supplyBalanceIdColumn = ProductEntityInfo.supplyBalanceId.id;
        enableFlagColumn = ProductEntityInfo.enableFlag.id;
        packagePriceColumn = ProductEntityInfo.packagePrice.id;
        weightPriceColumn = ProductEntityInfo.weightPrice.id;
        costPriceColumn = ProductEntityInfo.costPrice.id;
        saleModeColumn = ProductEntityInfo.saleMode.id;
        inventoryCountColumn = ProductEntityInfo.inventoryCount.id;
        inventoryWeightColumn = ProductEntityInfo.inventoryWeight.id;
        saleCountColumn = ProductEntityInfo.saleCount.id;
        saleWeightColumn = ProductEntityInfo.saleWeight.id;
        saleMoneyColumn = ProductEntityInfo.saleMoney.id;
        didDataColumn = ProductEntityInfo.didData.id;
        supplyModeColumn = ProductEntityInfo.supplyMode.id;
        productTemplateToOneIdColumn = ProductEntityInfo.productTemplateToOneId.id;
        supplierToOneIdColumn = ProductEntityInfo.supplierToOneId.id;
        supplyBatchToOneIdColumn = ProductEntityInfo.supplyBatchToOneId.id;
    }

    /**
     * Bound to ProductEntityInfo.__INSTANCE; the transaction, handle and store come from the
     * factory at the end of this file.
     */
    public ProductCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Product entity) {
        return idGetter.getId(entity);
    }

    /**
     * Returns the id the store used and also writes it into entity.innerId. Relations are handled
     * before any field is collected, so a target stored here already has its id when getTargetId()
     * is read in the second collect call.
     */
    @Override
    public final long put(Product entity) {

        ToOne<ProductTemplate> productTemplateToOne = entity.productTemplateToOne;
        // Skipped when the field is null or the relation holds nothing that needs storing.
        if (productTemplateToOne != null && productTemplateToOne.internalRequiresPutTarget()) {
            // Closed in the finally block, so the target cursor is released even when
            // internalPutTarget throws.
            Cursor<ProductTemplate> targetCursor = this.getRelationTargetCursor(ProductTemplate.class);

            try {
                productTemplateToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<Supplier> supplierToOne = entity.supplierToOne;
        if (supplierToOne != null && supplierToOne.internalRequiresPutTarget()) {
            Cursor<Supplier> targetCursor = this.getRelationTargetCursor(Supplier.class);

            try {
                supplierToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<SupplyBatch> supplyBatchToOne = entity.supplyBatchToOne;
        if (supplyBatchToOne != null && supplyBatchToOne.internalRequiresPutTarget()) {
            Cursor<SupplyBatch> targetCursor = this.getRelationTargetCursor(SupplyBatch.class);

            try {
                supplyBatchToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // String properties go in the first call, flagged 1, which passes 0L as the id; the
        // entity's own id is supplied only in the last call.
        String id = entity.getId();
        int idColumn = id != null ? ProductCursor.idColumn : 0;
        String productTemplateId = entity.getProductTemplateId();
        int productTemplateIdColumn = productTemplateId != null ? ProductCursor.productTemplateIdColumn : 0;
        String supplierId = entity.getSupplierId();
        int supplierIdColumn = supplierId != null ? ProductCursor.supplierIdColumn : 0;
        String supplyBatchId = entity.getSupplyBatchId();
        int supplyBatchIdColumn = supplyBatchId != null ? ProductCursor.supplyBatchIdColumn : 0;
        collect400000(this.cursor, 0L, 1, idColumn, id, productTemplateIdColumn, productTemplateId, supplierIdColumn, supplierId, supplyBatchIdColumn, supplyBatchId);
        String supplyBalanceId = entity.getSupplyBalanceId();
        int supplyBalanceIdColumn = supplyBalanceId != null ? ProductCursor.supplyBalanceIdColumn : 0;
        // Go by the getters, not the local names: supplyModeColumn1 and supplyModeColumn carry the
        // sale mode, and productTemplateTooneIdColumn and productTemplateTooneColumn carry
        // getSupplyMode. The column constant each one selects decides where its value lands.
        Integer supplyModeColumn1 = entity.getSaleMode();
        int supplyModeColumn = supplyModeColumn1 != null ? ProductCursor.saleModeColumn : 0;
        Integer productTemplateTooneIdColumn = entity.getSupplyMode();
        int productTemplateTooneColumn = productTemplateTooneIdColumn != null ? ProductCursor.supplyModeColumn : 0;
        // i and supplierTooneIdColumn carry the enable flag, and supplyBatchTooneIColumnd carries
        // the package price.
        Boolean supplierTooneIdColumn = entity.getEnableFlag();
        int i = supplierTooneIdColumn != null ? ProductCursor.enableFlagColumn : 0;
        Double supplyBatchTooneIColumnd = entity.getPackagePrice();
        int supplyBatchTooneIdColumn = supplyBatchTooneIColumnd != null ? ProductCursor.packagePriceColumn : 0;
        // Second call, flag 0: supplyBalanceId, the three ToOne target ids, sale mode, supply
        // mode, enable flag as 1 or 0, and package price; unused slots pass column 0. Each value
        // repeats the column test so a null wrapper is never unboxed; for example, a null
        // getSupplyMode() gives column 0 and value 0.
        collect313311(this.cursor, 0L, 0, supplyBalanceIdColumn, supplyBalanceId, 0, (String) null, 0, (String) null, 0, (byte[]) null, productTemplateToOneIdColumn, entity.productTemplateToOne.getTargetId(), supplierToOneIdColumn, entity.supplierToOne.getTargetId(), supplyBatchToOneIdColumn, entity.supplyBatchToOne.getTargetId(), supplyModeColumn, supplyModeColumn != 0 ? (int) supplyModeColumn1 : 0, productTemplateTooneColumn, productTemplateTooneColumn != 0 ? (int) productTemplateTooneIdColumn : 0, i, i != 0 && supplierTooneIdColumn ? 1 : 0, 0, 0.0F, supplyBatchTooneIdColumn, supplyBatchTooneIdColumn != 0 ? supplyBatchTooneIColumnd.doubleValue() : 0.0D);
        // Here supplyBatchTooneI is didData, costPriceColumns is the weight price,
        // inventoryCountColumn1 is the cost price and saleCountColumn1 is the inventory count.
        Boolean supplyBatchTooneI = entity.getDidData();
        int supplyBatchTooneDIdColumn = supplyBatchTooneI != null ? ProductCursor.didDataColumn : 0;
        Double costPriceColumns = entity.getWeightPrice();
        int costPriColumns = costPriceColumns != null ? ProductCursor.weightPriceColumn : 0;
        Double inventoryCountColumn1 = entity.getCostPrice();
        int costPriceColumn = inventoryCountColumn1 != null ? ProductCursor.costPriceColumn : 0;
        Double saleCountColumn1 = entity.getInventoryCount();
        int inventoryCount = saleCountColumn1 != null ? ProductCursor.inventoryCountColumn : 0;
        // didData goes in as a long 1 or 0, followed by the weight price, cost price and inventory
        // count as doubles.
        collect002033(this.cursor, 0L, 0, supplyBatchTooneDIdColumn, supplyBatchTooneDIdColumn != 0 && supplyBatchTooneI ? 1L : 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, costPriColumns, costPriColumns != 0 ? costPriceColumns : 0.0D, costPriceColumn, costPriceColumn != 0 ? inventoryCountColumn1 : 0.0D, inventoryCount, inventoryCount != 0 ? saleCountColumn1 : 0.0D);
        // saleCountColumn2 is the inventory weight, saleWeightColumn1 the sale count and
        // saleMoneyColumn1 the sale weight; the next call writes only those three doubles.
        Double saleCountColumn2 = entity.getInventoryWeight();
        int inventoryWeightColumn = saleCountColumn2 != null ? ProductCursor.inventoryWeightColumn : 0;
        Double saleWeightColumn1 = entity.getSaleCount();
        int saleCountColumn3 = saleWeightColumn1 != null ? ProductCursor.saleCountColumn : 0;
        Double saleMoneyColumn1 = entity.getSaleWeight();
        int saleWeightColumn = saleMoneyColumn1 != null ? ProductCursor.saleWeightColumn : 0;
        collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F, inventoryWeightColumn, inventoryWeightColumn != 0 ? saleCountColumn2 : 0.0D, saleCountColumn3, saleCountColumn3 != 0 ? saleWeightColumn1 : 0.0D, saleWeightColumn, saleWeightColumn != 0 ? saleMoneyColumn1 : 0.0D);
        // entityInnerId holds the sale money, while entityInnerId1 holds the real innerId.
        Double entityInnerId = entity.getSaleMoney();
        int saleMoneyColumn = entityInnerId != null ? ProductCursor.saleMoneyColumn : 0;
        long entityInnerId1 = entity.getInnerId();
        // Final call, flag 2: passes the current innerId (0 for a Product never put), writes the
        // sale money, and returns the id the store used.
        long newInnerId = collect313311(this.cursor, entityInnerId1, 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, saleMoneyColumn, saleMoneyColumn != 0 ? entityInnerId : 0.0D);
        entity.setInnerId(newInnerId);
        // Gives the entity's ToOne relations the store they use to load targets after this write.
        entity.__boxStore = boxStoreForEntities;

        return newInnerId;
    }

    /**
     * Passes each transaction, cursor handle and store straight to the ProductCursor constructor.
     */
    static final class ProductCursorFactory implements CursorFactory<Product> {
        @Override
        public Cursor<Product> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProductCursor(transaction, cursorHandle, boxStoreForEntities);
        }
    }
}
