/*
 * Member record list screen contract: VipAccount items arrive either alone or with Statistics, and
 * showRecordError delivers an error message string.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

public interface VipRecordListView extends ListResultView {
    /**
     * 显示员工清单
     */
    void showEmployees(List<VipAccount> items);

    /**
     * 显示员工清单
     */
    void showEmployeePage(List<VipAccount> items, Statistics statistics);

    /**
     * 显示异常信息
     */
    void showRecordError(String msg);
}
