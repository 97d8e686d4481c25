/*
 * Shows one stock-count document. initData passes the "ID" extra to ProductSearchPresenter, which
 * answers through showEmployee with an Inventory. init inflates the header and footer bindings
 * before any result arrives, and showEmployee fills their texts. showEmployee copies the product
 * list into the list the adapter shares. It also stores the document that onViewClicked reprints.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryDocDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemInventoryDocDetailFooterBinding;
import com.albefen.lcyg.dxb.databinding.ItemInventoryDocDetailHeaderBinding;
import com.albefen.lcyg.dxb.employee.view.EmployeeDetailView;
import com.albefen.lcyg.dxb.inventory.adapter.InventoryDocDetailAdapter;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;
import com.albefen.lcyg.dxb.inventory.presenter.ProductSearchPresenter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;

import java.util.ArrayList;
import java.util.List;

/**
 * One stock-count document, loaded by the "ID" extra, with its counted products and a reprint.
 */
public class InventoryDocDetailActivity extends BaseActivity<ActivityInventoryDocDetailBinding> implements EmployeeDetailView {

    private Inventory inventory;
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     */
    private final List<InventoryProduct> products = new ArrayList<>();
    private InventoryDocDetailAdapter adapter;
    private ItemInventoryDocDetailHeaderBinding headerBinding;
    private ItemInventoryDocDetailFooterBinding footerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_doc_detail;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("盘点单详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can add them
        // as header and footer views.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_inventory_doc_detail_header, binding.recyclerView, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_inventory_doc_detail_footer, binding.recyclerView, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the launching intent has no "ID" extra.
        new ProductSearchPresenter(this, this).searchProducts(getIntent().getStringExtra("ID"));
    }

    /**
     * Reprints the loaded document; nothing happens before it has loaded.
     */
    public void onViewClicked() {
        if (inventory != null) {
            PrintFactory.createPrinter().printPdBill(inventory, false);
        }
    }

    @Override
    public void showEmployee(Inventory inventory) {
        this.inventory = inventory;
        headerBinding.codeText.setText("单号: " + inventory.getInventoryCode());
        headerBinding.timeText.setText("时间: " + DateUtils.formatDateTime(inventory.getCreatedTime()));
        headerBinding.employeeText.setText("职员: " + inventory.getEmployeeName());
        headerBinding.supplierText.setText("货主: " + inventory.getSupplierName());
        footerBinding.countText.setText("商品: " + inventory.getProductCount());
        footerBinding.moneyText.setText("盈亏金额: " + BigDecimalUtils.formatTwoDecimals(inventory.getInventoryMoney()));
        footerBinding.remarkText.setText("备注: " + NumberParser.nullToEmpty(inventory.getDescription()));
        // A null product list leaves the list empty instead of failing in addAll.
        products.clear();
        if (inventory.getProductList() != null) {
            products.addAll(inventory.getProductList());
        }
        // The adapter is built and given the header and footer only on the first result; later
        // results only refresh the list, so the header and footer are added once.
        if (adapter == null) {
            adapter = new InventoryDocDetailAdapter(products);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.addHeaderView(headerBinding.getRoot());
            adapter.addFooterView(footerBinding.getRoot());
        } else {
            // The list was changed in place, so the whole data set is reported as changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }
}
