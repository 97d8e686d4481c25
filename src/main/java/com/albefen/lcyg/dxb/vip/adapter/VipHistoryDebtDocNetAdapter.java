/*
 * Lists historical debt documents fetched as Sale objects, one row each, showing a type badge,
 * date, customer name and real amount. A document whose state equals DocState.REJECTED's code gets
 * an orange "作废" badge in place of its type badge. The pay link from the shared row layout is
 * always hidden.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public class VipHistoryDebtDocNetAdapter extends ByBaseQuickAdapter<Sale, BaseViewHolder> {
    public VipHistoryDebtDocNetAdapter(BaseActivity context, List<Sale> data) {
        super(context, R.layout.item_vip_history_doc_net, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sale item) {
        // The type is resolved before the state check because the total line below always uses its
        // short label, even for rejected documents.
        DocumentType type = DocumentType.of(item.getDocumentType());
        if (item.getState() == DocState.REJECTED.code()) {
            // setText returns the holder, so the orange background is chained onto the same badge.
            helper.setText(R.id.debt_order_doc_type, "作废").setBackgroundRes(R.id.debt_order_doc_type, R.drawable.orange_round);
        } else {
            TextView tvType = helper.getView(R.id.debt_order_doc_type);
            AppHelper.setAdaptiveText(tvType, type.getShoreDesc());
            helper.setBackgroundRes(R.id.debt_order_doc_type, type.getResId());
        }
        helper.setText(R.id.activity_jsdj_item_tv_doc_time, AppHelper.formatDateLabel(item.getCreatedTime()));
        helper.setText(R.id.item_vip_history_doc_net_tv_vip, "客户: " + item.getVipName());
        // The amount is realMoney, prefixed by the type's short label, e.g. the short label
        // followed by ": " and the formatted amount.
        helper.setText(R.id.activity_jsdj_item_tv_doc_total, type.getShoreDesc() + ": " + BigDecimalUtils.formatTwoDecimals(item.getRealMoney()));
        // setGone with false removes the pay link with GONE, so it takes no space and cannot be
        // tapped.
        helper.setGone(R.id.activity_jsdj_item_tv_pay, false);
    }
}
