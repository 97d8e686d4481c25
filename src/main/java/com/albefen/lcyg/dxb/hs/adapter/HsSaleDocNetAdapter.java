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

/**
 * Renders document rows. Every row, whatever its type, must carry a DocumentRecord.
 */
public class HsSaleDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public HsSaleDocNetAdapter(BaseActivity activity, @Nullable List<CashierItem> data) {
        super(activity, data);
        addItemType(101, 2131493111);
        addItemType(102, 2131493110);
        addItemType(103, 2131493115);
        addItemType(104, 2131493113);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // The cast runs before the switch, so a row holding anything other than a DocumentRecord
        // throws ClassCastException here, even for a type without a case.
        DocumentRecord data = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101:
                DocumentType docType = DocumentType.of(data.getDocumentType());
                // The label text comes from getDocType(), but the background comes from
                // DocumentType.of(getDocumentType()).
                AppHelper.setAdaptiveText((TextView) helper.getView(2131296639), data.getDocType().getShoreDesc());
                helper.setBackgroundRes(2131296639, docType.getResId());
                helper.setText(2131297304, AppHelper.formatDateLabel(data.getDocTime()));
                helper.setGone(2131296498, false);
                break;
            case 102: {
                String text = "客户:" + data.getDzName();
                helper.setText(2131296428, text);
                String feierame = "小计:" + BigDecimalUtils.formatTwoDecimals(data.getTotalMoney());
                helper.setText(2131296430, feierame);
                break;
            }
            case 104: {
                helper.setText(2131296917, data.getDzName());
                helper.setText(2131296510, data.getDzCount());
                helper.setText(2131297011, data.getDzPrice());
                helper.setText(2131296882, data.getDzMoney());
                break;

            }
            default:
                break;
        }
    }
}
