/*
 * Lists sales records for the product in the SaleProductItem passed as the "INFO" extra, paged
 * through the base SimpleListDataActivity, and lets the user view or print the totals. initData
 * reads the extra, creates the presenter and calls refreshData. The base class then calls
 * requestData with its pageIndex and refreshing state, and prepareData writes the payment amount
 * into emptyText from the statistics the base class holds. Printing always goes through
 * showSummary, either directly when every record is already loaded or after the presenter returns
 * the full list.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.supply.balance.ProductSalesPresenter;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyBatchSaleDocBinding;
import com.albefen.lcyg.dxb.hs.adapter.HsSaleDocNetAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.supply.view.SalesStatView;

import java.util.List;

public class HsSaleDocActivity extends SimpleListDataActivity<SaleProduct, HsSaleDocNetAdapter, ActivitySupplyBatchSaleDocBinding>
        implements SalesStatView {

    private ProductSalesPresenter presenter;
    Drawable primaryDrawable;
    Drawable secondaryDrawable;
    /**
     * Null only when the extra is missing, in which case initData stops before creating the
     * presenter.
     */
    private SaleProductItem doc;

    @Override
    protected void initViews() {
        // Passes the inherited summaries list, so the adapter shows the list the base class fills.
        bindAdapter(new HsSaleDocNetAdapter(this, summaries));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_batch_sale_doc;
    }

    /**
     * Left empty, replacing the base class's loading-dialog setup with nothing.
     */
    @Override
    protected void initLoadingDialog() {
    }

    @Override
    protected void requestData() {
        // pageIndex and refreshing come from the base class's paging state.
        presenter.loadProductSales(doc.getProductId(), pageIndex, refreshing);
    }

    @Override
    protected void prepareData() {
        // Needs statistics to be set. It shows getRealMoney minus getPreYhMoney, highlighted; for
        // example, 120 and 20 give 100 as formatted by formatSubtract.
        TextViewUtils.setLabelValue(binding.emptyText,
                "货款金额: ",
                BigDecimalUtils.formatSubtract(statistics.getRealMoney(),
                statistics.getPreYhMoney()), R.color.color_highlight);
    }


    @Override
    protected void init() {
        super.init();
        primaryDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        secondaryDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cast expects a SaleProductItem under "INFO", as HsDocNetDetailActivity puts there.
        doc = (SaleProductItem) getIntent().getSerializableExtra("INFO");
        if (doc == null) {
            // Returning here skips creating the presenter and the first load.
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new ProductSalesPresenter(this, this);
        refreshData();
    }

    @Override
    protected void onItemClick(int position) {
    }

    @OnClick({R.id.btn_statistics, R.id.btn_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_statistics:
                // Both buttons need statistics from a finished load; before that, taps are
                // ignored.
                if (statistics == null) return;
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.hasShadowBg(false);
                builder.atView(binding.bottomLayout);
                builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                builder.setPopupCallback(new SaleDocPopupStateListener(this));
                BasePopupView popupView = new DocStatisticsPopup(this, statistics, DocType.HS_SALE_DOC);
                // asCustom hands the popup the builder's shadow, anchor, animation and callback
                // settings, so it must come before show.
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.btn_print:
                if (statistics == null) return;
                // not every record is loaded yet: fetch the whole list before printing
                if (statistics.getRecordCount() != items.size()) {
                    // loadSaleStatistics loads the full date range. Its result arrives through
                    // showSummary, the same method the direct path calls.
                    presenter.loadSaleStatistics(doc.getProductId(), startDate, endDate);
                } else {
                    // Example: statistics counts 30 records and 30 are loaded, so the loaded list
                    // prints at once; with only 20 loaded, the presenter fetches the full list
                    // first.
                    showSummary(items, statistics);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showSummary(List<SaleProduct> summaries, Statistics statistics) {
        // An empty list shows a no-data dialog instead of printing.
        if (summaries == null || summaries.isEmpty()) {
            showMessageDialog("暂无数据");
            return;
        }
        // The base class's start and end dates are passed along with the product and totals.
        PrintFactory.createPrinter().printHsSaleDoc(doc, summaries, statistics, startDate, endDate);
    }

}
