/*
 * Multi-type list adapter for sale documents. Every row is a CashierItem wrapping a
 * DocumentRecord, and the row's type code picks both the layout registered in the constructor and
 * the branch in convert: document header with state badge and time, customer line with subtotal,
 * product line, and payment line with discount. The same record type is read differently for each
 * row type.
 */
package com.albefen.lcyg.dxb.sale.adapter.doc;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

public class SaleDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    public SaleDocNetAdapter(BaseActivity context, @Nullable List<CashierItem> data) {
        super(context, data);
        addItemType(101, R.layout.recycle_item_doc_header);
        addItemType(102, R.layout.recycle_item_doc_supplier);
        addItemType(103, R.layout.recycle_item_doc_cashier);
        addItemType(104, R.layout.recycle_item_product_short);
        addItemType(108, R.layout.recycle_item_sale_discount);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem cashierItem) {
        // The cast runs before the switch, so every CashierItem's data must be a DocumentRecord
        // whatever the row type, otherwise a ClassCastException is thrown.
        DocumentRecord item = (DocumentRecord) cashierItem.getData();
        switch (helper.getItemViewType()) {
            case 101:
                // Badge priority: rejected shows 作废, otherwise any modified time shows 改,
                // otherwise differing created and recorded times show 补, otherwise the document
                // type's short description is shown. For example, a record created at 10:00 and
                // recorded at 09:30 that was never modified gets 补.
                if (item.getState() == DocState.REJECTED.code()) {
                    helper.setText(R.id.list_item_state, "作废")
                            .setBackgroundRes(R.id.list_item_state, R.drawable.doc_shore_reject);
                } else {
                    if (item.getModifiedTime() != null) {
                        helper.setText(R.id.list_item_state, "改");
                        helper.setBackgroundRes(R.id.list_item_state, R.drawable.doc_shore_reject);
                    } else if (item.getCreatedTime() != null && item.getRecordedTime() != null
                            && item.getCreatedTime().getTime() != item.getRecordedTime().getTime()) {
                        helper.setText(R.id.list_item_state, "补");
                        helper.setBackgroundRes(R.id.list_item_state, R.drawable.doc_shore_patch);
                    } else {
                        // The background comes from DocumentType.of on the numeric type, while the
                        // text comes from getDocType, so the two must agree for badge and label to
                        // match.
                        DocumentType documentType = DocumentType.of(item.getDocumentType());
                        AppHelper.setAdaptiveText(helper.getView(R.id.list_item_state), item.getDocType().getShoreDesc());
                        helper.setBackgroundRes(R.id.list_item_state, documentType.getResId());
                    }
                }
                helper.setText(R.id.list_item_time, AppHelper.formatDateLabel(item.getDocTime()));
                // 不管有没有都不显示
                helper.setGone(R.id.ll_doc_sale_money, false);
                break;
            case 102:
                helper.setText(R.id.tv_doc_supplier_name, "客户:" + item.getDzName());
                // A null total leaves the field empty rather than showing the 小计 prefix alone.
                helper.setText(R.id.tv_doc_supplier_count, item.getTotalMoney() == null ? "" : "小计:"
                        + BigDecimalUtils.formatTwoDecimals(item.getTotalMoney()));
                break;
            case 104:
                helper.setText(R.id.tv_cashier_name, item.getDzName());
                helper.setText(R.id.tv_cashier_quantity, item.getDzCount());
                helper.setText(R.id.tv_cashier_price, item.getDzPrice());
                helper.setText(R.id.tv_cashier_money, item.getDzMoney());
                break;
            case 108:
                helper.setText(R.id.tv_product_name, item.getPayMode() + ": " + item.getDzMoney());
                // setVisible makes the view INVISIBLE when the discount is zero, so it keeps its
                // space. The text is still set in that case.
                helper.setVisible(R.id.tv_product_extra_info, item.getDiscountMoney() != 0);
                helper.setText(R.id.tv_product_extra_info, "优惠: " + BigDecimalUtils.formatTwoDecimals(item.getDiscountMoney()));
                break;
        }
    }

}
