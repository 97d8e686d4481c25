/*
 * Shows one sale batch's header figures with a paged list of its sale records, and prints a batch
 * summary on request. init reads the intent extras, fills the header from the SaleLine and wires
 * pull-to-refresh and the adapter listeners. initData creates the presenter that every loadPage
 * call needs and requests page 1. The presenter answers through the SaleSummaryView callbacks:
 * showSalesWithStatistics replaces the records, showSales appends a page, showError handles a
 * failed load, and showSummary hands the full list to the printer. page, refreshing and
 * loadMoreFailed are shared between the listeners and these callbacks.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityBatchSummaryDocNetDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemBatchSummaryNetDetailHeaderBinding;
import com.albefen.lcyg.dxb.presenter2.ProductSaleSummaryPresenter;
import com.albefen.lcyg.dxb.listener.SaleSummaryView;
import com.albefen.lcyg.dxb.product.bean.SaleLine;
import com.albefen.lcyg.dxb.sale.adapter.other.BatchSummaryDocNetDetailAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;

import java.util.ArrayList;
import java.util.List;

public class BatchSummaryDocNetDetailActivity extends BaseActivity<ActivityBatchSummaryDocNetDetailBinding> implements SaleSummaryView {

    private SaleLine batch;
    /**
     * Holds "1" for on-sale goods and "2" for delisted goods; bindHeader checks it to choose
     * between showing stock and showing the sale difference.
     */
    private String saleStatus;
    /**
     * Sent with each page request; only pull-to-refresh sets it true, while load-more and the
     * empty/error retry set it false.
     */
    private boolean refreshing = false;
    /**
     * Chooses the saleMoney/packageSaleMoney figures when true and the ...2 variants when false;
     * it is also passed to the adapter and the printer.
     */
    private boolean isVip = true;
    /**
     * Page number starting at 1; refresh and retry reset it to 1, load-more advances it, and
     * showError reads it to tell a first-page failure from a later one.
     */
    private int page = 1;
    /**
     * Set by showError when a later page fails, so the next load-more requests the same page again
     * instead of skipping it.
     */
    private boolean loadMoreFailed = false;
    private ProductSaleSummaryPresenter presenter;
    private BatchSummaryDocNetDetailAdapter adapter;
    /**
     * The adapter is given this list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<SaleDetail> records = new ArrayList<>();
    private ItemBatchSummaryNetDetailHeaderBinding headerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_summary_doc_net_detail;
    }

    @Override
    protected void init() {
        // Both extras default to true when absent, so a missing IS_ON_SALE gives status "1".
        boolean isOnSale = getIntent().getBooleanExtra("IS_ON_SALE", true);
        isVip = getIntent().getBooleanExtra("IS_VIP", true);
        if (isOnSale) {
            saleStatus = "1";
            binding.toolbar.setTitleEndTvText("在售商品");
        } else {
            saleStatus = "2";
            binding.toolbar.setTitleEndTvText("下架商品");
        }
        batch = (SaleLine) getIntent().getSerializableExtra("DATA");

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list but not attached; initAdapter adds it as the adapter's header
        // after bindHeader has filled it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_batch_summary_net_detail_header, binding.listView, false);
        bindHeader(batch);
        RefreshUtils.setup(binding.refreshLayout);
        // Load-more is switched off before the refresh starts, then page 1 is requested with
        // refreshing set to true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            refreshing = true;
            page = 1;
            loadPage();
        });

        initAdapter();
    }

    private void initAdapter() {
        adapter = new BatchSummaryDocNetDetailAdapter(this, records, isVip);
        adapter.bindToRecyclerView(binding.listView);
        adapter.showDataEmpty();
        adapter.addHeaderView(headerBinding.getRoot());
        // Example: page 3 fails, so showError sets loadMoreFailed; the next load-more skips the
        // increment, clears the flag and requests page 3 again.
        adapter.setOnLoadMoreListener(() -> {
            if (!loadMoreFailed) {
                refreshing = false;
                page++;
            }
            loadMoreFailed = false;
            loadPage();
        }, binding.listView);
        // Tapping the empty or error view retries from page 1 with refreshing false.
        adapter.setOnEmptyOrErrorClickListener(view -> {
            refreshing = false;
            page = 1;
            loadPage();
        });
    }

    private void loadPage() {
        presenter.loadProductSalePage(page, batch.getId(), refreshing);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new ProductSaleSummaryPresenter(this, this);
        loadPage();
    }

    /**
     * Fills the header labels from the batch; the money lines depend on the supply mode, on isVip
     * and on whether a count, a weight or both were sold.
     */
    private void bindHeader(SaleLine data) {
        headerBinding.supplierText.setText("货主: " + data.getSupplierName());
        headerBinding.batchCodeText.setText("批次: " + data.getSupplyBatchCode());
        headerBinding.carNoText.setText("车号: " + data.getCarNo());
        headerBinding.productText.setText("商品: " + data.getProductName());

        String saleStr;
        // doubleOrZero counts a null as zero. Count 3 with weight 0 gives "3件"; weight only gives
        // the weight with the app's unit; both nonzero give both; neither gives "--".
        if (NullableValues.doubleOrZero(data.getSaleCount()) == 0 || NullableValues.doubleOrZero(data.getSaleWeight()) == 0) {
            if (NullableValues.doubleOrZero(data.getSaleCount()) != 0) {
                saleStr = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件";
            } else {
                if (NullableValues.doubleOrZero(data.getSaleWeight()) != 0) {
                    saleStr = BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
                } else {
                    saleStr = "--";
                }
            }
        } else {
            saleStr = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件" + "  "
                    + BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
        }
        headerBinding.saleText.setText("销售: " + saleStr);


        // These "--" defaults remain when the mode matches neither case or nothing was sold, and
        // an otherMoney of 0 hides the second line.
        String saleMoney = "--";
        String saleWeightPrice = "--";
        String otherSaleMoney = "--";
        double otherMoney = 0;


        switch (SupplyMode.of(data.getSupplyMode())) {
            case WEIGHT:
                if (isVip) {
                    saleMoney = BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                    // Average price is money over sold weight: 500 over 125 gives 4 per weight
                    // unit.
                    saleWeightPrice = BigDecimalUtils.formatDivide(data.getSaleMoney(), data.getSaleWeight())
                            + "/" + AppHelper.getWeightUnit();
                } else {
                    saleMoney = BigDecimalUtils.formatTwoDecimals(data.getSaleMoney2());
                    saleWeightPrice = BigDecimalUtils.formatDivide(data.getSaleMoney2(), data.getSaleWeight())
                            + "/" + AppHelper.getWeightUnit();
                }
                if (saleStatus.equals("1")) {
                    headerBinding.stockText.setText("库存: " + BigDecimalUtils.formatNumber(data.getInventoryWeight()) + AppHelper.getWeightUnit());
                } else {
                    // On delisted goods this shows sold weight minus supplied weight; 102 against
                    // 100 shows "+2", while a negative difference gets no added sign.
                    double diffCount = BigDecimalUtils.subtract(data.getSaleWeight(), data.getSupplyWeight());
                    headerBinding.stockText.setText(
                            "销售差: "
                                    + (diffCount > 0 ? "+" : "")
                                    + BigDecimalUtils.formatNumber(Double.valueOf(diffCount))
                                    + AppHelper.getWeightUnit()
                    );
                }
                break;
            case PACKAGE: {
                Double money;
                Double packageMoney;
                if (isVip) {
                    money = data.getSaleMoney();
                    packageMoney = data.getPackageSaleMoney();
                } else {
                    money = data.getSaleMoney2();
                    packageMoney = data.getPackageSaleMoney2();
                }

                // The second line (money without package money, priced by weight) is only shown when both count and weight are sold
                if (NullableValues.doubleOrZero(data.getSaleCount()) != 0
                        && NullableValues.doubleOrZero(data.getSaleWeight()) != 0) {
                    saleMoney = BigDecimalUtils.formatTwoDecimals(money);
                    // The second line prices the money left after package money by weight: money
                    // 600 with package money 100 leaves 500, which over 125 of weight gives 4 per
                    // unit.
                    otherMoney = BigDecimalUtils.subtract(money, packageMoney);
                    // The first line prices the whole money per piece: 600 over 10 pieces gives
                    // 60/件.
                    saleWeightPrice = BigDecimalUtils.formatDivide(money, data.getSaleCount())
                            + "/件 ";
                    otherSaleMoney = BigDecimalUtils.formatDivide(BigDecimalUtils.subtract(money, packageMoney), data.getSaleWeight())
                            + "/" + AppHelper.getWeightUnit();
                } else if (NullableValues.doubleOrZero(data.getSaleCount()) != 0) {
                    saleMoney = BigDecimalUtils.formatTwoDecimals(money);
                    saleWeightPrice = BigDecimalUtils.formatDivide(money, data.getSaleCount())
                            + "/件";
                } else if (NullableValues.doubleOrZero(data.getSaleWeight()) != 0) {
                    // With weight but no count, the main average already excludes package money,
                    // and otherMoney stays 0, so no second line appears.
                    saleMoney = BigDecimalUtils.formatTwoDecimals(money);
                    saleWeightPrice = BigDecimalUtils.formatDivide(BigDecimalUtils.subtract(money, packageMoney), data.getSaleWeight())
                            + "/" + AppHelper.getWeightUnit();
                }
                // On-sale goods show stock in pieces; delisted goods show sold count minus
                // supplied package count, with "+" only when positive.
                if (saleStatus.equals("1")) {
                    headerBinding.stockText.setText("库存: " + BigDecimalUtils.formatNumber(data.getInventoryCount()) + "件");
                } else {
                    double diffCount = BigDecimalUtils.subtract(data.getSaleCount(), data.getSupplyPackageCount());
                    headerBinding.stockText.setText(
                            "销售差: "
                                    + (diffCount > 0 ? "+" : "")
                                    + BigDecimalUtils.formatNumber(Double.valueOf(diffCount))
                                    + "件"
                    );
                }
                break;
            }
        }

        headerBinding.amountText.setText("金额: " + saleMoney + " 均价: " + saleWeightPrice);
        headerBinding.otherAmountText.setText("金额: " + BigDecimalUtils.formatTwoDecimals(otherMoney) + " 均价: "
                + otherSaleMoney);
        // Because otherMoney is set only when both count and weight were sold in PACKAGE mode, the
        // second line is otherwise hidden.
        if (otherMoney == 0) {
            headerBinding.otherAmountText.setVisibility(View.GONE);
        } else {
            headerBinding.otherAmountText.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.sub_print)
    public void onViewClicked() {
        // Asks the presenter for the whole batch's records; printing happens when the reply
        // reaches showSummary.
        presenter.loadProductSaleTotal(batch.getId());
    }

    @Override
    public void showSalesWithStatistics(List<SaleDetail> data, Statistics statistics) {
        updateCountText(statistics);
        records.clear();
        records.addAll(data);
        adapter.showDataEmpty();
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, data.size());
        binding.refreshLayout.setRefreshing(false);
    }


    @Override
    public void showSales(List<SaleDetail> data) {
        // Appends a later page without clearing, so the records accumulate across load-more calls.
        records.addAll(data);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, data.size());
    }

    /**
     * A null statistics object is shown as a count of 0.
     */
    private void updateCountText(Statistics statistics) {
        if (statistics != null) {
            binding.emptyText.setText("单数: " + statistics.getRecordCount());
        } else {
            binding.emptyText.setText("单数: 0");
        }
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showError(String msg) {
        // On page 1 with nothing loaded, the adapter shows its error view, whose tap retries; on
        // page 1 with records kept, the list stays and a tip is shown; on a later page, the
        // load-more footer shows failure.
        if (page == 1) {
            if (records.isEmpty()) {
                adapter.showErrorEmpty();
            } else {
                adapter.showDataEmpty();
                showMessage("加载失败，请检查网络");
            }
        } else {
            adapter.loadMoreFail();
            loadMoreFailed = true;
        }
        binding.refreshLayout.setRefreshing(false);
    }


    @Override
    public void showSummary(List<SaleDetail> list, Statistics statistics) {
        // A null or empty list shows a message dialog and prints nothing.
        if (list == null || list.isEmpty()) {
            showMessageDialog("暂无数据");
            return;
        }
        PrintFactory.createPrinter().printBatchSummary(batch, list, statistics, isVip);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        showMessageDialog(response.getMessage());
    }

}
