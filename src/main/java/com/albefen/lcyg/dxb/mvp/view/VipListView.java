/*
 * Member account list screen contract. Despite the method names, both list callbacks carry
 * VipAccount items; showVipMessage passes a plain message text to display.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

public interface VipListView extends ListResultView {
    /**
     * 显示员工清单
     */
    void showEmployees(List<VipAccount> items);

    /**
     * 显示员工清单
     */
    void showEmployeePage(List<VipAccount> items, Statistics statistics);

    /**
     * 显示信息
     */
    void showVipMessage(String msg);
}
