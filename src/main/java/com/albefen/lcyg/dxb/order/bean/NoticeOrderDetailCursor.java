/*
 * Writes NoticeOrderDetail objects into the ObjectBox store through native collect calls. put
 * first stores a pending NoticeOrder target of the to-one link, so that the target's key is known.
 * It then sends the nullable fields in two calls that open and complete one record, writes the
 * returned key back into innerId, and attaches the store to the object. Column numbers come from
 * NoticeOrderDetailInfo's properties, and NoticeOrderDetailInfo hands this cursor to the store
 * through the factory at the end.
 */
package com.albefen.lcyg.dxb.order.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class NoticeOrderDetailCursor extends Cursor<NoticeOrderDetail> {
    /**
     * Reads innerId, so the store key is innerId and not the String id field.
     */
    private static final NoticeOrderDetailInfo.NoticeOrderDetailIdGetter idGetter = NoticeOrderDetailInfo.__ID_GETTER;
    /**
     * Each column number is read once at class load from a Property id in NoticeOrderDetailInfo,
     * so changing a property there changes the column written here.
     */
    private static final int idColumn = NoticeOrderDetailInfo.id.id;
    private static final int orderIdColumn = NoticeOrderDetailInfo.orderId.id;
    private static final int productIdColumn = NoticeOrderDetailInfo.productId.id;
    private static final int pxColumn = NoticeOrderDetailInfo.px.id;
    private static final int productCountColumn = NoticeOrderDetailInfo.productCount.id;
    private static final int productPriceColumn = NoticeOrderDetailInfo.productPrice.id;
    private static final int supplierNameColumn = NoticeOrderDetailInfo.supplierName.id;
    private static final int productNameColumn = NoticeOrderDetailInfo.productName.id;
    private static final int productSaleModeColumn = NoticeOrderDetailInfo.productSaleMode.id;
    private static final int supplyBatchCodeColumn = NoticeOrderDetailInfo.supplyBatchCode.id;
    private static final int noticeOrderToOneIdColumn = NoticeOrderDetailInfo.noticeOrderToOneId.id;

    /**
     * Binds the cursor to NoticeOrderDetailInfo.__INSTANCE, which describes the columns written by
     * put.
     */
    public NoticeOrderDetailCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, NoticeOrderDetailInfo.__INSTANCE, boxStore);
    }

    /**
     * Gives the stored object a store reference so that its relation objects can load their
     * targets later.
     */
    private void attachBoxStore(NoticeOrderDetail detail) {
        detail.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long getId(NoticeOrderDetail detail) {
        return idGetter.getId(detail);
    }

    @Override
    public final long put(NoticeOrderDetail detail) {
        ToOne<NoticeOrder> noticeOrderToOne = detail.noticeOrderToOne;
        // A to-one link holding a target that has not been stored yet is put first through a
        // NoticeOrder cursor. Without this step, the target key read in the final collect call
        // would not exist yet.
        if (noticeOrderToOne != null && noticeOrderToOne.internalRequiresPutTarget()) {
            Cursor targetCursor = this.getRelationTargetCursor(com.albefen.lcyg.dxb.order.bean.NoticeOrder.class);

            try {
                noticeOrderToOne.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the target cursor even when storing the target
                // throws.
                targetCursor.close();
            }
        }

        // a property id of 0 tells the native side to skip that value
        String id = detail.getId();
        // For example, a null orderId gives property id 0, so its null value is ignored instead of
        // being written.
        int idPropertyId = id != null ? idColumn : 0;
        String orderId = detail.getOrderId();
        int orderIdPropertyId = orderId != null ? orderIdColumn : 0;
        String productId = detail.getProductId();
        int productIdPropertyId = productId != null ? productIdColumn : 0;
        String supplierName = detail.getSupplierName();
        int supplierNamePropertyId = supplierName != null ? supplierNameColumn : 0;
        // first call of the put, flag 1
        collect400000(this.cursor, 0L, 1, idPropertyId, id, orderIdPropertyId, orderId, productIdPropertyId, productId, supplierNamePropertyId, supplierName);
        // The closing call has three string slots, one byte-array slot, three long slots, three
        // int slots, a float slot and a double slot. Unused slots are sent with property id 0. px
        // and productCount go in long slots, productSaleMode goes in an int slot, and the to-one
        // target key is always sent with its column.
        String productName = detail.getProductName();
        int productNamePropertyId = productName != null ? productNameColumn : 0;
        String supplyBatchCode = detail.getSupplyBatchCode();
        int supplyBatchCodePropertyId = supplyBatchCode != null ? supplyBatchCodeColumn : 0;
        // Each boxed number is unboxed in the call only when its property id is non-zero. A null
        // px therefore sends 0 with id 0 and never hits a null unboxing.
        Integer px = detail.getPx();
        int pxPropertyId;
        if (px != null) {
            pxPropertyId = pxColumn;
        } else {
            pxPropertyId = 0;
        }

        Integer productCount = detail.getProductCount();
        int productCountPropertyId;
        if (productCount != null) {
            productCountPropertyId = productCountColumn;
        } else {
            productCountPropertyId = 0;
        }

        Integer productSaleMode = detail.getProductSaleMode();
        int productSaleModePropertyId;
        if (productSaleMode != null) {
            productSaleModePropertyId = productSaleModeColumn;
        } else {
            productSaleModePropertyId = 0;
        }

        Double productPrice = detail.getProductPrice();
        int productPricePropertyId;
        if (productPrice != null) {
            productPricePropertyId = productPriceColumn;
        } else {
            productPricePropertyId = 0;
        }

        // last call of the put, flag 2, returns the stored id
        long innerId = collect313311(this.cursor, detail.getInnerId(), 2, productNamePropertyId, productName, supplyBatchCodePropertyId, supplyBatchCode, 0, null, 0, null, noticeOrderToOneIdColumn, detail.noticeOrderToOne.getTargetId(), pxPropertyId, pxPropertyId != 0 ? (long)px : 0L, productCountPropertyId, productCountPropertyId != 0 ? (long)productCount : 0L, productSaleModePropertyId, productSaleModePropertyId != 0 ? productSaleMode : 0, 0, 0, 0, 0, 0, 0.0F, productPricePropertyId, productPricePropertyId != 0 ? productPrice : 0.0);
        // The key sent was getInnerId(). When that is 0, the store assigns a new key, which is
        // written back here so that a later put updates the same record.
        detail.setInnerId(innerId);
        this.attachBoxStore(detail);
        return innerId;
    }

    static final class NoticeOrderDetailCursorFactory implements CursorFactory<NoticeOrderDetail> {
        @Override
        public Cursor<NoticeOrderDetail> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            // Called by the store whenever it opens a native cursor for this entity.
            return new NoticeOrderDetailCursor(transaction, cursor, boxStore);
        }
    }
}
