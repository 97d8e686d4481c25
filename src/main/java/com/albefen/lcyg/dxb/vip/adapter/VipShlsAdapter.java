/*
 * Renders a member's account ledger as numbered rows of Sale records. Each row shows the document
 * type, creation day, amount added, amount collected and the balance after the entry.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public class VipShlsAdapter extends ByBaseQuickAdapter<Sale, BaseViewHolder> {
    public VipShlsAdapter(BaseActivity context, @Nullable List<Sale> data) {
        super(context, R.layout.vip_item_detail_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sale item) {
        // Layout position is zero-based, so the first row is numbered 1.
        helper.setText(R.id.tv_sequence_number, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_doc_type, DocumentType.of(item.getDocumentType()).getShoreDesc()+ "单");
        // Despite the view id, this shows the creation time formatted to the day.
        helper.setText(R.id.tv_doc_no, DateUtils.format(item.getCreatedTime(), DateUtils.DateFormatType.ONLY_DAY));
        helper.setText(R.id.tv_charge, NullableValues.doubleToString(item.getPlusMoney()));
        helper.setText(R.id.tv_make_collections, NullableValues.doubleToString(item.getMinusMoney()));
        // The balance after the entry is negated for display, so -30 appears as 30, while the
        // added and collected amounts are shown unsigned through NullableValues.
        helper.setText(R.id.tv_balance, BigDecimalUtils.formatTwoDecimals(-item.getBalanceAfter()));
    }
}
