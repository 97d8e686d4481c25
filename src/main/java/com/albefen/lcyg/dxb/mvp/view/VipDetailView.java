/*
 * Member detail screen contract built on VipView. It receives a member list, the list with
 * Statistics, or a single Vip record to show in detail.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.callback.VipView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

public interface VipDetailView extends VipView {
    /**
     * 显示会员清单
     */
    void showVipItems(List<Vip> items);


    /**
     * 显示会员清单
     */
    void showVipItemsPage(List<Vip> items, Statistics statistics);

    /**
     * 显示会员数据
     */
    void showVipDetail(Vip item);
}
