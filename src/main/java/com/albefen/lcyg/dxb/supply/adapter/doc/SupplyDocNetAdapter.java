/*
 * Binds supply-document list rows in one of four layouts registered under item types 101 to 104.
 * convert casts each item's data to DocumentRecord and fills the row by its view type. Type 101 is
 * the header with a status tag, a date and the owner. Type 102 shows the batch and the vehicle
 * number, and type 104 shows one owner line with count, price and amount. Rows of type 103 keep
 * only what their layout provides.
 */
package com.albefen.lcyg.dxb.supply.adapter.doc;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.util.AppHelper;

import java.util.List;

public class SupplyDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public SupplyDocNetAdapter(BaseActivity activity, @Nullable List<CashierItem> list) {
        super(activity, list);
        this.addItemType(101, R.layout.i_supply_list_doc);
        this.addItemType(102, R.layout.i_cashier_doc_batch);
        this.addItemType(103, R.layout.i_cashier_doc_customer);
        this.addItemType(104, R.layout.i_cashier_doc_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, CashierItem item) {
        // The cast runs for every view type, so each item's data must be a DocumentRecord or
        // convert throws.
        DocumentRecord doc = (DocumentRecord) item.getData();
        switch (holder.getItemViewType()) {
            case 101:
                // tag: voided, modified, backfilled, or else the document type
                if (doc.getState() == DocState.REJECTED.code()) {
                    // Rejected takes priority, so a document that is both rejected and modified
                    // still shows 作废, and a modified document never gets the 补 tag.
                    holder.setText(R.id.tag, "作废").setBackgroundRes(R.id.tag, R.drawable.shape_docnet_tag_gai);
                } else if (doc.getModifiedTime() != null) {
                    holder.setText(R.id.tag, "改");
                    holder.setBackgroundRes(R.id.tag, R.drawable.shape_docnet_tag_gai);
                } else if (doc.getCreatedTime() != null
                        && doc.getRecordedTime() != null
                        && doc.getCreatedTime().getTime() != doc.getRecordedTime().getTime()) {
                    // Reached only when both times exist and their getTime values differ, for
                    // example 1000 against 2000; a missing time skips this tag.
                    holder.setText(R.id.tag, "补");
                    holder.setBackgroundRes(R.id.tag, R.drawable.shape_docnet_tag_bu);
                } else {
                    // type supplies only the background resource, while the label text comes from
                    // getDocType().getShoreDesc().
                    DocumentType type = DocumentType.of(doc.getDocumentType());
                    AppHelper.setAdaptiveText(holder.getView(R.id.tag), doc.getDocType().getShoreDesc());
                    holder.setBackgroundRes(R.id.tag, type.getResId());
                }
                holder.setText(R.id.formatDate, AppHelper.formatDateLabel(doc.getDocTime()));
                holder.setText(R.id.dz_name, "货主:" + doc.getDzName());
                break;
            case 102:
                // Values are concatenated as they are, so a null batch or car number appears as
                // the text null.
                holder.setText(R.id.batch, "批次: " + doc.getBatchInfo() + "  车号: " + doc.getCarNo());
                break;
            case 104:
                holder.setText(R.id.dz_item, doc.getDzName());
                holder.setText(R.id.dz_count, doc.getDzCount());
                holder.setText(R.id.dz_price, doc.getDzPrice());
                holder.setText(R.id.dz_money, doc.getDzMoney());
                break;
        }
    }
}
