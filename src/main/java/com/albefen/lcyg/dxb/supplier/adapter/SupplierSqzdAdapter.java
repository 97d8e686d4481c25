/*
 * Binds a selectable SettlementBill row with date, type, car number, batch code, accounted amount,
 * the outstanding amount and a radio icon that follows isChoose. Only the radio icon is registered
 * as a clickable child, so selecting a row goes through the adapter's child-click listener.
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
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierSqzdAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public SupplierSqzdAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_supplier_ch_bills, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        helper.setText(R.id.tvDate, AppHelper.formatDateLabel(item.getCreatedTime()));
        helper.setText(R.id.tvType, DocumentType.valueOf(item.getDocumentType()).getShoreDesc());
        helper.setText(R.id.tvCarNo, "车号:" + NumberParser.formatCarNo(item.getCarNo()));
        helper.setText(R.id.tvBatchCode, "批次:" + item.getSupplyBatchCode());
        helper.setText(R.id.tvHsMoney, AppHelper.buildAmountText(mContext, "核算货款: ", item.getHsMoney()));
        // The outstanding amount is owed minus paid via formatSubtract; owed 500 and paid 200 give
        // 300.
        TextViewUtils.setLabeledAmountText((TextView) helper.getView(R.id.tvPaid), "应结货款:",
                BigDecimalUtils.formatSubtract(item.getQkMoney(), item.getQkPaidMoney()), R.color.colorAmount);

        // This adapter never changes isChoose; the icon shows a new state only after the row is
        // rebound.
        helper.setImageResource(R.id.ivSelect, item.isChoose() ? R.drawable.radio_checked :
                R.drawable.radio_normal);

        helper.addOnClickListener(R.id.ivSelect);
    }
}
