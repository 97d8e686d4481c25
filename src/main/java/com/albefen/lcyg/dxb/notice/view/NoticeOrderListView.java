/*
 * A load view that receives a list of Announcement beans to display.
 */
package com.albefen.lcyg.dxb.notice.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.notice.bean.Announcement;

import java.util.List;

public interface NoticeOrderListView extends LoadView {

    void showOrders(List<Announcement> orders);
}
