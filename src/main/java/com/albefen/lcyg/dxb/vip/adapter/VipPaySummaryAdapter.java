/*
 * Renders one row per VipPayModeSummary, showing a payment-mode label and its total, with a shared
 * empty-state view when the list is empty.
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
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;

import java.util.List;

public class VipPaySummaryAdapter extends BaseQuickAdapter<VipPayModeSummary, BaseViewHolder> {

    public VipPaySummaryAdapter(@Nullable List<VipPayModeSummary> summaries, BaseActivity baseActivity) {
        super(R.layout.item_vip_pay_summary, summaries);
        setEmptyView(new EmptyView(baseActivity).createView());
    }


    @Override
    protected void convert(BaseViewHolder helper, VipPayModeSummary item) {
        // A nonzero fsz amount is added in parentheses after the money, e.g. money 100 and fsz 20
        // show as the formatted 100 followed by the formatted 20 in parentheses. A zero fsz shows
        // the money alone.
        if (item.getFszMoney() != 0d) {
            helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getMoney()) + "(" + BigDecimalUtils.formatTwoDecimals(item.getFszMoney()) + ")");
        } else {
            helper.setText(R.id.tv_money, BigDecimalUtils.formatTwoDecimals(item.getMoney()));
        }
        // getPayMode must return the exact name of a PayMode constant. Enum.valueOf throws
        // IllegalArgumentException for any other string and NullPointerException for null.
        helper.setText(R.id.tv_pay_mode, PayMode.valueOf(item.getPayMode()).getV());
    }
}
