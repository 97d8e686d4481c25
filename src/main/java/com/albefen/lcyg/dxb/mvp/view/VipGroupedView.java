/*
 * Grouped member screen contract on LoadView. showVipGroups receives payment summaries keyed by
 * PayMode, together with a separate list of per-pay-mode totals.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;
import com.albefen.lcyg.dxb.vip.bean.VipPaymentSummary;

import java.util.List;
import java.util.Map;

public interface VipGroupedView extends LoadView {
    /**
     * 显示分类查询会员
     */
    void showVipGroups(Map<PayMode, List<VipPaymentSummary>> vipDetailMap, List<VipPayModeSummary> vipTotalList);
}
