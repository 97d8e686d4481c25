/*
 * Writes NoticeOrder entities into an ObjectBox store. put first stores a pending Vip target, then
 * hands the eight string properties to the native layer in two batches of four. A final call sends
 * the vip link, creation time, state and product count, and returns the entity's key. put then
 * records that key and the store on the entity and applies both detail relations, so callers get
 * back the same id that now sits in innerId.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class NoticeOrderCursor extends Cursor<NoticeOrder> {
    /**
     * getId delegates to this getter from NoticeOrderInfo. The property ids below are likewise
     * read once from NoticeOrderInfo and reused on every put.
     */
    private final static NoticeOrderInfo.NoticeOrderIdGetter ID_GETTER = NoticeOrderInfo.__ID_GETTER;

    private final static int ID_PROPERTY = NoticeOrderInfo.id.id;
    private final static int VIP_ID_PROPERTY = NoticeOrderInfo.vipId.id;
    private final static int ORDER_CODE_PROPERTY = NoticeOrderInfo.orderCode.id;
    private final static int STATE_PROPERTY = NoticeOrderInfo.state.id;
    private final static int PRODUCT_COUNT_PROPERTY = NoticeOrderInfo.productCount.id;
    private final static int DEVICE_PROPERTY = NoticeOrderInfo.device.id;
    private final static int NICK_NAME_PROPERTY = NoticeOrderInfo.nickName.id;
    private final static int ALIAS_NAME_PROPERTY = NoticeOrderInfo.aliasName.id;
    private final static int CREATED_TIME_PROPERTY = NoticeOrderInfo.createdTime.id;
    private final static int DESCRIPTION_PROPERTY = NoticeOrderInfo.description.id;
    private final static int ADDRESS_PROPERTY = NoticeOrderInfo.address.id;
    private final static int VIP_TO_ONE_ID_PROPERTY = NoticeOrderInfo.vipToOneId.id;

    public NoticeOrderCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NoticeOrderInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NoticeOrder entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(NoticeOrder entity) {
        // Store a pending to-one target first so its id can be written below.
        Cursor<Vip> targetCursor = null;
        ToOne<Vip> vipToOne = entity.vipToOne;
        if (vipToOne != null && vipToOne.internalRequiresPutTarget()) {
            targetCursor = getRelationTargetCursor(Vip.class);
            try {
                vipToOne.internalPutTarget(targetCursor);
            } finally {
                // The finally block closes the relation cursor even if putting the target throws.
                targetCursor.close();
            }
        }

        // A property id of 0 marks a null value that is not written.
        String id = entity.getId();
        int idIndex = id != null ? ID_PROPERTY : 0;
        String vipId = entity.getVipId();
        int vipIdIndex = vipId != null ? VIP_ID_PROPERTY : 0;
        String orderCode = entity.getOrderCode();
        int orderCodeIndex = orderCode != null ? ORDER_CODE_PROPERTY : 0;
        String device = entity.getDevice();
        int deviceIndex = device != null ? DEVICE_PROPERTY : 0;
        collect400000(cursor, 0, 1, idIndex, id, vipIdIndex, vipId,
                orderCodeIndex, orderCode, deviceIndex, device);

        String nickName = entity.getNickName();
        int nickNameIndex = nickName != null ? NICK_NAME_PROPERTY : 0;
        String aliasName = entity.getAliasName();
        int aliasNameIndex = aliasName != null ? ALIAS_NAME_PROPERTY : 0;
        String description = entity.getDescription();
        int descriptionIndex = description != null ? DESCRIPTION_PROPERTY : 0;
        String address = entity.getAddress();
        int addressIndex = address != null ? ADDRESS_PROPERTY : 0;
        collect400000(cursor, 0, 0, nickNameIndex, nickName, aliasNameIndex, aliasName,
                descriptionIndex, description, addressIndex, address);

        // The Date goes in as epoch milliseconds from getTime(), and the two Integers are unboxed.
        // Each null value passes 0 with index 0 so it is skipped; for example, a null state sends
        // index 0 and value 0.
        Date createdTime = entity.getCreatedTime();
        int createdTimeIndex = createdTime != null ? CREATED_TIME_PROPERTY : 0;
        Integer state = entity.getState();
        int stateIndex = state != null ? STATE_PROPERTY : 0;
        Integer productCount = entity.getProductCount();
        int productCountIndex = productCount != null ? PRODUCT_COUNT_PROPERTY : 0;
        // The first argument after the cursor is the current innerId, and the return value is the
        // id the entity is stored under. The vip link is always passed with its real property id,
        // so its target id is written on every put.
        long innerId = collect313311(cursor, entity.getInnerId(), 2,
                0, null, 0, null, 0, null, 0, null,
                VIP_TO_ONE_ID_PROPERTY, entity.vipToOne.getTargetId(), createdTimeIndex, createdTime != null ? createdTime.getTime() : 0, stateIndex, state != null ? state : 0, productCountIndex, productCount != null ? productCount : 0,
                0, 0, 0, 0, 0, 0, 0,
                0);
        // Setting the id and store before the relation calls lets the to-many updates refer to
        // this entity's stored id.
        entity.setInnerId(innerId);
        attachBoxStore(entity);

        checkApplyToManyToDb(entity.getProductList(), NoticeOrderDetail.class);
        checkApplyToManyToDb(entity.noticeOrderDetailToMany, NoticeOrderDetail.class);
        return innerId;
    }

    /**
     * Gives the entity the store it was put into, which its ToOne and ToMany fields work through.
     */
    private void attachBoxStore(NoticeOrder entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Lets the ObjectBox runtime build a NoticeOrderCursor for a given transaction and native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<NoticeOrder> {
        @Override
        public Cursor<NoticeOrder> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NoticeOrderCursor(tx, cursor, boxStore);
        }
    }
}
