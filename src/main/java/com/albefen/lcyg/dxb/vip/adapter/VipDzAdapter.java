/*
 * Renders a single customer's document statement as a flat multi-type list, where each CashierItem
 * wraps a DocumentRecord and a view type that picks the layout registered in the constructor.
 * Header rows (101) show the type badge and date and hide the action label. Debt rows (102) show
 * the running receivable and an optional subtotal. The product and repayment rows fill their
 * fields straight from the record. Types 103 and 106 are registered without a branch, so they show
 * their layout's static content.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

/**
 * 客户-单子账单列表适配器
 */

public class VipDzAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    public VipDzAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        // Each type code produced for this list needs a layout here, or the base adapter cannot
        // create a view for it.
        addItemType(101, R.layout.item_cashier_left);
        addItemType(102, R.layout.item_vip_dz_debt);
        addItemType(103, R.layout.item_vip_dz_total);
        addItemType(104, R.layout.item_vip_dz_product);
        addItemType(105, R.layout.item_vip_dz_description);
        addItemType(106, R.layout.item_vip_dz_sqzd_description);
        addItemType(107, R.layout.item_cashier_product);

        addItemType(108, R.layout.item_cashier_sqz_payment);

    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every item's data must be a DocumentRecord, or this cast throws before any view is set.
        DocumentRecord record = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101: {
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.debt_order_doc_type), record.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.debt_order_doc_type, record.getDocType().getResId());
                helper.setText(R.id.debt_order_doc_time, AppHelper.formatDateLabel(record.getDocTime()));
                // The action label is hidden with GONE on every header, so unlike the outbound
                // statement these headers carry no clickable status.
                helper.setGone(R.id.doc_title_action, false);
                break;
            }
            case 102: { // 欠款开始
                // The red figure is getLj from the record, passed on to setAmountTextWithColor
                // without any formatting here.
                TextViewUtils.setAmountTextWithColor(helper.getView(R.id.item_vip_dzzd_zy), "应收欠款:", record.getLj(), R.color.red);
                // When NullableValues.doubleToString yields null for the total, the subtotal is
                // left blank. Otherwise it reads "小计:" followed by the total through
                // formatTwoDecimals.
                helper.setText(R.id.item_vip_dzzd_xj,
                        NullableValues.doubleToString(record.getTotalMoney()) == null ? ""
                                : "小计:" + BigDecimalUtils.formatTwoDecimals(record.getTotalMoney()));
                break;
            }
            case 104: { // 商品
                helper.setText(R.id.item_vip_dz_product_name, record.getDzName());
                helper.setText(R.id.item_vip_dz_product_count, record.getDzCount());
                helper.setText(R.id.item_vip_dz_product_price, record.getDzPrice());
                helper.setText(R.id.item_vip_dz_product_total, record.getDzMoney());
                break;
            }
            case 105: { // 作废描述
                // Void rows put the record's description into the doc_title_action view of the
                // description layout.
                helper.setText(R.id.doc_title_action, record.getDesc());
                break;
            }
            case 107: { // 赊欠单商品
                // Credit-slip product rows carry no name, only count, price and money.
                helper.setText(R.id.item_vip_dz_product_count, record.getDzCount());
                helper.setText(R.id.item_vip_dz_product_price, record.getDzPrice());
                helper.setText(R.id.item_vip_dz_product_total, record.getDzMoney());
                break;
            }
            case 108: { // 还款现金
                helper.setText(R.id.item_cashier_sqz_payment, record.getPayMode() + ": " + record.getDzMoney());
                // The discount label is INVISIBLE when the discount is zero and visible otherwise;
                // it must not be null.
                helper.setVisible(R.id.item_cashier_sqz_discount, record.getDiscountMoney().doubleValue() != 0);
                helper.setText(R.id.item_cashier_sqz_discount, "优惠: " + BigDecimalUtils.formatTwoDecimals(record.getDiscountMoney()));
                break;
            }
        }
    }


}
