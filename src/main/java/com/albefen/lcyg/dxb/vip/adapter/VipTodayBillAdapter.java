/*
 * Lists each member's account for the day. Each row shows a label that switches between a
 * daily-credit view and a daily-bill view, a share link tinted by share state, and the day and
 * total amounts owed. Taps on the share link go to the list's item-child click listener, while
 * taps on the day label open the reconciliation screen for that member directly.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DrawableTintUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.activity.operation.VipTodayReconciliationActivity;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

public class VipTodayBillAdapter extends ByBaseQuickAdapter<VipAccount, BaseViewHolder> {

    public VipTodayBillAdapter(BaseActivity baseActivity, List<VipAccount> data) {
        super(baseActivity, R.layout.item_vip_today_bill, data);
        setEmptyView(new EmptyView(baseActivity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, VipAccount item) {
        helper.setText(R.id.tv_vip_info, item.getVipCode() + " " + item.getVipName());
        // When didBalanceClear is true the label reads 今日赊欠 and both balance views are visible.
        // Otherwise it reads 今日账单 and both balance views are INVISIBLE, keeping their space.
        if (item.getDidBalanceClear()) {
            helper.setText(R.id.tv_today, "今日赊欠");
            helper.setVisible(R.id.tv_day_balance, true);
            helper.setVisible(R.id.tv_total_balance, true);
        } else {
            helper.setText(R.id.tv_today, "今日账单");
            helper.setVisible(R.id.tv_day_balance, false);
            helper.setVisible(R.id.tv_total_balance, false);
        }
        TextView tvShareToday = helper.getView(R.id.tv_share_today);
        // Index 2 of the relative compound drawables is the end drawable. If the layout set none,
        // the right-arrow resource is used, so there is always a drawable to tint.
        Drawable shareTodayRight = tvShareToday.getCompoundDrawablesRelative()[2];
        if (shareTodayRight == null) {
            shareTodayRight = mContext.getResources().getDrawable(R.drawable.ic_arrow_right);
        }
        // Both branches tint the text and arrow the same way and differ only in color: one color
        // when getShareToday is true, the link color otherwise. Because this runs on every bind,
        // recycled rows take the current item's state.
        if (item.getShareToday()) {
            helper.setTextColor(R.id.tv_share_today, mContext.getResources().getColor(R.color.color_03A9F4));
            shareTodayRight = DrawableTintUtil.tintDrawable(shareTodayRight, mContext.getResources().getColor(R.color.color_03A9F4));
            tvShareToday.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, shareTodayRight, null);
        } else {
            helper.setTextColor(R.id.tv_share_today, mContext.getResources().getColor(R.color.colorLink));
            shareTodayRight = DrawableTintUtil.tintDrawable(shareTodayRight, mContext.getResources().getColor(R.color.colorLink));
            tvShareToday.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, shareTodayRight, null);
        }
        // Zero amounts give empty text, and other amounts are negated, so a day balance of -12.5
        // shows 赊欠: followed by the formatted 12.5. Unboxing a null balance here throws
        // NullPointerException.
        helper.setText(R.id.tv_day_balance, item.getDayBalance().doubleValue() == 0d ? "" : "赊欠:" + BigDecimalUtils.formatTwoDecimals(-item.getDayBalance()));
        helper.setText(R.id.tv_total_balance, item.getAccountBalance().doubleValue() != 0d ? "总赊欠:" + BigDecimalUtils.formatTwoDecimals(-item.getAccountBalance()) : "");
        helper.addOnClickListener(R.id.tv_share_today);
        // The listener is replaced on each bind and captures this row's item. That item is passed
        // under the key VIP to the reconciliation activity.
        helper.getView(R.id.tv_today).setOnClickListener(v ->
                ActivityNavigator.startActivityWithExtras(mContext, VipTodayReconciliationActivity.class, new String[]{"VIP"}, new Object[]{item}, false));
    }
}
