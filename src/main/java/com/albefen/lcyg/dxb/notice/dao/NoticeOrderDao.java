/*
 * Reads and writes NoticeOrder records in the local ObjectBox store through one Box opened per
 * instance. Lookups by id go through findByProperty, and both removeIfExists and saveIfAbsent use
 * that lookup as an existence check before writing. countPending and findToday share one filter
 * (pending state plus a createdTime range), so a caller can get the earliest pending order and the
 * count for the same window. Only saveIfAbsent takes a LockManager lock; save and removeIfExists
 * write without one.
 */
package com.albefen.lcyg.dxb.notice.dao;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderInfo;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderState;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.Date;

public class NoticeOrderDao {

    /**
     * Opened from the shared BoxStore in the constructor; every getInstance call builds a new DAO
     * and so asks for the box again.
     */
    private Box<NoticeOrder> box;

    private NoticeOrderDao() {
        box=DatabaseManager.getBoxStore().boxFor(NoticeOrder.class);
    }

    public static NoticeOrderDao getInstance() {
        return new NoticeOrderDao();
    }

    /**
     * The order clause does not change the count; the filter matches findToday's so the two
     * results describe the same range.
     */
    public long countPending(Date st, Date et){
        QueryBuilder<NoticeOrder> builder=box.query();
        builder.equal(NoticeOrderInfo.state, NoticeOrderState.PENDING.getCode());
        builder.between(NoticeOrderInfo.createdTime,st,et);
        builder.order(NoticeOrderInfo.createdTime);
        return builder.build().count();
    }

    /**
     * Nothing is removed unless findById finds a record with the order's id.
     */
    public void removeIfExists(NoticeOrder order){
        // Existence is checked by the string id, but the object passed in, not the one found, is
        // what goes to box.remove.
        if(findById(order.getId())!=null){
            box.remove(order);
        }
    }

    public void save(NoticeOrder order){
        box.put(order);
    }

    public NoticeOrder findById(String id){
        return findByProperty(NoticeOrderInfo.id,id);
    }

    /**
     * Returns the first match, or null when no record has that value.
     */
    public NoticeOrder findByProperty(Property<NoticeOrder> property, String value){
        QueryBuilder<NoticeOrder> builder=box.query();
        builder.equal(property,value);
        return builder.build().findFirst();
    }

    /**
     * With ascending order on createdTime, findFirst yields the earliest pending order in the
     * range, or null if there is none.
     */
    public NoticeOrder findToday(Date st,Date et){
        QueryBuilder<NoticeOrder> builder=box.query();
        builder.equal(NoticeOrderInfo.state, NoticeOrderState.PENDING.getCode());
        builder.between(NoticeOrderInfo.createdTime,st,et);
        builder.order(NoticeOrderInfo.createdTime);
        return builder.build().findFirst();
    }

    public boolean saveIfAbsent(NoticeOrder order){
        boolean result;
        try {
            // The lock name is the runtime class's simple name, and the same name is passed again
            // to unlock; the lookup and the put run between the two, so the check-then-insert is
            // not interleaved with another caller holding that lock. Returns true only when no
            // record had the id and the order was put.
            LockManager.getLock(order.getClass().getSimpleName()).lock();
            NoticeOrder old=findById(order.getId());
            if(old==null){
                box.put(order);
                result=true;
            }else{
                result=false;
            }
        } finally {
            LockManager.getLock(order.getClass().getSimpleName()).unlock();
        }
        return result;
    }

}
