/*
 * Binds CashierItem rows carrying DocumentRecord data into a list of member documents in which
 * each document group can be selected. Type 110 is the header, and 102 is the group row with
 * arrears, subtotal and a check icon. The remaining types are detail, remark and payment-summary
 * rows laid out as in the other document lists. convert only reads the record's choose flag and
 * never changes it, so the shown selection changes only when the flag is set elsewhere and the row
 * is bound again. Type 103 is registered without a case and shows its layout unbound.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

public class VipSqzdAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public VipSqzdAdapter(BaseActivity baseActivity, List<CashierItem> data) {
        super(baseActivity, data);
        // view type 110 is the selectable document header of this list
        addItemType(110, R.layout.item_document_record_header_vip);
        addItemType(102, R.layout.item_document_record_group_vip);
        addItemType(103, R.layout.item_document_record_item);
        addItemType(104, R.layout.item_document_record_detail);
        addItemType(105, R.layout.item_document_record_remark);
        addItemType(108, R.layout.item_document_record_pay_summary);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a DocumentRecord, or this cast throws ClassCastException.
        DocumentRecord documentRecord = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 102: {
                // Arrears are the owed amount minus the paid amount, e.g. owed 200 and paid 150
                // show 50 after the 赊欠: label in the link color.
                TextViewUtils.setLabelText((TextView) helper.getView(R.id.tv_arrears), "赊欠:", BigDecimalUtils.formatTwoDecimals(BigDecimalUtils.subtract(documentRecord.getQkMoney(), documentRecord.getQkPaidMoney())), R.color.colorLink);
                helper.setText(R.id.tv_sub_total, "小计:" + documentRecord.getDzMoney());
                // The icon is set on every bind, so recycled rows always match the record's
                // current choose flag. Taps on it go to the list's item-child click listener.
                helper.setImageResource(R.id.iv_selected, documentRecord.isChoose() ? R.drawable.checked : R.drawable.unchecked);
                helper.addOnClickListener(R.id.iv_selected);
                break;
            }
            case 110: {
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tv_doc_type), documentRecord.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.tv_doc_type, documentRecord.getDocType().getResId());
                helper.setText(R.id.tv_doc_time, AppHelper.formatDateLabel(documentRecord.getDocTime()));
                break;
            }
            case 104: {
                helper.setText(R.id.tv_dz_name, documentRecord.getDzName());
                helper.setText(R.id.tv_dz_num, documentRecord.getDzCount());
                helper.setText(R.id.tv_dz_price, documentRecord.getDzPrice());
                helper.setText(R.id.tv_money, documentRecord.getDzMoney());
                break;
            }
            case 108: {
                helper.setText(R.id.tv_pay_mode_money, documentRecord.getPayMode() + ": " + documentRecord.getDzMoney());
                helper.setVisible(R.id.tv_pay_mode_money_fsz, documentRecord.getDiscountMoney().doubleValue() == 0d ? false : true);
                helper.setText(R.id.tv_pay_mode_money_fsz, "优惠: " + BigDecimalUtils.formatTwoDecimals(documentRecord.getDiscountMoney()));
                break;
            }
            case 105: {
                helper.setText(R.id.tv_desc, documentRecord.getDesc());
                break;
            }
        }
    }
}
