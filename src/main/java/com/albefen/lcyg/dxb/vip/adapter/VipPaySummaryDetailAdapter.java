/*
 * Lists per-member payment summaries for a single payment mode fixed when the adapter is built.
 * Each row shows the member code and name. convert then picks the sub-summary from the item that
 * matches that mode and uses it to fill the amount. An empty list shows the shared empty-state
 * view.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.bean.VipPaymentSummary;

import java.util.List;

public class VipPaySummaryDetailAdapter extends BaseQuickAdapter<VipPaymentSummary, BaseViewHolder> {

    /**
     * This mode is fixed for the life of the adapter, and every row reads it. It must be non-null,
     * because switching on a null enum throws NullPointerException.
     */
    private PayMode payMode;

    public VipPaySummaryDetailAdapter(@Nullable List<VipPaymentSummary> summaries, BaseActivity baseActivity, PayMode payMode) {
        super(R.layout.item_vip_pay_summary_detail, summaries);
        setEmptyView(new EmptyView(baseActivity).createView());
        this.payMode = payMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPaymentSummary item) {
        helper.setText(R.id.tv_vip_info, item.getVipCode() + " " + item.getVipName());
        // Only the six listed modes write tv_money, and each reads the item getter of the same
        // name, such as getXj for XJ.
        switch (payMode) {
            case SZ:
                // For SZ, the fsz sub-summary's amount, when nonzero, is shown in parentheses
                // after the SZ amount, matching the format of the per-mode summary list.
                if (item.getFsz().getMoney() != 0d) {
                    helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getSz().getMoney()) + "(" + BigDecimalUtils.formatTwoDecimals(item.getFsz().getMoney()) + ")");
                } else {
                    helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getSz().getMoney()));
                }
                break;
            case XJ:
                helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getXj().getMoney()));
                break;
            case WZF:
                helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getWzf().getMoney()));
                break;
            case ZFB:
                helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getZfb().getMoney()));
                break;
            case YLK:
                helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getYlk().getMoney()));
                break;
            case YE:
                helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getYe().getMoney()));
                break;
        }
    }
}
