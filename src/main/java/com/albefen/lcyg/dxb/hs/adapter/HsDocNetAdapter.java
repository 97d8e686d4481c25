/*
 * Binds SettlementBill rows for a document list. Each row shows a type badge, the creation time,
 * the car number, the batch, the accounted amount and the supplier. Taps on the row root are
 * reported through the adapter's child-click mechanism.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;

import java.util.List;

public class HsDocNetAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public HsDocNetAdapter(BaseActivity activity, @Nullable List<SettlementBill> data) {
        super(activity, R.layout.adapter_hs_doc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        DocumentType docType = DocumentType.valueOf(item.getDocumentType());
        // A null state counts as 0. A rejected bill gets the 作废 label and the cancelled background
        // in place of its document-type badge and colour.
        if (NullableValues.intOrDefault(item.getState(), 0) == DocState.REJECTED.code()) { // 作废
            helper.setText(R.id.doc_type, "作废").setBackgroundRes(R.id.doc_type, R.drawable.bg_rectangle_cancelled);
        } else {
            helper.setText(R.id.doc_type, docType.getShoreDesc()).setBackgroundRes(R.id.doc_type, docType.getResId());
        }
        helper.setText(R.id.time, AppHelper.formatDateLabel(item.getCreatedTime()));
        helper.setText(R.id.tv_car_no, "车号:" + NumberParser.safeText(item.getCarNo()));
        helper.setText(R.id.batchNo, "批次:" + item.getSupplyBatchCode());
        helper.setText(R.id.money, AppHelper.buildAmountText(mContext, "核算货款: ", item.getHsMoney()));
        helper.setText(R.id.supplier, "货主: " + item.getSupplierName());
        // Registering the root as a child-click view sends row taps to the adapter's item-child
        // click listener, not its plain item click listener.
        helper.addOnClickListener(R.id.root);
    }
}
