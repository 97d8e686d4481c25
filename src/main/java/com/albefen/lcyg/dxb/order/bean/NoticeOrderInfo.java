/*
 * Describes the NoticeOrder entity to the ObjectBox store: its properties, its innerId key, its
 * cursor factory and three relations. vipToOne links to a Vip through the vipToOneId column.
 * productList is a standalone to-many read through getProductList(). noticeOrderDetailToMany is a
 * backlink that collects the details whose noticeOrderToOneId holds this order's key. Both to-many
 * relations target NoticeOrderDetail, but only the backlink depends on a column in the detail
 * entity, so the two can hold different sets.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.bean.VipEntityInfo;

import java.util.Date;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class NoticeOrderInfo implements EntityInfo<NoticeOrder> {
    public static final String __DB_NAME = "NoticeOrder";
    public static final int __ENTITY_ID = 38;
    public static final String __ENTITY_NAME = "NoticeOrder";
    public static final Class<NoticeOrder> __ENTITY_CLASS = NoticeOrder.class;
    /**
     * The store uses this factory to create NoticeOrderCursor objects for this entity.
     */
    public static final CursorFactory<NoticeOrder> __CURSOR_FACTORY = new NoticeOrderCursor.Factory();
    static final NoticeOrderInfo.NoticeOrderIdGetter __ID_GETTER = new NoticeOrderInfo.NoticeOrderIdGetter();
    /**
     * As in NoticeOrderDetailInfo, this must stay above the static block that passes it to every
     * Property and RelationInfo.
     */
    public static final NoticeOrderInfo __INSTANCE = new NoticeOrderInfo();
    public static final Property<NoticeOrder> innerId;
    public static final Property<NoticeOrder> id;
    public static final Property<NoticeOrder> vipId;
    public static final Property<NoticeOrder> orderCode;
    public static final Property<NoticeOrder> state;
    public static final Property<NoticeOrder> productCount;
    public static final Property<NoticeOrder> device;
    public static final Property<NoticeOrder> nickName;
    public static final Property<NoticeOrder> aliasName;
    public static final Property<NoticeOrder> createdTime;
    public static final Property<NoticeOrder> description;
    public static final Property<NoticeOrder> address;
    public static final Property<NoticeOrder> vipToOneId;
    public static final Property<NoticeOrder>[] __ALL_PROPERTIES;
    public static final Property<NoticeOrder> __ID_PROPERTY;
    public static final RelationInfo<NoticeOrder, Vip> vipToOne;
    public static final RelationInfo<NoticeOrder, NoticeOrderDetail> productList;
    public static final RelationInfo<NoticeOrder, NoticeOrderDetail> noticeOrderDetailToMany;

    public NoticeOrderInfo() {
    }

    @Override
    public Property<NoticeOrder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<NoticeOrder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NoticeOrder> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<NoticeOrder> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<NoticeOrder> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Repeats __DB_NAME as a literal, so both must change together.
        return "NoticeOrder";
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID, so the literal and the constant have to stay equal.
        return 38;
    }

    @Override
    public String getEntityName() {
        return "NoticeOrder";
    }

    static {
        // The first numbers run 0 to 12 in the order of __ALL_PROPERTIES. innerId is returned as
        // the id property, so it is the store key while the String id is an ordinary column.
        innerId = new Property(__INSTANCE, 0, 20, Long.TYPE, "innerId", true, "innerId");
        id = new Property(__INSTANCE, 1, 21, String.class, "id");
        vipId = new Property(__INSTANCE, 2, 19, String.class, "vipId");
        orderCode = new Property(__INSTANCE, 3, 2, String.class, "orderCode");
        state = new Property(__INSTANCE, 4, 3, Integer.class, "state");
        productCount = new Property(__INSTANCE, 5, 4, Integer.class, "productCount");
        device = new Property(__INSTANCE, 6, 5, String.class, "device");
        nickName = new Property(__INSTANCE, 7, 9, String.class, "nickName");
        aliasName = new Property(__INSTANCE, 8, 10, String.class, "aliasName");
        // createdTime is the only Date-typed column of this entity.
        createdTime = new Property(__INSTANCE, 9, 12, Date.class, "createdTime");
        description = new Property(__INSTANCE, 10, 13, String.class, "description");
        address = new Property(__INSTANCE, 11, 17, String.class, "address");
        // Holds the target Vip's key, which is reached through the ToOne returned by
        // NoticeOrderVipToOneGetter.
        vipToOneId = new Property(__INSTANCE, 12, 14, Long.TYPE, "vipToOneId", true);
        __ALL_PROPERTIES = new Property[]{innerId, id, vipId, orderCode, state, productCount, device, nickName, aliasName, createdTime, description, address, vipToOneId};
        __ID_PROPERTY = innerId;
        // A to-one link that reads and writes its target key in vipToOneId.
        vipToOne = new RelationInfo(__INSTANCE, VipEntityInfo.__INSTANCE, vipToOneId, new NoticeOrderVipToOneGetter());
        // A standalone to-many relation that takes a relation number instead of a detail column,
        // so its links are kept by the store and not in NoticeOrderDetail records.
        productList = new RelationInfo(__INSTANCE, NoticeOrderDetailInfo.__INSTANCE, new NoticeOrderProductListGetter(), 27);
        // A backlink: the details in this list are those whose noticeOrderToOneId equals this
        // order's innerId. NoticeOrderDetailToOneAccessor gives each detail's ToOne, so that
        // adding a detail here sets that detail's link.
        noticeOrderDetailToMany = new RelationInfo(__INSTANCE, NoticeOrderDetailInfo.__INSTANCE, new NoticeOrderDetailListGetter(), NoticeOrderDetailInfo.noticeOrderToOneId, new NoticeOrderDetailToOneAccessor());
    }

    static final class NoticeOrderIdGetter implements IdGetter<NoticeOrder> {
        NoticeOrderIdGetter() {
        }

        @Override
        public long getId(NoticeOrder order) {
            // Returns innerId, which is 0 until the order has been stored.
            return order.getInnerId();
        }
    }
}
