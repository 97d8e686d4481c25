/*
 * Renders a mixed list of CashierItem rows for settlement documents. Each view type selects both
 * the layout registered in the constructor and the cast applied to item.getData(), so every row
 * must carry the matching object. Type 101 draws a document header, 102 a batch line with its
 * accounting status, and 112 a product line with supply, difference and sales figures.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;

import java.util.List;

public class HsXjDocNetAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public HsXjDocNetAdapter(BaseActivity activity, List<CashierItem> data) {
        super(activity, data);
        // These ids must match the cases in convert, which uses the same numbers to pick how a row
        // is bound.
        addItemType(101, R.layout.listitem_dutybook_t);
        addItemType(111, R.layout.listitem_xjdocnet_common_t);
        addItemType(112, R.layout.listitem_xjdocnet_product);
        addItemType(102, R.layout.listitem_cht);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch (helper.getItemViewType()) {
            case 101: {
                // Rows of type 101 and 102 must hold a SettlementBill, or this cast throws
                // ClassCastException.
                SettlementBill o = (SettlementBill) item.getData();

                // The DocumentType lookup supplies both the short label and the background
                // resource for the header badge.
                DocumentType type = DocumentType.of(o.getDocumentType());
                AppHelper.setAdaptiveText(helper.getView(R.id.listitem_dutybook_t_head_name), type.getShoreDesc());
                helper.setBackgroundRes(R.id.listitem_dutybook_t_head_name, type.getResId());

                helper.setText(R.id.listitem_recommend_t_time, AppHelper.formatDateLabel(o.getCreatedTime()));
                helper.setText(R.id.listitem_recommend_t_empname, "货主:" + o.getSupplierName());
            }
            break;
            case 102: {
                SettlementBill o = (SettlementBill) item.getData();

                helper.setText(R.id.listitem_xjdocnet_common_t_pc, "批次: " + NumberParser.orEmpty(o.getSupplyBatchCode()) + "  车号: " + NumberParser.orEmpty(o.getCarNo()));
                // Orange is the default status colour and is set again on every bind, because
                // recycled holders may still carry the colour from an earlier DX_XJ row.
                helper.setTextColor(R.id.listitem_xjdocnet_common_t_batch_st, mContext.getResources().getColor(R.color.orange_normal));

                // CALCULATED shows a finished label, DX_XJ shows a prompt in the secondary colour,
                // and any other state clears the text.
                DocState state = DocState.fromCode(o.getSupplyBatchState());
                if (state == DocState.CALCULATED) {
                    helper.setText(R.id.listitem_xjdocnet_common_t_batch_st, "已核算");
                } else if (state == DocState.DX_XJ) {
                    helper.setText(R.id.listitem_xjdocnet_common_t_batch_st, "去核算>");
                    helper.setTextColor(R.id.listitem_xjdocnet_common_t_batch_st, mContext.getResources().getColor(R.color.colorSecondary));
                } else helper.setText(R.id.listitem_xjdocnet_common_t_batch_st, null);
                // The status text is visible only when getState(), passed through toInt, is
                // nonzero.
                helper.setVisible(R.id.listitem_xjdocnet_common_t_batch_st, NullableValues.toInt(o.getState()) != 0);
                // Taps on the status text reach the host through the adapter's child-click
                // listener, not the whole-row click.
                helper.addOnClickListener(R.id.listitem_xjdocnet_common_t_batch_st);
            }
            break;
            case 112: {
                // 商品
                SaleProductItem o = (SaleProductItem) item.getData();
                helper.setText(R.id.listitem_xjdocnet_product_name, o.getProductName());

                //这里显示的是销差,所以要拿销售量与上架量算
                SupplyMode supplyMode = SupplyMode.of(o.getSupplyMode());

                // WEIGHT mode compares weights and other modes compare counts. The difference is
                // sale minus supply: sale 48 against supply 50 shows -2, while 53 against 50 gets
                // an explicit plus and shows +3.
                if (supplyMode == SupplyMode.WEIGHT) {
                    helper.setText(R.id.listitem_xjdocnet_product_supply, BigDecimalUtils.formatNumber(o.getSupplyWeight()) + AppHelper.getWeightUnit());
                    double supplyDifference = BigDecimalUtils.subtract(o.getSaleWeight(), o.getSupplyWeight());
                    helper.setText(R.id.listitem_xjdocnet_product_difference, (supplyDifference > 0 ? "+" : "") + BigDecimalUtils.formatNumber(supplyDifference) + AppHelper.getWeightUnit());
                } else {
                    helper.setText(R.id.listitem_xjdocnet_product_supply, BigDecimalUtils.formatNumber(o.getSupplyCount()) + "件");
                    double supplyDifference = BigDecimalUtils.subtract(o.getSaleCount(), o.getSupplyCount());
                    helper.setText(R.id.listitem_xjdocnet_product_difference, (supplyDifference > 0 ? "+" : "") + BigDecimalUtils.formatNumber(supplyDifference) + "件");
                }

                //销售量
                {
                    StringBuilder sbSale = new StringBuilder();
                    // Count and weight are read through valueOrDefault with 0.0. When both are
                    // zero, the column shows a backslash; otherwise it joins each nonzero part,
                    // such as 3件 followed by the weight with its unit.
                    if (NullableValues.valueOrDefault(o.getSaleCount(), 0.0) == 0.0 && NullableValues.valueOrDefault(o.getSaleWeight(), 0.0) == 0.0) {
                        sbSale.append("\\");
                    } else {
                        if (NullableValues.valueOrDefault(o.getSaleCount(), 0.0) != 0.0) {
                            sbSale.append(BigDecimalUtils.formatNumber(o.getSaleCount()));
                            sbSale.append("件");
                        }
                        if (NullableValues.valueOrDefault(o.getSaleWeight(), 0.0) != 0.0) {
                            sbSale.append(BigDecimalUtils.formatNumber(o.getSaleWeight()));
                            sbSale.append(AppHelper.getWeightUnit());
                        }
                    }
                    helper.setText(R.id.listitem_xjdocnet_product_sale, sbSale.toString());
                }
            }
            break;
        }
    }
}
