/*
 * Binds one ledger line per SettlementBill with a running row number, the type's short description
 * with "单" appended, the day-only created date, the plus and minus amounts and the balance after
 * the entry. No child views are clickable.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierShlsAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public SupplierShlsAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_customer_shls, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        // The position is zero-based, so the first row shows 1. getLayoutPosition also counts any
        // header rows, which would shift the numbers.
        helper.setText(R.id.tvNumbering, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvType, DocumentType.of(item.getDocumentType()).getShoreDesc() + "单");
        helper.setText(R.id.tvCreatedTime, DateUtils.formatDate(item.getCreatedTime(), DateUtils.DateFormatType.ONLY_DAY));
        // The plus and minus amounts go through NullableValues.doubleToString, while the balance
        // uses formatTwoDecimals.
        helper.setText(R.id.tvPlusMoney, NullableValues.doubleToString(item.getPlusMoney()));
        helper.setText(R.id.tvMinusMoney, NullableValues.doubleToString(item.getMinusMoney()));
        helper.setText(R.id.tvBalance, BigDecimalUtils.formatTwoDecimals(item.getBalanceAfter()));
    }
}
