/*
 * Lists the documents found by a settlement-registration debt search, one Sale per row with a
 * selection marker. Each row shows the document type badge, the date, an optional discount, the
 * paid total with its payment-mode names and a link counting the sales linked to it. The selection
 * icon simply mirrors the Sale's isChoose flag. Taps on the link go to the host as child clicks.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

/**
 * 结算登记-欠账搜索适配器
 */
public class VipCkzdJsdjAdapter extends ByBaseQuickAdapter<Sale, BaseViewHolder> {
    public VipCkzdJsdjAdapter(BaseActivity context, @Nullable List<Sale> data) {
        super(context, R.layout.item_vip_ckzd_jsdj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sale item) {
        // The stored type code is mapped to a DocumentType, whose short label and background
        // resource style the badge.
        DocumentType type = DocumentType.of(item.getDocumentType());
        TextView tvType = helper.getView(R.id.debt_order_doc_type);
        AppHelper.setAdaptiveText(tvType, type.getShoreDesc());
        helper.setBackgroundRes(R.id.debt_order_doc_type, type.getResId());
        helper.setText(R.id.activity_jsdj_item_tv_doc_time, AppHelper.formatDateLabel(item.getCreatedTime()));
        // A zero discount hides the label with INVISIBLE, so the row layout does not shift; a null
        // discount would throw.
        helper.setVisible(R.id.activity_jsdj_item_tv_doc_discount, item.getPayDiscountMoney().doubleValue() != 0.0);
        helper.setText(R.id.activity_jsdj_item_tv_doc_discount, "优惠: " + BigDecimalUtils.formatTwoDecimals(item.getPayDiscountMoney()));
        helper.setText(R.id.activity_jsdj_item_tv_doc_total, AppHelper.formatPayModeNames(item.getPayModes()) + ": " + BigDecimalUtils.formatTwoDecimals(item.getReceivedMoney()));
        // With zero linked sales the link text is empty, and with 3 it reads "关联3单销售查看>". The view
        // stays clickable either way.
        helper.setText(R.id.activity_jsdj_item_tv_pay, item.getPayCount() == 0 ? "" : "关联" + item.getPayCount() + "单销售查看>");
        // Changing isChoose only changes the icon after this row is rebound.
        helper.setImageResource(R.id.activity_jsdj_item_ci, item.isChoose() ? R.drawable.choose_round : R.drawable.choose_round_not);
        helper.addOnClickListener(R.id.activity_jsdj_item_tv_pay);
    }
}
