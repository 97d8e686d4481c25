/*
 * Shows a list of members with name, code, phone, last purchase time and amount owed, falling back
 * to a shared empty-state view when the list is empty.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

public class VipSelectedAdapter extends BaseQuickAdapter<Vip, BaseViewHolder> {

    public VipSelectedAdapter(BaseActivity baseActivity, List<Vip> data) {
        super(R.layout.item_vip_selected, data);
        setEmptyView(new EmptyView(baseActivity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, Vip item) {
        helper.setText(R.id.tv_vip_name, item.getVipName());
        helper.setText(R.id.tv_vip_code, item.getVipCode());
        helper.setText(R.id.tv_mobile, item.getMobilePhone());
        // A null last-purchase time writes an empty string instead of skipping the call, so a
        // recycled row does not keep the previous member's date.
        helper.setText(R.id.tv_last_bought_time, item.getLastBoughtTime() != null ?
                "最近购货:" + DateUtils.format(item.getLastBoughtTime(),
                        DateUtils.DateFormatType.ONLY_MONTH_MIN) : "");
        // The stored balance is negated for display, so an account balance of -50 shows as 50
        // after the 应收欠款 label.
        helper.setText(R.id.tv_account_balance, "应收欠款:" + BigDecimalUtils.formatTwoDecimals(-item.getAccountBalance()));
    }
}
