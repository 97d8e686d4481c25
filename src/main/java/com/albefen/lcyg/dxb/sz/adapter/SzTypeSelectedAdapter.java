/*
 * Binds a read-only expense type row with its code and name for the picker screen. It registers no
 * child buttons, so only whole-row clicks reach the picker's listener, and an empty list shows
 * EmptyView.
 */
package com.albefen.lcyg.dxb.sz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sz.bean.SzType;

import java.util.List;

public class SzTypeSelectedAdapter extends BaseQuickAdapter<SzType, BaseViewHolder> {
    public SzTypeSelectedAdapter(BaseActivity activity, List<SzType> data) {
        super(R.layout.item_sz_selected_list, data);
        setEmptyView(new EmptyView(activity).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, SzType item) {
        helper.setText(R.id.fund_or_supplier_code, item.getSzTypeCode());
        helper.setText(R.id.fund_or_supplier_name, item.getSzTypeName());
    }
}
