/*
 * Binds CashierItem rows carrying DocumentRecord data into the day's reconciliation document list
 * for one member account. The account passed at construction is shared by every row and decides
 * whether group rows show the arrears figure. The constructor maps the same eight view types to
 * layouts as the other document lists. convert fills header, group, detail, remark, sub-item and
 * payment-summary rows, while types 103 and 106 have no case and show their layout unbound.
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
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

public class VipTodayDzAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * This account is read on each group-row bind, so it must be non-null whenever a type-102 row
     * exists. A change to its didBalanceClear flag shows only after the affected rows are bound
     * again.
     */
    private VipAccount todayBill;

    public VipTodayDzAdapter(BaseActivity baseActivity, List<CashierItem> data, VipAccount todayBill) {
        super(baseActivity, data);
        // view types 101..108 map to the document record row layouts
        addItemType(101, R.layout.item_document_record_header);
        addItemType(102, R.layout.item_document_record_group);
        addItemType(103, R.layout.item_document_record_item);
        addItemType(104, R.layout.item_document_record_detail);
        addItemType(105, R.layout.item_document_record_remark);
        addItemType(106, R.layout.item_document_record_cash);
        addItemType(107, R.layout.item_document_record_sub_item);
        addItemType(108, R.layout.item_document_record_pay_summary);
        this.todayBill = todayBill;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a DocumentRecord, whatever its row type; other data types fail
        // this cast with ClassCastException.
        DocumentRecord documentRecord = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101:
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tv_doc_type), documentRecord.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.tv_doc_type, documentRecord.getDocType().getResId());
                helper.setText(R.id.tv_doc_time, AppHelper.formatDateLabel(documentRecord.getDocTime()));
                break;
            case 102:
                // setGone(true) shows the arrears view, so it appears only when the account's
                // didBalanceClear is true and is GONE otherwise.
                if (todayBill.getDidBalanceClear()) {
                    helper.setGone(R.id.tv_arrears, true);
                } else {
                    helper.setGone(R.id.tv_arrears, false);
                }
                // The arrears text is set even when the view is hidden, built by formatSubtract
                // from the record's owed and paid amounts and shown after the 赊欠: label in the
                // link color.
                TextViewUtils.setLabelText((TextView) helper.getView(R.id.tv_arrears), "赊欠:", BigDecimalUtils.formatSubtract(documentRecord.getQkMoney(), documentRecord.getQkPaidMoney()), R.color.colorLink);
                if (todayBill.getDidBalanceClear()) {
                    helper.setText(R.id.tv_sub_total, "小计:" + documentRecord.getDzMoney());
                } else {
                    helper.setText(R.id.tv_sub_total, "小计:" + documentRecord.getDzMoney());
                }
                break;
            case 104:
                helper.setText(R.id.tv_dz_name, documentRecord.getDzName());
                helper.setText(R.id.tv_dz_num, documentRecord.getDzCount());
                helper.setText(R.id.tv_dz_price, documentRecord.getDzPrice());
                helper.setText(R.id.tv_money, documentRecord.getDzMoney());
                break;
            case 105:
                helper.setText(R.id.tv_desc, documentRecord.getDesc());
                break;
            case 107:
                helper.setText(R.id.tv_dz_num, documentRecord.getDzCount());
                helper.setText(R.id.tv_dz_price, documentRecord.getDzPrice());
                helper.setText(R.id.tv_money, documentRecord.getDzMoney());
                break;
            case 108:
                helper.setText(R.id.tv_pay_mode_money, documentRecord.getPayMode() + ": " + documentRecord.getDzMoney());
                // A zero discount makes the discount line INVISIBLE, so it keeps its space, and
                // its text is still set on the next line.
                helper.setVisible(R.id.tv_pay_mode_money_fsz, documentRecord.getDiscountMoney().doubleValue() == 0d ? false : true);
                helper.setText(R.id.tv_pay_mode_money_fsz, "优惠: " + BigDecimalUtils.formatTwoDecimals(documentRecord.getDiscountMoney()));
                break;
        }
    }
}
