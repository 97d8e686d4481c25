/*
 * Binds a mixed list of CashierItem rows, each wrapping a SettlementBill. View type 2 uses a bill
 * layout and view type 6 uses a payment layout. Both show a type badge, the date and a colored
 * balance change. Type 2 adds car number, batch code and accounted amount, and type 6 adds pay
 * modes with amount and an optional discount. No child views are registered as clickable.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierDzAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public SupplierDzAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        // The numbers 2 and 6 link each CashierItem's item type to a layout, and the switch in
        // convert must use the same numbers.
        this.addItemType(2, R.layout.item_supplier_dz_sb_item);
        this.addItemType(6, R.layout.item_supplier_dz_jk_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a SettlementBill, or this cast throws ClassCastException. The
        // document type is resolved once before the switch because both branches use it.
        SettlementBill model = (SettlementBill) item.getData();
        DocumentType type = DocumentType.valueOf(model.getDocumentType());
        // Any view type other than 2 or 6 leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 2:
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tvBillType), type.getShoreDesc());
                helper.setBackgroundRes(R.id.tvBillType, type.getResId());
                helper.setText(R.id.tvDate, AppHelper.formatDateLabel(model.getCreatedTime()));
                helper.setText(R.id.tvCarNo, "车号:" + NumberParser.formatCarNo(model.getCarNo()))
                        .setText(R.id.tvBatchCode, "批次:" + model.getSupplyBatchCode());
                helper.setText(R.id.tvHsMoney, "核算货款: " + BigDecimalUtils.formatTwoDecimals(model.getHsMoney()));
                TextViewUtils.setLabeledAmountText((TextView) helper.getView(R.id.tvBalanceAfter), "应结变动: ",
                        BigDecimalUtils.formatTwoDecimals(model.getBalanceAfter()), R.color.colorAmount);
                break;
            case 6:
                helper.setText(R.id.tvTitle, AppHelper.formatPayModesText(model.getPayModes())
                        + ":" + BigDecimalUtils.formatTwoDecimals(model.getPayMoney()));
                // setGone removes the discount line without keeping its space when the discount is
                // zero, and the text is set regardless.
                helper.setGone(R.id.tvWrite, model.getPayDiscountMoney().doubleValue() != 0d)
                        .setText(R.id.tvWrite, "抹零:" + BigDecimalUtils.formatTwoDecimals(model.getPayDiscountMoney()));
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tvBillType), type.getShoreDesc());
                helper.setBackgroundRes(R.id.tvBillType, type.getResId());
                helper.setText(R.id.tvDate, AppHelper.formatDateLabel(model.getCreatedTime()));
                TextViewUtils.setLabeledAmountText((TextView) helper.getView(R.id.tvBalanceAfter), "应结变动: ",
                        BigDecimalUtils.formatTwoDecimals(model.getBalanceAfter()), R.color.colorAmount);
                break;
        }
    }
}
