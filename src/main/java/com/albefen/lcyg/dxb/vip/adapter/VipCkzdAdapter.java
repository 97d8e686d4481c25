/*
 * Renders an outbound statement as a flat multi-type list, where each CashierItem wraps a
 * DocumentRecord and a view type that selects the layout registered in the constructor. The header
 * row (101) carries an action label whose text, style and arrow depend on the paid and actual
 * credit amounts. Because rows are recycled, the header resets that label's style before it
 * applies any conditions. Types 103 and 106 are registered but have no branch and keep their
 * layout's static content.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;

import java.util.List;

/**
 * 出库账单列表适配器
 */

public class VipCkzdAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    /**
     * The arrow icon is loaded once in the constructor and shared by every header row that shows
     * it.
     */
    private Drawable rightDrawable;
    public VipCkzdAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        addItemType(101, R.layout.item_cashier_left);
        addItemType(102, R.layout.item_vip_dz_debt);
        addItemType(103, R.layout.item_vip_dz_total);
        addItemType(104, R.layout.item_vip_dz_product);
        addItemType(105, R.layout.item_vip_dz_description);
        addItemType(106, R.layout.item_vip_dz_sqzd_description);
        addItemType(107, R.layout.item_cashier_product);

        addItemType(108, R.layout.item_cashier_sqz_payment);
        rightDrawable = context.getResources().getDrawable(R.drawable.detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Each item's data has to be a DocumentRecord, or the cast throws.
        DocumentRecord record = (DocumentRecord) item.getData();
        switch (helper.getItemViewType()) {
            case 101: {
                AppHelper.setAdaptiveText((TextView) helper.getView(R.id.debt_order_doc_type), record.getDocType().getShoreDesc());
                helper.setBackgroundRes(R.id.debt_order_doc_type, record.getDocType().getResId());
                helper.setText(R.id.debt_order_doc_time, AppHelper.formatDateLabel(record.getDocTime()));
                // The label's visibility, color, typeface and size are reset first, because a
                // recycled row may still carry the bold red "已结清" style or GONE state from another
                // document.
                TextView text = helper.getView(R.id.doc_title_action);
                text.setVisibility(View.VISIBLE);
                text.setTextColor(mContext.getResources().getColor(R.color.gray_800));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_normal));

                // The right arrow appears whenever some credit has been paid, and it is cleared
                // otherwise so a recycled row does not keep it.
                if(record.getQkPaidMoney().doubleValue() != 0.0){
                    text.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                } else {
                    text.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // A null actual amount hides the label, but the arrow and the click registration
                // below are still applied to the hidden view.
                if(record.getActualQkMoney() == null){
                    text.setVisibility(View.GONE);
                } else if(record.getActualQkMoney().doubleValue() == 0.0){
                    text.setText("已结清");
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.s_16));
                    text.setTextColor(mContext.getResources().getColor(R.color.red));
                    text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    // The label is "欠" only when the type is not XT and the amount is
                    // non-negative, and "退" otherwise. For example, XT with 50 gives 退, another
                    // type with -20 gives 退, and another type with 20 gives 欠.
                    String label = record.getDocType() != DocumentType.XT
                            && !(record.getActualQkMoney().doubleValue() < 0.0)
                            ? "欠" : "退";
                    text.setText(AppHelper.buildAmountTextDefault(mContext, label, record.getActualQkMoney()));
                }
                // Taps on the action label reach the host as child clicks, including on rows where
                // it reads "已结清".
                helper.addOnClickListener(R.id.doc_title_action);
                break;
            }
            case 102: { // 欠款开始
                // setGone with false hides the debt summary entirely (GONE), so this row shows
                // only the subtotal.
                helper.setGone(R.id.item_vip_dzzd_zy, false);
                helper.setText(R.id.item_vip_dzzd_xj, "小计: " + record.getDzMoney());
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
            case 107: { // 赊欠单商品
                helper.setText(R.id.item_vip_dz_product_count, record.getDzCount());
                helper.setText(R.id.item_vip_dz_product_price, record.getDzPrice());
                helper.setText(R.id.item_vip_dz_product_total, record.getDzMoney());
                break;
            }
            case 108: { // 还款现金
                helper.setText(R.id.item_cashier_sqz_payment, record.getPayMode() + ": " + record.getDzMoney());
                // A zero discount hides the label with INVISIBLE; getDiscountMoney must not be
                // null.
                helper.setVisible(R.id.item_cashier_sqz_discount, record.getDiscountMoney().doubleValue() != 0);
                helper.setText(R.id.item_cashier_sqz_discount, "优惠: " + BigDecimalUtils.formatTwoDecimals(record.getDiscountMoney()));
                break;
            }
        }
    }

}
