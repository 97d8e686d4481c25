/*
 * Returns a detail's noticeOrderToOne for the to-one relation built in NoticeOrderDetailInfo, with
 * the same body as NoticeOrderDetailToOneAccessor.
 */
package com.albefen.lcyg.dxb.order.bean;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class NoticeOrderDetailToOneGetter implements ToOneGetter<NoticeOrderDetail> {
    NoticeOrderDetailToOneGetter() {
    }

    @Override
    public ToOne<NoticeOrder> getToOne(NoticeOrderDetail detail) {
        return detail.noticeOrderToOne;
    }
}
