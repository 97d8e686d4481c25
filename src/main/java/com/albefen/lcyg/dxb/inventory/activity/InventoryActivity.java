/*
 * Shows stock for one supplier at a time. A horizontal strip of suppliers sets supplierId, and the
 * product list and record totals for it are loaded through InventoryTotalsPresenter, which calls
 * back into onSuppliersLoaded, onProductsLoaded and showPagination. Every load reads supplierId,
 * so each path that changes it (a supplier tap, or onSuppliersLoaded dropping a supplier that is
 * gone) also requests products and totals for the new value. EventBus sync events trigger the same
 * reloads. The statistics bar opens a popup over the last totals, and the title-end action hands
 * the current supplier to InventoryCheckActivity.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryBinding;
import com.albefen.lcyg.dxb.inventory.adapter.InventoryAdapter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.inventory.presenter.InventoryTotalsPresenter;
import com.albefen.lcyg.dxb.employee.view.EmployeePageView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryActivity extends BaseActivity<ActivityInventoryBinding> implements EmployeePageView {

    Drawable emptyDrawable;

    Drawable selectedDrawable;

    /**
     * Kept in step with suppliers by onSuppliersLoaded, so an id's index here is the same row's
     * index in the supplier strip.
     */
    private List<Supplier> suppliers = new ArrayList<>();

    private List<String> supplierIds = new ArrayList<>();

    /**
     * Passed to InventoryAdapter in setupProductList; onProductsLoaded refills this same list
     * object rather than assigning a new one.
     */
    private List<Product> products = new ArrayList<>();

    private CommonSupplierAdapter supplierAdapter; // 供应商列表选项
    private InventoryAdapter productAdapter;
    private InventoryTotalsPresenter stockPresenter;
    private String supplierId;
    /**
     * Set by a supplier tap and consumed by the next onProductsLoaded, so the list jumps back to
     * the top only after a supplier switch, not after a sync reload.
     */
    private boolean scrollToTop = false;
    /**
     * Last totals from showPagination; null until the first one arrives, and onViewClicked opens
     * no popup while it is null.
     */
    private Statistics recordPage;

    @Override
    protected void init() {
        emptyDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        selectedDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        binding.toolbar.setTitleEndTvClick(view -> {
            // Returns without navigating when the inventory-check permission is missing.
            if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.INVENTORY_CHECK})) return;
            // A null or empty supplierId means no supplier is selected, so there is nothing to
            // check.
            if (TextUtils.isEmpty(supplierId)) {
                showMessage("当前暂无货主，无需盘点");
                return;
            }
            // The supplier travels under the "ID" extra, which InventoryCheckActivity reads in its
            // initData as its starting supplier.
            ActivityNavigator.startActivityWithExtras(this, InventoryCheckActivity.class, new String[]{"ID"},
                    new Object[]{supplierId}, false);
        });

        // Suppliers lie in a horizontal strip, products in a vertical list.
        binding.secondaryRecycler.setLayoutManager(new CenterLinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        binding.primaryRecycler.setLayoutManager(new LinearLayoutManager(this));

        // 供应商列表
        setupSupplierList();

        // 商品列表
        setupProductList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // A supplier sync only refreshes the strip; a supply-batch sync also reloads products and
        // totals, a template sync reloads products only, and a product sync reloads both.
        switch (payload.type) {
            case EVENT_SYNC_SUPPLIER:
            case EVENT_SYNC_SUPPLY_BATCH: {
                stockPresenter.loadSuppliers();
                // These loads use supplierId as it is now. If onSuppliersLoaded later switches to
                // another supplier, it reloads products and totals itself.
                if (payload.type == EventType.EVENT_SYNC_SUPPLY_BATCH) {
                    stockPresenter.loadProducts(supplierId);
                    stockPresenter.loadTotals(supplierId);
                }
                break;
            }

            case EVENT_SYNC_PRODUCT_TEMPLATE: {
                stockPresenter.loadProducts(supplierId);
                break;
            }

            case EVENT_SYNC_PRODUCT: {
                stockPresenter.loadProducts(supplierId);
                stockPresenter.loadTotals(supplierId);
                break;
            }

            default: {
                break;
            }
        }
    }

    @OnClick(R.id.statistics_layout)
    public void onViewClicked() {
        if (recordPage == null) return;
        // The popup is anchored at relativeLayout without a shadowed backdrop and shows the stored
        // totals for the inventory doc type.
        new XPopup.Builder(this).hasShadowBg(false)
                .atView(binding.relativeLayout)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .setPopupCallback(new InventoryPopupDrawableListener(this))
                .asCustom(new DocStatisticsPopup(this, recordPage, DocType.INVENTORY)).show();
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
    public void showPagination(Statistics statistics) {
        // Stored even when null, which disables the statistics popup; the title then shows a count
        // of 0.
        recordPage = statistics;
        if (statistics != null) {
            TextViewUtils.setLabelWithValue(binding.titleText,
                    "商品: ", String.valueOf(statistics.getRecordCount()), R.color.color_highlight);

        } else {
            TextViewUtils.setLabelWithValue(binding.titleText,
                    "商品: ", String.valueOf(0), R.color.color_highlight);
        }
    }

    @Override
    public void onProductsLoaded(List<Product> targets) {
        products.clear();
        products.addAll(targets);
        productAdapter.notifyDataSetChanged();
        if (scrollToTop) {
            binding.primaryRecycler.smoothScrollToPosition(0);
            scrollToTop = false;
        }
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> targets) {
        // supplierIds is rebuilt first so indexOf below sees the new list; e.g. current id "B"
        // with loaded ids ["A","C"] gives -1.
        supplierIds.clear();
        for (Supplier supplier : targets) {
            supplierIds.add(supplier.getId());
        }
        suppliers.clear();
        suppliers.addAll(targets);

        int position = supplierIds.indexOf(supplierId);
        // The current supplier is gone, or none was chosen: fall back to the first one, or to null
        // for an empty list, and scroll to position 0. Products and totals reload only if the id
        // really changed, so an empty list with supplierId already null triggers no load; in the
        // example, "B" becomes "A" and both loads run.
        if (position == -1) {
            String previousId = supplierId;
            supplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            position = 0;
            if (!TextUtils.equals(previousId, supplierId)) {
                stockPresenter.loadProducts(supplierId);
                stockPresenter.loadTotals(supplierId);
            }
        }
        supplierAdapter.setSelectedId(supplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.secondaryRecycler.smoothScrollToPosition(position);

        // With no suppliers the app bar leaves the layout; once suppliers return it is re-added at
        // index 0, but only when the first child isn't already an AppBarLayout, so repeated loads
        // don't insert it twice.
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
    public void onItemDeleted(long count) {

    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> targets) {

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // loadProducts and loadTotals get whatever supplierId holds here, which is null if no
        // supplier has been chosen yet; a null supplier lists no products.
        EventBus.getDefault().register(this);
        stockPresenter = new InventoryTotalsPresenter(this, this);
        stockPresenter.loadSuppliers();
        stockPresenter.loadProducts(supplierId);
        stockPresenter.loadTotals(supplierId);
    }

    // 设置商品列表
    private void setupProductList() {
        productAdapter = new InventoryAdapter(this, products);
        productAdapter.bindToRecyclerView(binding.primaryRecycler);
    }

    // 设置供应商列表
    private void setupSupplierList() {
        // Picks the first known supplier, or null while supplierIds is still empty.
        supplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
        supplierAdapter = new CommonSupplierAdapter(this, suppliers, supplierId);
        supplierAdapter.bindToRecyclerView(binding.secondaryRecycler);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier target = suppliers.get(position);
            // Tapping the supplier that is already selected does nothing, which avoids a needless
            // reload.
            if (target.getId().equals(supplierId)) return;
            binding.secondaryRecycler.smoothScrollToPosition(position);
            // Arms the one-shot scroll so the new supplier's products start at the top.
            scrollToTop = true;

            supplierId = target.getId();
            supplierAdapter.setSelectedId(supplierId);
            supplierAdapter.notifyDataSetChanged();
            stockPresenter.loadProducts(supplierId);
            stockPresenter.loadTotals(supplierId);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory;
    }

}
