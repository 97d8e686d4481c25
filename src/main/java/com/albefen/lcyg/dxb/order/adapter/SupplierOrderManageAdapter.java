/*
 * Lists WeChat users for supplier order management, showing each user's nickname, the supplier
 * profile they are bound to, and a switch whose state and label both follow the user's enable
 * flag. Switch taps go to the adapter's child-click listener, and long texts get the activity's
 * ellipsis click handling.
 */
package com.albefen.lcyg.dxb.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

import java.util.List;

public class SupplierOrderManageAdapter extends BaseQuickAdapter<WeChatUser, BaseViewHolder> {
    /**
     * Holds the activity for setEllipsisClickListener and hides the mContext field inherited from the base
     * adapter.
     */
    private BaseActivity mContext;

    public SupplierOrderManageAdapter(BaseActivity context, List<WeChatUser> data) {
        super(R.layout.list_item_fragment_supplier_order_manage_horizontal, data);
        setEmptyView(new EmptyView(context).createView());
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WeChatUser item) {
        // A null enable flag counts as enabled for both the label and the switch, so the two never
        // disagree. bind_name shows a placeholder until a supplier id is present.
        helper.setText(R.id.wechat_user, "微信昵称:" + item.getNickName())
                .setText(R.id.show_wst_share, NullableValues.booleanOrDefault(item.getEnableFlag(), true) ? "允许查看" : "关闭查看")
                .setText(R.id.bind_name, (item.getSupplierId() == null) ? "绑定货主资料的名称" : item.getSupplierCode() + " " + item.getSupplierName())
                .setChecked(R.id.suspend_payment_switch, NullableValues.booleanOrDefault(item.getEnableFlag(), true));
        // Setting the checked state in code does not fire this click routing, so only real taps
        // reach the child-click listener.
        helper.addOnClickListener(R.id.suspend_payment_switch);
        TextViewUtils.setEllipsisClickListener(mContext, helper.getView(R.id.wechat_user), helper.getView(R.id.bind_name));
    }
}
