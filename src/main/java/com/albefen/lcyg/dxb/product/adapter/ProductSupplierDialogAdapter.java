/*
 * Lists suppliers for a selection dialog, filling one item_product_supplier row per Supplier with
 * its code and name. When the list is empty, a view with the no-supplier tip is shown instead.
 */
package com.albefen.lcyg.dxb.product.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class ProductSupplierDialogAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {

    /**
     * The context is used only to build the empty view; the data list may be null.
     */
    public ProductSupplierDialogAdapter(Context context, @Nullable List<Supplier> data) {
        super(com.albefen.lcyg.dxb.R.layout.item_product_supplier, data);
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.SUPPLIER_NONE).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, Supplier item) {
        helper.setText(R.id.text, item.getSupplierCode())
                .setText(com.albefen.lcyg.dxb.R.id.item_product_supplier_name, item.getSupplierName());
    }
}
