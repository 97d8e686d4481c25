/*
 * Runs a stock count over the products handed over by a sticky event. Registering with EventBus in
 * initData delivers that event at once into selectedProducts, so products can be filled from it on
 * the next line. Rows and the shared map must stay in step: removeProduct changes both, and counts
 * typed into a row land on the same Product objects the map holds. onViewClicked turns each row
 * into an InventoryProduct line, using its stock before the count, and passes one Inventory to the
 * presenter. onEmployeeChanged then writes the counted values back as stock, saves each product,
 * prints the document and finishes.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.databinding.ActivityInventorySubmitBinding;
import com.albefen.lcyg.dxb.employee.view.EmployeeSelectView;
import com.albefen.lcyg.dxb.inventory.adapter.InventorySubmitAdapter;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;
import com.albefen.lcyg.dxb.inventory.presenter.InventorySavePresenter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stock count (盘点) of the products picked in InventoryCheckActivity: the counted stock is typed per
 * row and sent as one PD document. The selection arrives as the sticky map {productData,
 * supplierId}; productData is the check screen's own map, so a row removed here is deselected
 * there too. Success prints the document, clears the selection and returns result 101.
 */
public class InventorySubmitActivity extends BaseActivity<ActivityInventorySubmitBinding> implements EmployeeSelectView {

    /**
     * This is the check screen's map keyed by product id, so removals here write through to it. It
     * stays null if no sticky event arrived, and initData then stops early.
     */
    private Map<String, Product> selectedProducts;
    /**
     * These are the adapter's rows in the map's iteration order, so a click position indexes this
     * list directly.
     */
    private final List<Product> products = new ArrayList<>();
    private InventorySubmitAdapter adapter;
    private KeyboardController keyboardController;
    private InventorySavePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_submit;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("库存盘点");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        keyboardController = new KeyboardController(this);
    }

    /**
     * Removing the sticky event keeps a later registration from receiving the same selection a
     * second time.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(Map<String, Object> data) {
        selectedProducts = (Map<String, Product>) data.get("productData");
        EventBus.getDefault().removeStickyEvent(data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sticky selection is delivered during registration.
        EventBus.getDefault().register(this);
        // Without a selection only the error dialog is shown. products stays empty, so
        // onViewClicked stops at its empty check before it reaches the presenter, which is still
        // null.
        if (selectedProducts == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        // The Product objects are shared with the map. The quantity typed into a row
        // (setInventoryAfter) is therefore visible both here and on the check screen.
        products.addAll(selectedProducts.values());
        presenter = new InventorySavePresenter(this, this);
        adapter = new InventorySubmitAdapter(this, products, keyboardController);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Any child click on a row removes that row.
        adapter.setOnItemChildClickListener((a, view, position) -> removeProduct(position));
        updateSummary();
    }

    private void removeProduct(int position) {
        // The product is read before adapter.remove so the position still points at it. It is then
        // unselected and removed by id from the shared map.
        Product product = products.get(position);
        product.setSel(false);
        selectedProducts.remove(product.getId());
        adapter.remove(position);
        updateSummary();
    }

    private void updateSummary() {
        // For example, 3 rows show "商品: 3" with the number in colorAccent.
        TextViewUtils.setColoredText(binding.summaryText, "商品: ", String.valueOf(products.size()), R.color.colorAccent);
    }

    /**
     * Every row needs a counted quantity; the first one missing stops the submit with a tip.
     */
    public void onViewClicked() {
        if (products.isEmpty()) {
            showTip("请选择商品");
            return;
        }
        List<InventoryProduct> lines = new ArrayList<>();
        for (Product product : products) {
            ProductTemplate template = product.productTemplateToOne.getTarget();
            // A null means nothing was typed or the entry did not parse. A typed 0 is a valid
            // count and passes.
            if (product.getInventoryAfter() == null) {
                showTip("请输入【" + template.getProductName() + "】的盘点数量");
                return;
            }
            double before = stockOf(product);
            InventoryProduct line = new InventoryProduct();
            line.setProductId(product.getId());
            line.setProductName(template.getProductName());
            line.setProductCode(template.getProductCode());
            line.setSupplyMode(product.getSupplyMode());
            line.setInventoryBefore(before);
            // With a stock of 10 and a counted 7.5, before is 10, after is 7.5 and the count below
            // is 7.5 − 10 = −2.5.
            line.setInventoryAfter(product.getInventoryAfter());
            // 盘库量: counted minus stock, so a loss is negative.
            line.setInventoryCount(BigDecimalUtils.subtract(product.getInventoryAfter(), before));
            SupplyBatch batch = product.supplyBatchToOne.getTarget();
            // A product without a batch leaves the car number and batch code unset.
            if (batch != null) {
                line.setSupplyCarNo(batch.getCarNo());
                line.setSupplyBatchCode(batch.getBatchCode());
            }
            lines.add(line);
        }
        // The server takes the supplier from the counted products.
        Inventory inventory = new Inventory();
        inventory.setDescription(binding.remarkEdit.getText().toString().trim());
        // Any missing count returns earlier, so this always equals the number of rows.
        inventory.setProductCount(lines.size());
        inventory.setProductList(lines);
        presenter.saveInventory(inventory);
    }

    /**
     * WEIGHT mode reads the weight stock and every other mode reads the piece count. A null stock
     * counts as 0.
     */
    private static double stockOf(Product product) {
        return SupplyMode.of(product.getSupplyMode()) == SupplyMode.WEIGHT
                ? NullableValues.doubleOrZero(product.getInventoryWeight())
                : NullableValues.doubleOrZero(product.getInventoryCount());
    }

    /**
     * The saved count: the counted stock becomes the products' stock here too, so the screens
     * that read stock show it before the next sync.
     */
    @Override
    public void onEmployeeChanged(Inventory inventory) {
        // Each counted value replaces the stock field that stockOf read for that supply mode.
        // inventoryAfter and the selection are then reset and the product is saved locally.
        for (Product product : products) {
            if (SupplyMode.of(product.getSupplyMode()) == SupplyMode.WEIGHT) {
                product.setInventoryWeight(product.getInventoryAfter());
            } else {
                product.setInventoryCount(product.getInventoryAfter());
            }
            product.setInventoryAfter(null);
            product.setSel(false);
            ProductDao.create().save(product);
        }
        // The document is printed only after every product is saved. The clear event then resets
        // the selection elsewhere before the screen closes with result 101.
        PrintFactory.createPrinter().printPdBill(inventory, true);
        EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
        ActivityNavigator.finishWithResult(this, 101);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        showMessageDialog(response.getMessage());
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showLoading() {
        // Here showLoading closes the loading dialog and showEmpty opens it, which is the pairing
        // the callbacks use: showEmpty on start, showLoading on reply.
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

    @Override
    public void onBackPressed() {
        // The first back press only hides the number keyboard, and a second one leaves the screen.
        if (keyboardController.isShowing()) {
            keyboardController.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity registered itself in initData, so it unregisters here.
        EventBus.getDefault().unregister(this);
    }
}
