/*
 * Binds a mixed list of CashierItem rows that wrap SettlementBill data. View type 2 shows a bill
 * with car number, batch, accounted amount, balance change and a clickable amount-due label. View
 * type 6 shows a payment with pay modes, amount, an optional discount and the balance change. It
 * uses the same two layouts as SupplierDzAdapter. The differences are the amount-due label on type
 * 2 and a replaced badge text for one document type on type 6.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.view.View;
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

public class SupplierZdlsAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public SupplierZdlsAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        // The numbers 2 and 6 map item types to layouts and must match the cases in convert.
        this.addItemType(2, R.layout.item_supplier_dz_sb_item);
        this.addItemType(6, R.layout.item_supplier_dz_jk_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a SettlementBill. The type is looked up once because both
        // branches use it.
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
                TextView tvActualQkMoney = helper.getView(R.id.tvPaid);
                // Made visible first, so a recycled row that was hidden for a null amount shows
                // again.
                tvActualQkMoney.setVisibility(View.VISIBLE);
                // Null hides the label but keeps its space, and zero gives "已结清 " with a trailing
                // space. Any other value, positive or negative, gives "应结" plus the two-decimal
                // amount.
                if (model.getActualQkMoney() == null) {
                    tvActualQkMoney.setVisibility(View.INVISIBLE);
                } else if (model.getActualQkMoney().doubleValue() == 0d) {
                    tvActualQkMoney.setText("已结清 ");
                } else {
                    tvActualQkMoney.setText("应结" + BigDecimalUtils.formatTwoDecimals(model.getActualQkMoney()));
                }
                // A non-zero paid amount appends ">" to whatever text the label now holds. With
                // actual 120.5 and paid 30, the label is "应结" plus the formatted 120.5 and then
                // ">". getQkPaidMoney must be non-null.
                if (model.getQkPaidMoney().doubleValue() != 0d) {
                    tvActualQkMoney.setText(tvActualQkMoney.getText() + ">");
                } else {
                    tvActualQkMoney.setText(tvActualQkMoney.getText());
                }
                // Only type 2 rows register the amount-due label as a clickable child.
                helper.addOnClickListener(R.id.tvPaid);
                break;
            case 6:
                // A GSXDJS bill shows GSJS's short description, but its badge background still
                // comes from its own type.
                if (type == DocumentType.GSXDJS) {
                    helper.setText(R.id.tvBillType, DocumentType.GSJS.getShoreDesc());
                } else {
                    helper.setText(R.id.tvBillType, type.getShoreDesc());
                }
                helper.setBackgroundRes(R.id.tvBillType, type.getResId());
                helper.setText(R.id.tvDate, AppHelper.formatDateLabel(model.getCreatedTime()));
                helper.setText(R.id.tvTitle, AppHelper.formatPayModesText(model.getPayModes())
                        + ":" + BigDecimalUtils.formatTwoDecimals(model.getPayMoney()));
                helper.setGone(R.id.tvWrite, model.getPayDiscountMoney().doubleValue() != 0d)
                        .setText(R.id.tvWrite, "抹零:" + BigDecimalUtils.formatTwoDecimals(model.getPayDiscountMoney()));
                TextViewUtils.setLabeledAmountText((TextView) helper.getView(R.id.tvBalanceAfter), "应结变动: ",
                        BigDecimalUtils.formatTwoDecimals(model.getBalanceAfter()), R.color.colorAmount);
                break;
        }
    }
}
