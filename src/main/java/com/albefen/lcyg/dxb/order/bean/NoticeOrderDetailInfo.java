/*
 * Describes the NoticeOrderDetail entity to the ObjectBox store: its name, its entity id, the
 * Property list used by the cursor and by queries, the key property, and the to-one link to
 * NoticeOrder. All fields are statics built once at class load, and every getter hands out those
 * shared objects. The cursor reads each property's id as its column number, and the id getter
 * reads innerId, so records are keyed by innerId and not by the String id.
 */
package com.albefen.lcyg.dxb.order.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class NoticeOrderDetailInfo implements EntityInfo<NoticeOrderDetail> {
    public static final String __DB_NAME = "NoticeOrderDetail";
    public static final int __ENTITY_ID = 39;
    public static final String __ENTITY_NAME = "NoticeOrderDetail";
    public static final Class<NoticeOrderDetail> __ENTITY_CLASS = NoticeOrderDetail.class;
    /**
     * Lets the store create a NoticeOrderDetailCursor for each native cursor it opens on this
     * entity.
     */
    public static final CursorFactory<NoticeOrderDetail> __CURSOR_FACTORY = new NoticeOrderDetailCursor.NoticeOrderDetailCursorFactory();
    static final NoticeOrderDetailInfo.NoticeOrderDetailIdGetter __ID_GETTER = new NoticeOrderDetailInfo.NoticeOrderDetailIdGetter();
    /**
     * Static initializers run in text order, so __INSTANCE must stay above the static block. Every
     * Property and RelationInfo there receives it, and moved below the block it would still be
     * null.
     */
    public static final NoticeOrderDetailInfo __INSTANCE = new NoticeOrderDetailInfo();
    public static final Property<NoticeOrderDetail> innerId;
    public static final Property<NoticeOrderDetail> id;
    public static final Property<NoticeOrderDetail> orderId;
    public static final Property<NoticeOrderDetail> productId;
    public static final Property<NoticeOrderDetail> px;
    public static final Property<NoticeOrderDetail> productCount;
    public static final Property<NoticeOrderDetail> productPrice;
    public static final Property<NoticeOrderDetail> supplierName;
    public static final Property<NoticeOrderDetail> productName;
    public static final Property<NoticeOrderDetail> productSaleMode;
    public static final Property<NoticeOrderDetail> supplyBatchCode;
    public static final Property<NoticeOrderDetail> noticeOrderToOneId;
    public static final Property<NoticeOrderDetail>[] __ALL_PROPERTIES;
    public static final Property<NoticeOrderDetail> __ID_PROPERTY;
    public static final RelationInfo<NoticeOrderDetail, NoticeOrder> noticeOrderToOne;

    public NoticeOrderDetailInfo() {
    }

    @Override
    public Property<NoticeOrderDetail>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<NoticeOrderDetail> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NoticeOrderDetail> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<NoticeOrderDetail> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<NoticeOrderDetail> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, so a rename has to change both.
        return "NoticeOrderDetail";
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID as a literal, so the two must change together.
        return 39;
    }

    @Override
    public String getEntityName() {
        return "NoticeOrderDetail";
    }

    static {
        // The first number of each property runs 0 to 11 in the same order as __ALL_PROPERTIES.
        // The second is the id the cursor uses as a column. innerId is the property returned as
        // the id property.
        innerId = new Property(__INSTANCE, 0, 20, Long.TYPE, "innerId", true, "innerId");
        id = new Property(__INSTANCE, 1, 21, String.class, "id");
        orderId = new Property(__INSTANCE, 2, 19, String.class, "orderId");
        productId = new Property(__INSTANCE, 3, 22, String.class, "productId");
        px = new Property(__INSTANCE, 4, 18, Integer.class, "px");
        productCount = new Property(__INSTANCE, 5, 6, Integer.class, "productCount");
        productPrice = new Property(__INSTANCE, 6, 7, Double.class, "productPrice");
        supplierName = new Property(__INSTANCE, 7, 13, String.class, "supplierName");
        productName = new Property(__INSTANCE, 8, 14, String.class, "productName");
        productSaleMode = new Property(__INSTANCE, 9, 15, Integer.class, "productSaleMode");
        supplyBatchCode = new Property(__INSTANCE, 10, 16, String.class, "supplyBatchCode");
        // Holds the target NoticeOrder's key. The cursor fills it from
        // noticeOrderToOne.getTargetId(), and NoticeOrderInfo's backlink matches on it.
        noticeOrderToOneId = new Property(__INSTANCE, 11, 10, Long.TYPE, "noticeOrderToOneId", true);
        __ALL_PROPERTIES = new Property[]{innerId, id, orderId, productId, px, productCount, productPrice, supplierName, productName, productSaleMode, supplyBatchCode, noticeOrderToOneId};
        __ID_PROPERTY = innerId;
        // Connects the to-one link to NoticeOrderInfo through this column, and reads the ToOne
        // object via NoticeOrderDetailToOneGetter.
        noticeOrderToOne = new RelationInfo(__INSTANCE, NoticeOrderInfo.__INSTANCE, noticeOrderToOneId, new NoticeOrderDetailToOneGetter());
    }

    static final class NoticeOrderDetailIdGetter implements IdGetter<NoticeOrderDetail> {
        NoticeOrderDetailIdGetter() {
        }

        @Override
        public long getId(NoticeOrderDetail detail) {
            // A key of 0 marks an object that has not been stored yet. The cursor's put replaces
            // it with the assigned key.
            return detail.getInnerId();
        }
    }
}
