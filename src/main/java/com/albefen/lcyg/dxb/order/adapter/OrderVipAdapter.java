/*
 * Lists vips with their code, name and WeChat binding label in a horizontal-row layout. An empty
 * view from the host activity appears when there are none.
 */
package com.albefen.lcyg.dxb.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

public class OrderVipAdapter extends BaseQuickAdapter<Vip, BaseViewHolder> {

    public OrderVipAdapter(BaseActivity context, List<Vip> data) {
        super(R.layout.list_item_fragment_vip_horizontal, data);
        setEmptyView(new EmptyView(context).createView());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Vip item) {
        helper.setText(R.id.svip_code, item.getVipCode());
        helper.setText(R.id.vip_name, item.getVipName());
        // The label depends on intOrZero of the count: any nonzero value, such as 2, prints the
        // bound label plus that count, and otherwise the pending label is shown.
        helper.setText(R.id.bind_wechat_user, NullableValues.intOrZero(item.getWechatCount()) != 0 ? ("已绑定:" + item.getWechatCount()) : "待绑定");
    }
}
