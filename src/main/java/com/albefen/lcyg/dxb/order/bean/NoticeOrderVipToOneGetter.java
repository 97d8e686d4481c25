/*
 * Returns an order's vipToOne field for the vipToOne relation built in NoticeOrderInfo.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.ToOne;

final class NoticeOrderVipToOneGetter implements ToOneGetter<NoticeOrder> {
    NoticeOrderVipToOneGetter() {
    }

    @Override
    public ToOne<Vip> getToOne(NoticeOrder order) {
        return order.vipToOne;
    }
}
