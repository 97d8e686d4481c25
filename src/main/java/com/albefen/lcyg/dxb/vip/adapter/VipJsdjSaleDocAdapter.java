/*
 * Binds a list of CashierItem rows, each carrying a DocumentRecord, into a multi-layout list that
 * shows documents as header, group, detail, remark, sub-item and payment-summary rows. The
 * constructor maps integer view types to layouts, and convert switches on the holder's view type
 * to fill the matching views from the record. The header row also works out a settlement label
 * from the record's owed and paid amounts. Types 103 and 106 are registered but have no case in
 * convert, so those rows show their layout as inflated, with no bound data.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

public class VipJsdjSaleDocAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * The layout for each item is chosen by looking up its view type among the numbers registered
     * here.
     */
    public VipJsdjSaleDocAdapter(BaseActivity baseActivity, List<CashierItem> data) {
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
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item must carry a DocumentRecord as its data, whatever its row type; any other
        // data type fails this cast with ClassCastException.
        DocumentRecord documentRecord = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101:
                AppHelper.setAdaptiveText(helper.getView(R.id.tv_doc_type), documentRecord.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.tv_doc_type, documentRecord.getDocType().getResId());
                helper.setText(R.id.tv_doc_time, AppHelper.formatDateLabel(documentRecord.getDocTime()));
                // Visibility, color, weight and size are reset on every bind because holders are
                // recycled. Without the reset, a row reused from a settled header would keep the
                // bold, large style while it shows a partly paid amount.
                TextView tvState = helper.getView(R.id.tv_desc);
                tvState.setVisibility(View.VISIBLE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                tvState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_second_size));
                // Documents of type XT always read as fully settled (已结清), whatever their owed and
                // paid amounts.
                if (documentRecord.getDocType() == DocumentType.XT) {
                    tvState.setText("已结清");
                    tvState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_big_size));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                    tvState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    // Other documents count as settled only when the owed and paid amounts are
                    // exactly equal as doubles. For example, owed 80 and paid 80 give the bold
                    // settled label, while owed 80 and paid 30 keep the default style and show 已结
                    // followed by the formatted 30.
                    if (documentRecord.getQkMoney().doubleValue() == documentRecord.getQkPaidMoney().doubleValue()) {
                        tvState.setText("已结清");
                        tvState.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_big_size));
                        tvState.setTextColor(mContext.getResources().getColor(R.color.color_888888));
                        tvState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tvState.setText("已结" + BigDecimalUtils.formatTwoDecimals(documentRecord.getQkPaidMoney()));
                    }
                }
                break;
            case 102:
                // BaseViewHolder.setGone with false hides the arrears view as GONE, so group rows
                // in this list show only the subtotal.
                helper.setGone(R.id.tv_arrears, false);
                helper.setText(R.id.tv_sub_total, "小计: " + documentRecord.getDzMoney());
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
                // setVisible with false makes the discount line INVISIBLE rather than GONE, so it
                // keeps its space when the discount is zero. The text on the next line is set in
                // either case.
                helper.setVisible(R.id.tv_pay_mode_money_fsz, documentRecord.getDiscountMoney().doubleValue() == 0d ? false : true);
                helper.setText(R.id.tv_pay_mode_money_fsz, "优惠: " + BigDecimalUtils.formatTwoDecimals(documentRecord.getDiscountMoney()));
                break;
        }
    }
}
