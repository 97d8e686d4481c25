/*
 * Binds a settlement document row with a type badge (or a void badge for rejected documents), the
 * recorded date, supplier name, pay modes with amount, an optional discount and a linked-count
 * link. Amount texts are built by AppHelper.buildAmountText with the activity context held by the
 * base adapter. Only the linked-count text is clickable.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierSettlementDocNetAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public SupplierSettlementDocNetAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_common_clearing_bill, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        DocumentType type = DocumentType.of(item.getDocumentType());

        // A document whose state code equals DocState.REJECTED gets the fixed "作废" label on a
        // black badge instead of its type. Both branches set text and background, so a recycled
        // row does not keep the other style. getState must be non-null.
        if (item.getState().intValue() == DocState.REJECTED.code()) {
            helper.setText(R.id.tvType, "作废").setBackgroundRes(R.id.tvType, R.drawable.shape_rectangle_black_tone2);
        } else {
            AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tvType), type.getShoreDesc());
            helper.setBackgroundRes(R.id.tvType, type.getResId());
        }
        // Shows the recorded time, while the other adapters here show the created time.
        helper.setText(R.id.tvDocDate, AppHelper.formatDateLabel(item.getRecordedTime()));
        helper.setText(R.id.tvCustomer, "货主: " + item.getSupplierName());
        helper.setText(R.id.tvPayInfo, AppHelper.buildAmountText(mContext, AppHelper.formatPayModesText(item.getPayModes())
                + ": ", item.getPayMoney()));
        helper.setVisible(R.id.tvDiscount, item.getPayDiscountMoney().doubleValue() != 0d)
                .setText(R.id.tvDiscount, AppHelper.buildAmountText(mContext, "抹零: ", item.getPayDiscountMoney()));

        String payCount = "";
        if (item.getPayCount() != 0) {
            payCount = "关联" + item.getPayCount() + "单核算查看>";
        }
        helper.setText(R.id.tvPayCount, payCount);
        // Zero links gives empty text in base_blue_tone3, and any other count is shown in
        // colorAmount.
        helper.setTextColor(R.id.tvPayCount, mContext.getResources().getColor(item.getPayCount() == 0 ? R.color.base_blue_tone3 : R.color.colorAmount));

        helper.addOnClickListener(R.id.tvPayCount);
    }
}
