/*
 * Binds Sale records into a list of settlement documents. Each row shows the document type,
 * recorded date, member, payment modes with the received amount, any discount and a link to
 * related sales. The related-sales text is registered as a child click target, so taps on it reach
 * the list's item-child click listener rather than being handled here.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;

public class VipSettlementDocNetAdapter extends ByBaseQuickAdapter<Sale, BaseViewHolder> {
    public VipSettlementDocNetAdapter(BaseActivity context, List<Sale> data) {
        super(context, R.layout.vip_item_settlement_doc_net, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sale item) {
        DocumentType documentType = DocumentType.of(item.getDocumentType());
        // A rejected document shows 作废 on a fixed background in place of its type label, whatever
        // its document type.
        if (item.getState() == DocState.REJECTED.code()) {
            helper.setText(R.id.tv_doc_type, "作废").setBackgroundRes(R.id.tv_doc_type, R.drawable.item_doc_hasdiscareded_bg);
        } else {
            AppHelper.setAdaptiveText((TextView) helper.getView(R.id.tv_doc_type), documentType.getShoreDesc());
            helper.setBackgroundRes(R.id.tv_doc_type, documentType.getResId());
        }
        helper.setText(R.id.tv_doc_date, AppHelper.formatDateLabel(item.getRecordedTime()));
        helper.setText(R.id.tv_vip, "客户: " + item.getVipName());
        helper.setText(R.id.tv_pay_info, AppHelper.buildAmountText(mContext, AppHelper.formatUnitsDefault(item.getPayModes()) + ": ", item.getReceivedMoney()));
        // When the discount is zero this line is INVISIBLE rather than GONE, and its text is still
        // built either way.
        helper.setVisible(R.id.tv_pay_pre_info, item.getPayDiscountMoney() != 0d);
        helper.setText(R.id.tv_pay_pre_info, AppHelper.buildAmountText(mContext, "优惠: ", item.getPayDiscountMoney()));
        // Here setGone(true) makes the related-document link visible, so only the four
        // member-settlement types show it; all other types hide it as GONE.
        switch (documentType) {
            case HYJS:
            case HYJSFJ:
            case HYXDJS:
            case HYXDJSFJ:
                helper.setGone(R.id.tv_related_doc_info, true);
                break;
            default:
                helper.setGone(R.id.tv_related_doc_info, false);
                break;
        }
        // With a pay count of 3 the link reads 关联3单销售查看> in the link color. A count of 0 gives
        // empty text in grey.
        helper.setText(R.id.tv_related_doc_info, item.getPayCount() != 0 ? "关联" +
                item.getPayCount() + "单销售查看>" : "");
        helper.setTextColor(R.id.tv_related_doc_info, mContext.getResources().getColor(item.getPayCount() == 0 ? R.color.color_888888 : R.color.colorLink));
        helper.addOnClickListener(R.id.tv_related_doc_info);
    }
}
