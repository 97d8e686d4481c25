/*
 * Renders a settlement statement of credit documents as a flat list, where each CashierItem
 * carries a DocumentRecord and a view type that picks one of eight layouts. The constructor maps
 * the type codes to layouts, and convert casts the payload and fills the views for that type. The
 * document header uses type 110, and the layout also serves the other statement adapters under
 * 101. Types 103 and 106 have layouts but no branch, so those rows show only their layout's fixed
 * content.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

/**
 * 客户界面-结算对账-收欠账单列表适配器
 */
public class VipAllBillSqzdAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    public VipAllBillSqzdAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        // Every type code an item can report must be registered here before the list is shown, or
        // the base adapter has no layout to inflate for it.
        addItemType(110, R.layout.item_cashier_left);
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
        // Every item's data must be a DocumentRecord, or this cast throws before the switch runs.
        DocumentRecord record = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 110: {
               // The header shows the document type's short label and background, then its date
               // formatted by formatDateLabel.
               AppHelper.setAdaptiveText((TextView) helper.getView(R.id.debt_order_doc_type), record.getDocType().getShoreDesc());
               helper.setBackgroundRes(R.id.debt_order_doc_type, record.getDocType().getResId());
               helper.setText(R.id.debt_order_doc_time, AppHelper.formatDateLabel(record.getDocTime()));
               break;
            }
            case 102: {
                // The outstanding credit is qkMoney minus qkPaidMoney, e.g. 300 and 120 give 180,
                // drawn in red after the "赊欠:" label.
                TextViewUtils.setAmountTextWithColor(helper.getView(R.id.item_vip_dzzd_zy), "赊欠:",
                        BigDecimalUtils.formatSubtract(record.getQkMoney(), record.getQkPaidMoney()),
                        R.color.red);
                // dzMoney is appended as is, without two-decimal formatting.
                helper.setText(R.id.item_vip_dzzd_xj, "小计:" + record.getDzMoney());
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
                helper.setText(R.id.doc_title_action, record.getDesc());
                break;
            }
            // Credit-slip product rows set only count, price and total, because the
            // item_cashier_product layout is filled without a name here.
            case 107: { // 赊欠单商品
                helper.setText(R.id.item_vip_dz_product_count, record.getDzCount());
                helper.setText(R.id.item_vip_dz_product_price, record.getDzPrice());
                helper.setText(R.id.item_vip_dz_product_total, record.getDzMoney());
                break;
            }
            case 108: { // 还款现金
                helper.setText(R.id.item_cashier_sqz_payment, record.getPayMode() + ": " + record.getDzMoney());
                // A zero discount hides the label with INVISIBLE, so it keeps its space.
                // getDiscountMoney must be non-null, or doubleValue throws.
                helper.setVisible(R.id.item_cashier_sqz_discount, record.getDiscountMoney().doubleValue() != 0);
                helper.setText(R.id.item_cashier_sqz_discount, "优惠: " + BigDecimalUtils.formatTwoDecimals(record.getDiscountMoney()));
                break;
            }
        }
    }
}
