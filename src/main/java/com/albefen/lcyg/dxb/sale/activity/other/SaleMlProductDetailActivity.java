/*
 * Shows one sale in detail: a header with its code, time, employee, customer and owner, followed
 * by its product lines in a list. initData creates a SaleSummaryPresenter with this activity as
 * its view and asks it to load the sale named by the "ID" intent extra. The result comes back
 * through showConfirmed, which fills the header and refills the product list the adapter reads.
 * showConfirmed writes into headerBinding, so init must have inflated it before the first result
 * arrives.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlProductDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleDocDetailHeaderBinding;
import com.albefen.lcyg.dxb.presenter2.SaleSummaryPresenter;
import com.albefen.lcyg.dxb.listener.SaleConfirmView;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleMlProductDetailAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleMlProductDetailActivity extends BaseActivity<ActivitySaleMlProductDetailBinding> implements SaleConfirmView {

    private SaleSummaryPresenter presenter;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never replaced.
     */
    private List<SaleProduct> products = new ArrayList<>();
    private SaleMlProductDetailAdapter adapter;
    private ItemSaleDocDetailHeaderBinding headerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_ml_product_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new SaleSummaryPresenter(this, this);
        loadDetail();
    }

    @Override
    protected void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is passed only for layout parameters; attachToRoot is false because the
        // adapter attaches the view itself as its header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_doc_detail_header, binding.recyclerView, false);
    }

    @Override
    public void showConfirmed(Sale data) {
        headerBinding.codeText.setText("单号: " + data.getSaleCode());
        headerBinding.timeText.setText("时间: " + DateUtils.formatTime(data.getRecordedTime()));
        headerBinding.employeeText.setText("职员: " + data.getEmployeeName());
        headerBinding.customerText.setText("客户: " + data.getVipName());
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // supplier count.
        if (!TextUtils.isEmpty(data.getSupplierName())) {
            headerBinding.supplierText.setText("货主: " + data.getSupplierName());
        } else {
            headerBinding.supplierText.setText("货主: " + data.getSupplierCount());
        }
        // Clearing and refilling keeps the list the adapter already holds, so notifyDataSetChanged
        // is enough to show new data.
        products.clear();
        products.addAll(data.getProductList());
        // Only the first result creates the adapter and adds the header, so repeated loads never
        // add a second header.
        if (adapter == null) {
            adapter = new SaleMlProductDetailAdapter(products);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.addHeaderView(headerBinding.getRoot());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    private void loadDetail() {
        // A missing extra yields null, which is passed to the presenter as is.
        presenter.loadSummary(getIntent().getStringExtra("ID"));
    }
}
