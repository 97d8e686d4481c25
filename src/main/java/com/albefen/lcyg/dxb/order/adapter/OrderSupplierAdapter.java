/*
 * Lists suppliers in the same row layout the vip list uses, filling its code and name views and a
 * WeChat binding label. An empty view from the host activity appears when there are no suppliers.
 */
package com.albefen.lcyg.dxb.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class OrderSupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {


    public OrderSupplierAdapter(BaseActivity context, List<Supplier> data) {
        super(R.layout.list_item_fragment_vip_horizontal, data);
        setEmptyView(new EmptyView(context).createView());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Supplier supplier) {
        helper.setText(R.id.svip_code, supplier.getSupplierCode());
        helper.setText(R.id.vip_name, supplier.getSupplierName());
        // A nonzero count shows the bound label followed by the raw count, so 3 gives "已绑定:3".
        // Zero, or whatever intOrZero makes of null, shows the pending label.
        helper.setText(R.id.bind_wechat_user, NullableValues.intOrZero(supplier.getWechatCount()) != 0 ? ("已绑定:" + supplier.getWechatCount()) : "待绑定");
    }
}
