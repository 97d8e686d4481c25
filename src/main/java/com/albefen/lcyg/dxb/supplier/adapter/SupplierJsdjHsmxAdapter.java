/*
 * Binds a SettlementBill row with type, date, car number, batch code and accounted amount, plus a
 * status label computed from the owed and paid amounts. It uses the same row layout as
 * SupplierCkzdAdapter, but it registers no clickable children and never hides the status label.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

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

public class SupplierJsdjHsmxAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public SupplierJsdjHsmxAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_supplier_ch_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        helper.setText(R.id.tvBillType, DocumentType.valueOf(item.getDocumentType()).getShoreDesc())
                .setText(R.id.tvDate, AppHelper.formatDateLabel(item.getCreatedTime()));
        helper.setText(R.id.tvCarNo, "车号:" + NumberParser.formatCarNo(item.getCarNo()))
                .setText(R.id.tvBatchCode, "批次:" + item.getSupplyBatchCode());
        helper.setText(R.id.tvHsMoney, "核算货款:" + BigDecimalUtils.formatTwoDecimals(item.getHsMoney()));

        TextView tvPaid = helper.getView(R.id.tvPaid);
        // Compared as doubles: owed 100.00 and paid 100.00 give "已结清", while paid 40 gives "已结"
        // plus 40 with two decimals. Both getters must return non-null.
        if (item.getQkMoney().doubleValue() == item.getQkPaidMoney().doubleValue()) {
            tvPaid.setText("已结清");
        } else {
            tvPaid.setText("已结" + BigDecimalUtils.formatTwoDecimals(item.getQkPaidMoney()));
        }
    }
}
