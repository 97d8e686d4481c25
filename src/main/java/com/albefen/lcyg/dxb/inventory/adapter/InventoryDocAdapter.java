/*
 * Lists inventory-check documents, one row per Inventory, using inventory_doc_item with a default
 * EmptyView.
 */
package com.albefen.lcyg.dxb.inventory.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;

import java.util.List;

public class InventoryDocAdapter extends ByBaseQuickAdapter<Inventory, BaseViewHolder> {

    public InventoryDocAdapter(BaseActivity context, List<Inventory> data) {
        super(context, R.layout.inventory_doc_item, data);
        setEmptyView(new EmptyView(context).createView());
    }

    @Override
    protected void convert(BaseViewHolder helper, Inventory item) {
        // Every row is labelled with the PD document type description, not a value read from the
        // item. The row then shows the formatted creation time, the owner (货主), the
        // profit-and-loss amount (盈亏金额) built with the base adapter's mContext, and the operator
        // (操作人).
        helper.setText(R.id.txt_doc_type, DocumentType.PD.getDescribe())
                .setText(R.id.txt_doc_time, AppHelper.formatDateLabel(item.getCreatedTime()))
                .setText(R.id.txt_supplier_name, "货主: " + item.getSupplierName())
                .setText(R.id.txt_in_money, AppHelper.buildAmountText(mContext, "盈亏金额: ", item.getInventoryMoney()))
                .setText(R.id.txt_emp_name, "操作人: " + item.getEmployeeName());
    }
}
