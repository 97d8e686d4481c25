/*
 * Binds one pay record row: a state badge, the created date, the batch and car, the supplier, and
 * the expense type name with the amount paid.
 */
package com.albefen.lcyg.dxb.sz.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;

public class SzDocNetAdapter extends ByBaseQuickAdapter<SzPayRecord, BaseViewHolder> {
    public SzDocNetAdapter(BaseActivity activity, List<SzPayRecord> data) {
        super(activity, R.layout.item_sz_net_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SzPayRecord szPayRecord) {
        // A rejected record takes the badge first. A null state counts as 0 through intOrZero.
        if (NullableValues.intOrZero(szPayRecord.getState()) == DocState.REJECTED.code()) {
            helper.setText(R.id.doc_state, "作废").setBackgroundRes(R.id.doc_state, R.drawable.round_corner_orange_solid);
        } else if (szPayRecord.getCreatedTime() != null && szPayRecord.getRecordedTime() != null
                && szPayRecord.getCreatedTime().getTime() != szPayRecord.getRecordedTime().getTime()) {
            // Reached when both timestamps exist and differ by even a millisecond, e.g. created at
            // 10:00:00.000 and recorded at 09:00:00.000. Equal or missing times fall through to
            // the document-type badge.
            helper.setText(R.id.doc_state, "补");
            helper.setBackgroundRes(R.id.doc_state, R.drawable.round_corner_green_solid);
        } else {
            // Both the badge text and its background come from the document type.
            DocumentType documentType = DocumentType.of(szPayRecord.getDocumentType());
            helper.setText(R.id.doc_state, documentType.getShoreDesc())
                    .setBackgroundRes(R.id.doc_state, documentType.getResId());
        }
        // Batch, car and supplier are joined as they are, so a null value shows as the text
        // "null".
        helper.setText(R.id.doc_date, AppHelper.formatDateLabel(szPayRecord.getCreatedTime()))
                .setText(R.id.state1, "批次: " + szPayRecord.getSupplyBatchCode() + "  车号: " + szPayRecord.getCarNo())
                .setText(R.id.state2, "货主: " + szPayRecord.getSupplierName())
                .setText(R.id.unit_pay, AppHelper.buildAmountText(mContext, szPayRecord.getSzTypeName() + ": ", szPayRecord.getPayMoney()));
    }
}
