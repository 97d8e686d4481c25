/*
 * Gives the noticeOrderDetailToMany backlink in NoticeOrderInfo direct access to an order's
 * noticeOrderDetailToMany field.
 */
package com.albefen.lcyg.dxb.order.bean;

import java.util.List;

import io.objectbox.internal.ToManyGetter;

final class NoticeOrderDetailListGetter implements ToManyGetter<NoticeOrder> {
    NoticeOrderDetailListGetter() {
    }

    @Override
    public List<NoticeOrderDetail> getToMany(NoticeOrder order) {
        return order.noticeOrderDetailToMany;
    }
}
