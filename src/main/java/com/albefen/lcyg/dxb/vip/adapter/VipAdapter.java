/*
 * Binds each Vip into one item_vip row showing the name, the code, the receivable debt in red and
 * a phone number that can be tapped. The constructor installs an empty-state view, and convert
 * runs each time a row is bound. Code "0000" is handled as a special entry: tapping its phone does
 * nothing, and its more link reads "明细 >" instead of "查看更多 >". Taps on the more link are not
 * handled here but are passed to the host as child clicks.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

/**
 * 客户资料列表适配器
 */
public class VipAdapter extends BaseQuickAdapter<Vip, BaseViewHolder> {
    private BaseActivity mContext;

    public VipAdapter(BaseActivity context, List<Vip> data) {
        super(R.layout.item_vip, data);
        setEmptyView(new EmptyView(context).createView());
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Vip item) {
        helper.setText(R.id.item_vip_dz_product_name, item.getVipName());
        helper.setText(R.id.activity_vip_item_tv_code, item.getVipCode());
        TextView tvDebt = helper.getView(R.id.activity_vip_item_tv_debt);
        // The shown debt is the negated account balance, so a balance of -125.5 reaches
        // formatTwoDecimals as 125.5; a null balance would throw here.
        TextViewUtils.setAmountTextWithColor(tvDebt, "应收欠款: ",
                BigDecimalUtils.formatTwoDecimals(Double.valueOf(-item.getAccountBalance().doubleValue())),
                R.color.red);

        helper.setText(R.id.activity_vip_item_tv_phone, item.getMobilePhone());


        // The listener reads item at tap time, so it dials the number of the Vip this row was last
        // bound to.
        helper.getView(R.id.activity_vip_item_tv_phone).setOnClickListener(v -> {
            if (TextUtils.equals(item.getVipCode(), "0000")) {
                return;
            }
            if (TextUtils.isEmpty(item.getMobilePhone())) {
                return;
            }
            // Dialing needs the activity, which is why the constructor keeps it in mContext.
            PhoneDialer.dialPhone(mContext, item.getMobilePhone());
        });
        TextView moreText = helper.getView(R.id.view_vip_more);

        if (TextUtils.equals(item.getVipCode(), "0000")) {
            moreText.setText("明细 >");
        } else {
            moreText.setText("查看更多 >");
        }
        // Registers the more view for child clicks, so the host's item-child-click listener
        // receives the tap along with the row position.
        helper.addOnClickListener(R.id.view_vip_more);
    }
}
