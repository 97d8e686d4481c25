/*
 * Lets the user mark products of one supplier for a stock check and send the marked set to
 * InventorySubmitActivity. Marked products live in selectedProducts, keyed by product id. While it
 * holds anything, supplier switching, sync-driven reloads and the onResume reload are all skipped,
 * so the selection stays intact. Product loads from ProductSelectPresenter arrive in
 * onProductsLoaded, which carries each product's mark and inventoryAfter value over to the fresh
 * objects. The finish button posts the selection as a sticky event before starting the submit
 * screen; an EVENT_PRODUCT_CLEAR event empties the selection, and a 101 result reloads the
 * products.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryCheckBinding;
import com.albefen.lcyg.dxb.inventory.adapter.InventoryCheckAdapter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.inventory.presenter.ProductSelectPresenter;
import com.albefen.lcyg.dxb.employee.view.EmployeeFormView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryCheckActivity extends BaseActivity<ActivityInventoryCheckBinding> implements EmployeeFormView {

    private List<Supplier> suppliers = new ArrayList<>();

    private List<String> supplierIds = new ArrayList<>();

    private List<Product> products = new ArrayList<>();

    private CommonSupplierAdapter supplierAdapter; // 供应商列表选项
    private InventoryCheckAdapter checkAdapter; // 商品库存盘点适配器
    private ProductSelectPresenter stockPresenter;

    // 已选商品, 保证商品和选状态一致
    private Map<String, Product> selectedProducts = new LinkedHashMap<>();

    /**
     * Starts as the "ID" extra from initData and changes only through onSuppliersLoaded or through
     * a supplier tap.
     */
    private String supplierId;
    /**
     * One-shot flag set by a supplier tap; the next onProductsLoaded scrolls to the top and clears
     * it.
     */
    private boolean scrollToTop = false;

    @Override
    protected void init() {
        binding.secondaryRecycler.setLayoutManager(new CenterLinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        binding.primaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 供应商列表
        setupSupplierList();
        // 商品列表
        setupProductList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code, not the request code, is checked against 101. The product list is
        // reloaded and the selected-count label refreshed, while selectedProducts itself is left
        // as is.
        if (resultCode == 101) {
            stockPresenter.filterProducts(supplierId, null, true);
            onSaveFinished();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType code) {
        if (code == EventType.EVENT_PRODUCT_CLEAR) {
            selectedProducts.clear();
            onSaveFinished();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an empty selection triggers the reload, so coming back mid-check keeps the current
        // list and its marks.
        if (selectedProducts.size() == 0) {
            stockPresenter.loadSuppliers();
            stockPresenter.loadProductTemplates(supplierId);
            stockPresenter.filterProducts(supplierId, null, true);
        }
    }

    @OnClick(R.id.finish_tv)
    public void onViewClicked() {
        if (selectedProducts.size() == 0) {
            showTip("请选择商品");
            return;
        }
        // The map holds the live selectedProducts object, not a copy, so later changes to it show
        // through the posted map.
        Map<String, Object> map = new HashMap<>();
        map.put("productData", selectedProducts);
        map.put("supplierId", supplierId);
        // Posted sticky so it stays available to subscribers that register later.
        EventBus.getDefault().postSticky(map);

        ActivityNavigator.startActivityForResult(this,
                InventorySubmitActivity.class, false, 101);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Every branch returns early while products are selected, so background syncs never swap
        // the list or the supplier under an unfinished check; a supply-batch sync also reloads
        // products.
        switch (payload.type) {
            case EVENT_SYNC_SUPPLIER:
            case EVENT_SYNC_SUPPLY_BATCH: {
                // 在有选择的条件下不能切换
                if (selectedProducts.size() != 0) return;
                stockPresenter.loadSuppliers();
                if (payload.type == EventType.EVENT_SYNC_SUPPLY_BATCH) {
                    stockPresenter.filterProducts(supplierId, null, true);
                }
                break;
            }

            case EVENT_SYNC_PRODUCT_TEMPLATE: {
                if (selectedProducts.size() != 0) return;
                stockPresenter.loadProductTemplates(supplierId);
                checkAdapter.notifyDataSetChanged();
                break;
            }

            case EVENT_SYNC_PRODUCT: {
                if (selectedProducts.size() != 0) return;
                stockPresenter.filterProducts(supplierId, null, true);
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onProductsLoaded(List<Product> targets) {
        // Carries the selection over to the freshly loaded objects. E.g. with p1 marked, the new
        // p1 takes the old mark and inventoryAfter and replaces the old instance as the map value,
        // keeping its original position in the LinkedHashMap, so row and map share one object.
        // Unmarked products are reset to unselected with a null inventoryAfter.
        for (Product product : targets) {
            Product target = selectedProducts.get(product.getId());
            if (target != null) {
                product.setSel(target.isSel());
                product.setInventoryAfter(target.getInventoryAfter());
                selectedProducts.put(product.getId(), product);
            } else {
                product.setSel(false);
                product.setInventoryAfter(null);
            }
        }

        products.clear();
        products.addAll(targets);

        checkAdapter.notifyDataSetChanged();
        if (scrollToTop) {
            binding.primaryRecycler.smoothScrollToPosition(0);
            scrollToTop = false;
        }
        // After a load the summary shows the loaded product count; onSaveFinished switches it back
        // to the selected count.
        TextViewUtils.setLabelWithValue(
                binding.summaryText,
                "商品: ", String.valueOf(products.size()), R.color.color_highlight);
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> targets) {
        supplierIds.clear();
        for (Supplier supplier : targets) {
            supplierIds.add(supplier.getId());
        }
        suppliers.clear();
        suppliers.addAll(targets);

        // If the current id is missing, falls back to the first supplier, or to null when none are
        // left; unlike a tap, this issues no product loads.
        int position = supplierIds.indexOf(supplierId);
        if (position == -1) {
            supplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            position = 0;
        }
        supplierAdapter.setSelectedId(supplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.secondaryRecycler.smoothScrollToPosition(position);

        // The supplier bar is dropped when the list is empty and re-added at index 0 only if the
        // first child isn't already an AppBarLayout.
        if (suppliers.isEmpty()) {
            binding.coordinatorLayout.removeView(binding.appBarLayout); // 不显示头部供应商栏
        } else {
            View child = binding.coordinatorLayout.getChildAt(0);
            if (child != null && !(child instanceof AppBarLayout)) {
                binding.coordinatorLayout.addView(binding.appBarLayout, 0);
            }
        }
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> targets) {

    }

    @Override
    public void onSaveFinished() {
        // Shows the number of entries in selectedProducts; called at start-up, after a 101 result
        // and after a clear event.
        TextViewUtils.setLabelWithValue(
                binding.summaryText,
                "已选商品: ", String.valueOf(selectedProducts.size()), R.color.color_highlight);
    }

    @Override
    public void onItemDeleted(long count) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Supplier chosen on InventoryActivity; null if the extra is absent.
        supplierId = getIntent().getStringExtra("ID");
        stockPresenter = new ProductSelectPresenter(this, this);
        onSaveFinished();
    }

    private void setupProductList() {
        checkAdapter = new InventoryCheckAdapter(this, products);
        checkAdapter.bindToRecyclerView(binding.primaryRecycler);
        // Toggles the row's mark, passes the map and product to the presenter, and redraws the
        // row. If nothing stays selected, suppliers, templates and products are reloaded as
        // onResume would, which also picks up changes whose sync events were ignored during the
        // selection.
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {
            Product target = products.get(position);
            target.setSel(!target.isSel()); // 是否选中
            stockPresenter.selectProduct(selectedProducts, target); // 选中商品缓存
            adapter.notifyItemChanged(position);
            if (selectedProducts.size() == 0) {
                stockPresenter.loadSuppliers();
                stockPresenter.loadProductTemplates(supplierId);
                stockPresenter.filterProducts(supplierId, null, true);
            }
        });
    }

    private void setupSupplierList() {
        supplierAdapter = new CommonSupplierAdapter(this, suppliers, supplierId);
        supplierAdapter.bindToRecyclerView(binding.secondaryRecycler);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier target = suppliers.get(position);
            // Objects.equals tolerates a null supplierId; tapping the current supplier does
            // nothing.
            if (Objects.equals(supplierId, target.getId())) return;

            // Switching is refused mid-check, so the selection stays tied to one supplier.
            if (selectedProducts.size() != 0) {
                showTip("库存盘点未完成不能切换货主");
                return;
            }
            binding.secondaryRecycler.smoothScrollToPosition(position);
            scrollToTop = true;

            supplierId = target.getId();
            supplierAdapter.setSelectedId(supplierId);
            supplierAdapter.notifyDataSetChanged();

            stockPresenter.loadProductTemplates(supplierId);
            // The last argument is always true here, since a non-empty selection returned above.
            stockPresenter.filterProducts(supplierId, null, selectedProducts.size() == 0);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_check;
    }
}
