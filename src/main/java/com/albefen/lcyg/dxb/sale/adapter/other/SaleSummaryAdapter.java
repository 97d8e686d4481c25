/*
 * Shows one card per SaleSummary with product name, batch, car number, total amount, count, weight
 * and a product picture. The constructor sets the single layout and an empty view. Convert fills
 * the texts first, then loads the image from its URL and sizes the three figure views together. A
 * zero count or weight is shown as a backslash rather than a number.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;

import java.util.List;

public class SaleSummaryAdapter extends BaseQuickAdapter<SaleSummary, BaseViewHolder> {

    /**
     * Kept for image loading and text sizing in convert.
     */
    private BaseActivity mContext;
    public SaleSummaryAdapter(@Nullable List<SaleSummary> data,BaseActivity context) {
        super(R.layout.sale_summary_item_layout, data);
        // This view is shown while the list is empty.
        setEmptyView(new EmptyView(context).createView());
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleSummary item) {
        helper.setText(R.id.productName, item.getProductName())
                .setText(R.id.supplyBatchCode,item.getSupplyBatchCode())
                .setText(R.id.supplyCarNo,item.getSupplyCarNo())
                .setText(R.id.saleAmount, "金额: " + BigDecimalUtils.formatTwoDecimals(item.getTotalRealMoney()));

          // A count of 0 shows a backslash after the label, and weight on the next line does the
          // same.
          helper.setText(R.id.card_item_nums, "件数: " + (item.getTotalCount() != 0D ? BigDecimalUtils.formatNumber(item.getTotalCount()) : "\\"));
          helper.setText(R.id.weight_item_nums, "重量: " + (item.getTotalWeight() != 0D ? BigDecimalUtils.formatNumber(item.getTotalWeight()) : "\\"));

        // The image is requested on each bind into the recycled ImageView using the item's URL.
        ImageLoader.loadImage(mContext, item.getImageUrl(), (ImageView) helper.getView(R.id.product_picture));
        // The three figure views are sized as a group after their texts are set.
        TextViewUtils.adjustTextSizes(mContext, helper.getView(R.id.card_item_nums),helper.getView(R.id.weight_item_nums),helper.getView(R.id.saleAmount));

    }
}
