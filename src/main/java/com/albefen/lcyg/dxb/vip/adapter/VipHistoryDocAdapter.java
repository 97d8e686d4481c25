/*
 * Renders a customer's historical documents as a flat multi-type list. Each CashierItem wraps a
 * DocumentRecord and a view type, and only types 101, 102, 103, 104 and 108 get layouts. The
 * header badge follows a priority order: voided first, then modified, then back-recorded, and only
 * otherwise the plain type. Debt rows show the customer name and total, and product and repayment
 * rows copy their fields from the record. Type 103 has no branch, so it shows its static layout.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

/**
 * 客户历史单据列表适配器
 */
public class VipHistoryDocAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    public VipHistoryDocAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        addItemType(101, R.layout.item_cashier_left);
        addItemType(102, R.layout.item_vip_dz_debt);
        addItemType(103, R.layout.item_vip_dz_total);
        addItemType(104, R.layout.item_vip_dz_product);
        addItemType(108, R.layout.item_cashier_sqz_payment);

    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a DocumentRecord, or the cast throws.
        DocumentRecord record = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101: {
                // The first match wins. A rejected state gives "作废", any modified time gives "改",
                // and differing created and recorded times give "补". Only when none of these
                // applies does the badge show the document type.
                if (record.getState() == DocState.REJECTED.code()) {
                    helper.setText(R.id.debt_order_doc_type, "作废").setBackgroundRes(R.id.debt_order_doc_type, R.drawable.orange_round);
                } else if (record.getModifiedTime() != null) {
                    helper.setText(R.id.debt_order_doc_type, "改").setBackgroundRes(R.id.debt_order_doc_type, R.drawable.orange_round);
                } else if (record.getCreatedTime() != null && record.getRecordedTime() != null
                        && record.getCreatedTime().getTime() != record.getRecordedTime().getTime()) {
                    helper.setText(R.id.debt_order_doc_type, "补").setBackgroundRes(R.id.debt_order_doc_type, R.drawable.green_round);
                } else {
                    // The background comes from the type resolved from getDocumentType, while the
                    // text comes from getDocType. These two sources must agree, or the label and
                    // color can mismatch.
                    DocumentType type = DocumentType.of(record.getDocumentType());
                    TextView tvType = helper.getView(R.id.debt_order_doc_type);
                    AppHelper.setAdaptiveText(tvType, record.getDocType().getShoreDesc());
                    helper.setBackgroundRes(R.id.debt_order_doc_type, type.getResId());
                }
                helper.setText(R.id.debt_order_doc_time, AppHelper.formatDateLabel(record.getDocTime()));
                // The action label is hidden with GONE, so header rows here have no clickable
                // status.
                helper.setGone(R.id.doc_title_action, false);
                break;
            }
            case 102: { // 欠款开始
                // On this row the dzName field holds the customer name.
                helper.setText(R.id.item_vip_dzzd_zy, "客户:" + record.getDzName());
                // The subtotal shows doubleToString's result as is, with no label and no
                // two-decimal formatting.
                helper.setText(R.id.item_vip_dzzd_xj, NullableValues.doubleToString(record.getTotalMoney()));
                break;
            }
            case 104: { // 商品
                helper.setText(R.id.item_vip_dz_product_name, record.getDzName());
                helper.setText(R.id.item_vip_dz_product_price, record.getDzPrice());
                helper.setText(R.id.item_vip_dz_product_count, record.getDzCount());
                helper.setText(R.id.item_vip_dz_product_total, record.getDzMoney());
                break;
            }
            case 108: { // 还款现金
                helper.setText(R.id.item_cashier_sqz_payment, record.getPayMode() + ": " + record.getDzMoney());
                // A zero discount makes the label INVISIBLE; a null discount would throw on
                // doubleValue.
                helper.setVisible(R.id.item_cashier_sqz_discount, record.getDiscountMoney().doubleValue() != 0);
                helper.setText(R.id.item_cashier_sqz_discount, "优惠: " + BigDecimalUtils.formatTwoDecimals(record.getDiscountMoney()));
                break;
            }
        }
    }

}
