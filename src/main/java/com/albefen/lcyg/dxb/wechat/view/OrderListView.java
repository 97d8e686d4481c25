/*
 * Contract the WechatPresenter callbacks report to: later pages go to one-argument showOrders,
 * page 1 to the statistics form; showOrder may receive null.
 */
package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

import java.util.List;

public interface OrderListView extends LoadView {

    void showOrders(List<WeChatUser> orders);

    void showOrders(List<WeChatUser> orders, Statistics statistics);

    void showOrder(WeChatUser order);

    void reloadOrders();

    void onOrderSaved(WeChatUser order);
}
