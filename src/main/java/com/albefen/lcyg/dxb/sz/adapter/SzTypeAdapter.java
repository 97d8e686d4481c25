/*
 * Binds an expense type row with its code and name and registers its two buttons as child-click
 * targets. An empty list shows EmptyView.
 */
package com.albefen.lcyg.dxb.sz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sz.bean.SzType;

import java.util.List;

public class SzTypeAdapter extends BaseQuickAdapter<SzType, BaseViewHolder> {
    public SzTypeAdapter(BaseActivity activity, List<SzType> data) {
        super(R.layout.item_sz_list, data);
        setEmptyView(new EmptyView(activity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SzType item) {
        helper.setText(R.id.fund_or_supplier_code, item.getSzTypeCode());
        helper.setText(R.id.fund_or_supplier_name, item.getSzTypeName());
        // Without this registration, SzTypeActivity's item-child listener would get no clicks from
        // the edit and delete buttons.
        helper.addOnClickListener(R.id.iv_button_2).addOnClickListener(R.id.iv_button_1);
    }
}
