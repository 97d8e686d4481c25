/*
 * Binds a SettlementBill row in a selectable list with a type badge styled by its DocumentType,
 * the date, an optional discount line, the pay modes with the paid amount, a linked-count link and
 * a radio icon that follows the item's isChoose flag. Only the linked-count text is registered as
 * a clickable child.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public class SupplierCkzdJsdjAdapter extends ByBaseQuickAdapter<SettlementBill, BaseViewHolder> {

    public SupplierCkzdJsdjAdapter(BaseActivity context, @Nullable List<SettlementBill> data) {
        super(context, R.layout.item_supplier_ch_bill_jsdj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementBill item) {
        DocumentType type = DocumentType.of(item.getDocumentType());
        AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tvType), type.getShoreDesc());
        helper.setBackgroundRes(R.id.tvType, type.getResId());
        helper.setText(R.id.tvDocDate, AppHelper.formatDateLabel(item.getCreatedTime()));
        // setVisible keeps the view's space when it is hidden, and the discount text is set either
        // way.
        helper.setVisible(R.id.tvDiscount, item.getPayDiscountMoney().doubleValue() != 0d)
                .setText(R.id.tvDiscount, "抹零: " + BigDecimalUtils.formatTwoDecimals(item.getPayDiscountMoney()));
        helper.setText(R.id.tvPayInfo, AppHelper.formatPayModesText(item.getPayModes())
                + ": " + BigDecimalUtils.formatTwoDecimals(item.getPayMoney()));

        // Zero linked bills leaves the text empty; a count of 3 gives "关联3单核算查看>".
        String payCount = "";
        if (item.getPayCount() != 0) {
            payCount = "关联" + item.getPayCount() + "单核算查看>";
        }
        helper.setText(R.id.tvPayCount, payCount);

        // This adapter never changes isChoose; the icon shows a new selection only after the row
        // is rebound.
        helper.setImageResource(R.id.ivSelect, item.isChoose() ? R.drawable.radio_checked
                : R.drawable.radio_normal);

        helper.addOnClickListener(R.id.tvPayCount);
    }
}
