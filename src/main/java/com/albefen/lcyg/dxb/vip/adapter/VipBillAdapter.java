/*
 * Lists customer accounts, one VipAccount per row, showing the code and name, a fixed "全部赊欠" link
 * and the total credit. Taps on the more view go to the host as child clicks. Tapping the link
 * copies the id, name and code into a new Vip and opens one of two screens with it under the extra
 * key "VIP". Which screen opens depends on the account's didBalanceClear flag.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.activity.operation.VipAllBillSqzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipDzActivity;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

/**
 * 客户账簿列表适配器
 */
public class VipBillAdapter extends ByBaseQuickAdapter<VipAccount, BaseViewHolder> {

    public VipBillAdapter(BaseActivity context, List<VipAccount> data) {
        super(context, R.layout.item_vip_bill, data);
        // Shows the empty-state view while the data list has no rows.
        setEmptyView(new EmptyView(context).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, VipAccount item) {
        helper.setText(R.id.item_vip_bill_tv_vip, item.getVipCode() + " " + item.getVipName());
        helper.setText(R.id.item_vip_bill_tv_sqzd, "全部赊欠");
        // Total credit is the negated balance, so a balance of -80 is formatted from 80; a
        // positive balance shows as negative.
        helper.setText(R.id.activity_dzcx_tv_total, "总赊欠:" + BigDecimalUtils.formatTwoDecimals(Double.valueOf(-item.getAccountBalance().doubleValue())));
        helper.addOnClickListener(R.id.item_vip_bill_tv_more);
        helper.getView(R.id.item_vip_bill_tv_sqzd).setOnClickListener(v -> {
            // Only id, name and code are copied, so the opened screen receives a Vip with every
            // other field left unset.
            Vip vip = new Vip();
            vip.setId(item.getId());
            vip.setVipName(item.getVipName());
            vip.setVipCode(item.getVipCode());
            // A cleared balance opens VipAllBillSqzdActivity, and any other account opens
            // VipDzActivity.
            if (item.getDidBalanceClear()) {
                // 已结清合作伙伴
                ActivityNavigator.startActivityWithExtras(mContext, VipAllBillSqzdActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
            } else {
                // 赊账合作伙伴
                ActivityNavigator.startActivityWithExtras(mContext, VipDzActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
            }
        });
    }
}
