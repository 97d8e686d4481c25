/*
 * Supplies the productList relation in NoticeOrderInfo through getProductList() rather than a
 * direct field read.
 */
package com.albefen.lcyg.dxb.order.bean;

import java.util.List;

import io.objectbox.internal.ToManyGetter;

final class NoticeOrderProductListGetter implements ToManyGetter<NoticeOrder> {
    NoticeOrderProductListGetter() {
    }

    @Override
    public List<NoticeOrderDetail> getToMany(NoticeOrder order) {
        return order.getProductList();
    }
}
