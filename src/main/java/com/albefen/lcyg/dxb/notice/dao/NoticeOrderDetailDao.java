/*
 * Deletes NoticeOrderDetail rows from the local ObjectBox store, either a given list or every row
 * whose orderId matches. Both deletions run between lock and unlock on the LockManager lock named
 * after NoticeOrderDetail, the same name in each method, so they can be serialized against each
 * other.
 */
package com.albefen.lcyg.dxb.notice.dao;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetailInfo;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class NoticeOrderDetailDao {

    /**
     * Opened once per instance; getInstance returns a fresh DAO on each call.
     */
    private Box<NoticeOrderDetail> box;

    private NoticeOrderDetailDao(){
        box=DatabaseManager.getBoxStore().boxFor(NoticeOrderDetail.class);
    }

    public static NoticeOrderDetailDao getInstance() {
        return new NoticeOrderDetailDao();
    }

    public void removeAll(List<NoticeOrderDetail> details) {
        try {
            LockManager.getLock(NoticeOrderDetail.class.getSimpleName()).lock();
            // The lock is released in finally, so a failing remove does not leave it held.
            box.remove(details);
        } finally {
            LockManager.getLock(NoticeOrderDetail.class.getSimpleName()).unlock();
        }
    }

    /**
     * The query is built on NoticeOrderDetailInfo.orderId. The rows it returns go to box.remove while
     * the lock is still held.
     */
    public void replaceByOrderId(String orderId)  {
        try {
            LockManager.getLock(NoticeOrderDetail.class.getSimpleName()).lock();
            QueryBuilder<NoticeOrderDetail> builder = box.query();
            builder.equal(NoticeOrderDetailInfo.orderId,orderId);
            // No matching rows gives an empty list, and removing it changes nothing.
            List<NoticeOrderDetail> old = builder.build().find();
            box.remove(old);
        } finally {
            LockManager.getLock(NoticeOrderDetail.class.getSimpleName()).unlock();
        }
    }

}
