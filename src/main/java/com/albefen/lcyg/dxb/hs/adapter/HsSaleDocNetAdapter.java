/*
 * Binds the rows of a sale document list whose items each wrap a DocumentRecord. The rows are a
 * title with a type badge and date, content rows with name, count, price and money, and a bottom
 * row with customer and subtotal. Type 103 has a layout but no case, so it appears as inflated.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;

import java.util.List;
import com.albefen.lcyg.dxb.R;

public class HsSaleDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public HsSaleDocNetAdapter(BaseActivity activity, @Nullable List<CashierItem> data) {
        super(activity, data);
        addItemType(101, R.layout.item_c_doc_title);
        addItemType(102, R.layout.item_c_doc_bottom);
        addItemType(103, R.layout.item_c_sale_title);
        addItemType(104, R.layout.item_c_sale_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // The cast runs before the switch for every row, including type 103, so each item's
        // payload must be a DocumentRecord.
        DocumentRecord data = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101:
                DocumentType docType = DocumentType.of(data.getDocumentType());
                // The badge text comes from getDocType's short description, while its background
                // comes from the DocumentType looked up from getDocumentType; the two values are
                // read separately.
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.doc_title_type), data.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.doc_title_type, docType.getResId());
                helper.setText(R.id.period, AppHelper.formatDateLabel(data.getDocTime()));
                // The title action view is always hidden in this list.
                helper.setGone(R.id.doc_title_action, false);
                break;
            case 102: {
                String text = "客户:" + data.getDzName();
                helper.setText(R.id.doc_bottom_customer, text);
                String feierame = "小计:" + BigDecimalUtils.formatTwoDecimals(data.getTotalMoney());
                helper.setText(R.id.doc_bottom_subtotal, feierame);
                break;
            }
            case 104: {
                // Count, price and money are set exactly as the record returns them; nothing is
                // formatted here.
                helper.setText(R.id.sale_content_name, data.getDzName());
                helper.setText(R.id.sale_content_count, data.getDzCount());
                helper.setText(R.id.sale_content_price, data.getDzPrice());
                helper.setText(R.id.sale_content_money, data.getDzMoney());
                break;

            }
            default:
                break;
        }
    }
}
