/*
 * Returns a detail's noticeOrderToOne so that NoticeOrderInfo's noticeOrderDetailToMany backlink
 * can match details to their order.
 */
package com.albefen.lcyg.dxb.order.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class NoticeOrderDetailToOneAccessor implements ToOneGetter<NoticeOrderDetail> {
    NoticeOrderDetailToOneAccessor() {
    }

    @Override
    public ToOne<NoticeOrder> getToOne(NoticeOrderDetail detail) {
        return detail.noticeOrderToOne;
    }
}
