/*
 * Binds a SettlementBill row with its document type, date, car number, batch code and accounted
 * amount, plus a paid-status label. The label's text, visibility and trailing icon depend on two
 * amounts, and they are set on every bind because row views are reused. Only the status label is
 * registered as a clickable child.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierCkzdAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    /**
     * Loaded once in the constructor and shared by every row as the status label's right-hand
     * icon.
     */
    private Drawable drawable;
    public SupplierCkzdAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_supplier_ch_bill, data);
        drawable = context.getResources().getDrawable(R.drawable.bill_receipt);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        helper.setText(R.id.tvBillType, DocumentType.valueOf(item.getDocumentType()).getShoreDesc())
                .setText(R.id.tvDate, AppHelper.formatDateLabel(item.getCreatedTime()));
        helper.setText(R.id.tvCarNo, NumberParser.formatCarNo(item.getCarNo()))
                .setText(R.id.tvBatchCode, item.getSupplyBatchCode());
        helper.setText(R.id.tvHsMoney, "核算货款: " + BigDecimalUtils.formatTwoDecimals(item.getHsMoney()));

        TextView tvPaid = helper.getView(R.id.tvPaid);
        // Reset to visible first, so a recycled row that was hidden for a null amount shows again.
        tvPaid.setVisibility(View.VISIBLE);
        // Both branches set the icon, so a row never keeps a previous bill's icon; getQkPaidMoney
        // must be non-null even when the label is hidden later.
        if (item.getQkPaidMoney().doubleValue() != 0d) {
            tvPaid.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvPaid.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Null hides the label but keeps its space, zero gives "已结清", and 35.5 gives "欠" plus the
        // two-decimal amount. A negative amount gives "退" plus formatTwoDecimalsAbs of it.
        if (item.getActualQkMoney() == null) {
            tvPaid.setVisibility(View.INVISIBLE);
        } else if (item.getActualQkMoney() == 0d) {
            tvPaid.setText("已结清");
        }else if (item.getActualQkMoney() > 0d) {
            tvPaid.setText("欠" + BigDecimalUtils.formatTwoDecimals(item.getActualQkMoney()));
        } else if (item.getActualQkMoney() < 0d) {
            tvPaid.setText("退" + BigDecimalUtils.formatTwoDecimalsAbs(item.getActualQkMoney(), true));
        }

        helper.addOnClickListener(R.id.tvPaid);
    }
}
