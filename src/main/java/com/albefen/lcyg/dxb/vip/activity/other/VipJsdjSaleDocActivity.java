/*
 * Lists, page by page, the sales loaded for the id of a Sale passed in the "SALE" intent extra,
 * shows the record count in the title and prints the sales from the iv_sort button.
 * SaleListPresenter fetches the pages and, for printing, can load all sales. The base list hooks
 * supply the tag and refresh the title from the statistics.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipJsdjSaleDocBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.presenter.sale.SaleListPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleRecordView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.adapter.VipJsdjSaleDocAdapter;

import java.util.List;

public class VipJsdjSaleDocActivity extends SimpleListDataActivity<Sale, VipJsdjSaleDocAdapter, ActivityVipJsdjSaleDocBinding> implements SaleRecordView {

    private SaleListPresenter presenter;

    private Sale sale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_jsdj_sale_doc;
    }

    @Override
    protected void initLoadingDialog() {
        // The tag is the last loaded item's creation timestamp as a string, or null for an empty
        // list.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void onItemClick(int position) {

    }

    @Override
    protected void initViews() {
        bindAdapter(new VipJsdjSaleDocAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        presenter.loadSalesPage(sale.getId(), tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // A missing statistics object is replaced by an empty one, so the count label can always
        // be set.
        if (statistics == null) {
            statistics = new Statistics();
        }
        TextViewUtils.setLabelValue(binding.titleTextView, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.red);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sale = (Sale) getIntent().getSerializableExtra("SALE");
        // Without a sale, the error dialog is shown and setup stops before the presenter exists,
        // so no request is made here.
        if (sale == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new SaleListPresenter(this, this);
        refreshData();
    }

    @Override
    public void showRecordSummary(List<Sale> allSales, Statistics statistics) {
        // Nothing is printed for an empty list.
        if (allSales.isEmpty()) {
            return;
        }
        PrintFactory.createPrinter().printSaleRecords(sale, allSales, statistics);
    }

    @Override
    protected void init() {
        super.init();
    }

    @NoFastClick
    @OnClick(R.id.iv_sort)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_sort) {
            // 打印
            if (statistics == null) return;
            // If fewer items are loaded than the record count, all sales are requested from the
            // presenter; otherwise the loaded list is printed directly.
            if (statistics.getRecordCount() != items.size()) {
                presenter.loadAllSales(sale.getId());
            } else {
                showRecordSummary(items, statistics);
            }
        }
    }

}
