/*
 * Multi-type adapter for product-view sale documents. Each CashierItem wraps a DocumentRecord, and
 * the row type selects the header, customer or product layout and the fields bound from the
 * record. Type 103 has a layout registered but no branch in convert. Headers always show the
 * document type badge, with no rejected, modified or back-entry states.
 */
package com.albefen.lcyg.dxb.sale.adapter.doc;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

public class SaleProductDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    public SaleProductDocNetAdapter(BaseActivity context, @Nullable List<CashierItem> data) {
        super(context, data);
        addItemType(101, R.layout.recycle_item_doc_header);
        addItemType(102, R.layout.recycle_item_doc_supplier);
        addItemType(103, R.layout.recycle_item_doc_cashier);
        addItemType(104, R.layout.recycle_item_product_short);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem cashierItem) {
        // The cast runs for every row type, so each CashierItem must carry a DocumentRecord.
        DocumentRecord item = (DocumentRecord) cashierItem.getData();
        switch (helper.getItemViewType()) {
            case 101:
                // The badge background comes from the numeric document type through
                // DocumentType.of, while its text comes from getDocType.
                DocumentType documentType = DocumentType.of(item.getDocumentType());
                AppHelper.setAdaptiveText(helper.getView(R.id.list_item_state), item.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.list_item_state, documentType.getResId());
                helper.setText(R.id.list_item_time, AppHelper.formatDateLabel(item.getDocTime()));
                // 不管有没有都不显示
                helper.setGone(R.id.ll_doc_sale_money, false);
                break;
            case 102:
                helper.setText(R.id.tv_doc_supplier_name, "客户:" + item.getDzName());
                // Unlike the null check in SaleDocNetAdapter, the 小计 prefix is always shown, and a
                // null total is left to NullableValues.doubleToString.
                helper.setText(R.id.tv_doc_supplier_count, "小计:" + NullableValues.doubleToString(item.getTotalMoney()));
                break;
            case 104:
                helper.setText(R.id.tv_cashier_name, item.getDzName());
                helper.setText(R.id.tv_cashier_quantity, item.getDzCount());
                helper.setText(R.id.tv_cashier_price, item.getDzPrice());
                helper.setText(R.id.tv_cashier_money, item.getDzMoney());
                break;
        }
    }

}
