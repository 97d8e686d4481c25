/*
 * Lists WeChat users for customer order management, showing nickname, bound customer profile,
 * delivery address, and two switches for price display and ordering. Each switch and its label
 * read the same flag. Switch taps go to the child-click listener, and three text views get the
 * activity's ellipsis click handling.
 */
package com.albefen.lcyg.dxb.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

import java.util.List;

public class VipOrderManageAdapter extends BaseQuickAdapter<WeChatUser, BaseViewHolder> {
    /**
     * Hides the inherited mContext so that the ellipsis helper receives the BaseActivity.
     */
    private BaseActivity mContext;

    public VipOrderManageAdapter(BaseActivity context, List<WeChatUser> data) {
        super(R.layout.list_item_fragment_vip_order_manage_horizontal, data);
        setEmptyView(new EmptyView(context).createView());
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeChatUser item) {
        // Null showPrice or enableFlag values count as true, so a new user gets the price-shown
        // and ordering-allowed labels with both switches on. bind_name keeps a placeholder until a
        // vip id exists.
        helper.setText(R.id.wechat_user, item.getNickName())
            .setText(R.id.bind_name, (item.getVipId() == null) ? "绑定客户资料的名称" : item.getVipCode() + " " + item.getVipName())
            .setText(R.id.address, "收货地址:" + NumberParser.orEmpty(item.getAddress()))
            .setText(R.id.show_price, NullableValues.booleanOrDefault(item.getShowPrice(), true) ? "显示价格" : "隐藏价格")
            .setText(R.id.show_wst_share, NullableValues.booleanOrDefault(item.getEnableFlag(), true) ? "允许下单" : "关闭下单")
            .setChecked(R.id.show_price_switch, NullableValues.booleanOrDefault(item.getShowPrice(), true))
            .setChecked(R.id.suspend_payment_switch, NullableValues.booleanOrDefault(item.getEnableFlag(), true));
        helper.addOnClickListener(R.id.show_price_switch, R.id.suspend_payment_switch);
        TextViewUtils.setEllipsisClickListener(mContext, helper.getView(R.id.wechat_user), helper.getView(R.id.bind_name), helper.getView(R.id.address));
    }
}
