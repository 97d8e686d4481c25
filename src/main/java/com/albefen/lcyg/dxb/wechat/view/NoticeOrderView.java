/*
 * View contract for showing one notice order together with a pending count, given as a primitive
 * long so it is never null.
 */
package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;

public interface NoticeOrderView extends LoadView {

    void showNoticeOrder(NoticeOrder order, long pendingCount);
}
