/*
 * Renders SaleDetail rows for individual sales within a batch. Each row shows the position number,
 * the VIP name, the quantity, the money, an average price chosen by sale mode, and the creation
 * time. The money is either the real money as is or the real money minus getPreYhMoney, depending
 * on the flag fixed at construction.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;

import java.util.List;

public class BatchSummaryDocNetDetailAdapter extends ByBaseQuickAdapter<SaleDetail, BaseViewHolder> {

    /**
     * Set once in the constructor; chooses between raw real money and real money minus
     * getPreYhMoney for both the amount and the average.
     */
    private boolean showRealMoney;

    public BatchSummaryDocNetDetailAdapter(BaseActivity context, List<SaleDetail> list, boolean showRealMoney) {
        super(R.layout.list_view_holder_doc_net_detail, list);
        // [数据为空时显示]
        EmptyView emptyView = new EmptyView(context);
        this.setEmptyView(emptyView.createView());
        this.mContext = context;
        this.showRealMoney = showRealMoney;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDetail item) {
        // Numbered by layout position, so header rows shift the numbering.
        helper.setText(R.id.tv_line_code, helper.getLayoutPosition() + ".");
        helper.setText(R.id.tv_doc_name, item.getVipName());

        String productCount = null;
        // Both nonzero gives "count/weight" without units; only one gives that value with its
        // unit; neither shows "--".
        if (item.getProductCount() != 0 && item.getProductWeight() != 0) {
            productCount = BigDecimalUtils.formatNumber(item.getProductCount()) + "/" +
                    BigDecimalUtils.formatNumber(item.getProductWeight());
        } else if (item.getProductCount() != 0) {
            productCount = BigDecimalUtils.formatNumber(item.getProductCount()) + "件";
        } else if (item.getProductWeight() != 0) {
            productCount = BigDecimalUtils.formatNumber(item.getProductWeight()) + AppHelper.getWeightUnit();
        }
        helper.setText(R.id.tv_sale_count, productCount != null ? productCount : "--");

        // 获取实际金额
        double realMoney;
        if (showRealMoney) {
            realMoney = item.getRealMoney();
        } else {
            // Example: real money 100 with preYh money 5 displays 95, and that value also feeds
            // the average below.
            realMoney = BigDecimalUtils.subtract(item.getRealMoney(), item.getPreYhMoney());
        }

        // 显示均价
        helper.setText(R.id.tv_bottom_left, ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.WEIGHT ?
                BigDecimalUtils.formatDivide(realMoney, item.getProductWeight()) :
                ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.PACKAGE ?
                        BigDecimalUtils.formatDivide(realMoney, item.getProductCount()) : "");

        helper.setText(R.id.tv_bottom, BigDecimalUtils.formatTwoDecimals(realMoney));
        helper.setText(R.id.tv_sale_time, DateUtils.formatDate(item.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_SEC));
    }
}
