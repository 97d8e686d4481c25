/*
 * Lets the user pick a supplier from a horizontal strip and products from the list below it, then
 * hands one supply batch on to HsConfirmActivity. ProductSelectionPresenter and
 * SupplyBatchPresenter are built with this activity as their view, and results come back through
 * the view callbacks such as onSuppliersLoaded, onProductsLoaded, updateSelectedCount and
 * onDocChanged. The suppliers and products lists, the selectedProducts map and supplierId are
 * shared by the adapters, the click handlers and the presenter calls. Leaving, or switching
 * supplier, while products are selected asks for confirmation first.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityHsBinding;
import com.albefen.lcyg.dxb.hs.adapter.HsAdapter;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.ProductSelectionPresenter;
import com.albefen.lcyg.dxb.supply.balance.SupplyBatchPresenter;
import com.albefen.lcyg.dxb.doc.view.DocChangeListener;
import com.albefen.lcyg.dxb.doc.view.DocEditView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主核算选择商品界面
 */
public class HsActivity extends BaseActivity<ActivityHsBinding> implements
        DocEditView, DocChangeListener {

    /**
     * Built once by initJoinPoints in the static initializer; every sure-button click reuses it to
     * create the join point given to the no-fast-click check.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    /**
     * 供应商列表
     */
    private List<Supplier> suppliers = new ArrayList<>();

    /**
     * 商品列表
     */
    private List<Product> products = new ArrayList<>();

    /**
     * 已选择的商品
     */
    private Map<String, Product> selectedProducts = new HashMap<>();

    //当前选中的供应商
    private String supplierId;

    /**
     * Set together with supplierId on a supplier tap, cleared with it when a reload no longer
     * contains that id, and passed to the confirm screen as the SUPPLIER extra.
     */
    private Supplier selectedSupplier;

    //滚动到顶部
    private boolean scrollToTop = false;

    /**
     * Created in init around the suppliers and products list objects themselves, which is why
     * those lists are refilled in place rather than reassigned.
     */
    private CommonSupplierAdapter supplierAdapter;
    private HsAdapter productAdapter;

    private ProductSelectionPresenter presenter;
    private SupplyBatchPresenter confirmPresenter;

    static {
        initJoinPoints();
    }

    // Join point for onViewClicked, used to route the click through NoFastClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("HsActivity.java", HsActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.hs.activity.HsActivity", "", "", "", "void"), 103);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs;
    }

    /**
     * Tapping a row that is already marked selected does nothing, so a tap only selects; otherwise
     * the row is marked and the presenter gets the selection map, the row's supply batch id and
     * the whole list.
     */
    private void initProductList() {
        productAdapter = new HsAdapter(this, products);
        productAdapter.bindToRecyclerView(binding.secondRecycler);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            Product item = products.get(position);
            if (item.isSel()) return;
            item.setSel(!item.isSel());
            presenter.selectBatchProducts(selectedProducts, item.getSupplyBatchId(), products);
        });
    }

    /**
     * A tap on the current supplier is ignored. With products selected, a dialog asks before
     * switching; confirming clears the selection through the presenter and replays the same click
     * through the adapter. Otherwise the strip scrolls to the tapped supplier, which becomes
     * supplierId and selectedSupplier, the highlight moves, and products are requested with
     * scrollToTop set so the product list returns to its first row when they arrive.
     */
    private void initSupplierList() {
        supplierAdapter = new CommonSupplierAdapter(this, suppliers, supplierId);
        supplierAdapter.bindToRecyclerView(binding.recycler);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier item = suppliers.get(position);
            if (item.getId().equals(supplierId)) return;
            if (!selectedProducts.isEmpty()) {
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
                dialog.title("系统提示");
                dialog.content("是否放弃当前货主核算");
                dialog.positiveText("确定");
                dialog.onPositive((dialog1, which) -> {
                    presenter.clearSelection(selectedProducts, products);
                    adapter.setOnItemClick(view, position);
                });
                dialog.negativeText("取消");
                dialog.build().show();
                return;
            }
            binding.recycler.smoothScrollToPosition(position);
            scrollToTop = true;
            supplierId = item.getId();
            selectedSupplier = item;
            supplierAdapter.setSelectedId(supplierId);
            supplierAdapter.notifyDataSetChanged();
            // Reached only when selectedProducts is empty, so the last argument is always true
            // here, as in initData.
            presenter.filterProducts(supplierId, null, selectedProducts.isEmpty());
        });
    }

    /**
     * Objects.equals lets a null id be compared without throwing; e.g. ids A, B, C and id B give
     * 1, an id not in the list gives -1.
     */
    private int indexOfSupplier(String id) {
        for (int i = 0; i < suppliers.size(); i++) {
            Supplier s = suppliers.get(i);
            if (Objects.equals(s.getId(), id)) return i;
        }
        return -1;
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> suppliers) {
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        int firstEntry = indexOfSupplier(this.supplierId);
        // A chosen supplier missing from the new list, or no choice at all, drops the selection
        // and scrolls the strip to the first entry; e.g. a chosen id found at index 2 keeps its
        // selection and scrolls to 2.
        if (firstEntry == -1) {
            this.supplierId = null;
            this.selectedSupplier = null;
            firstEntry = 0;
        }
        // supplierAdapter is used without a null check, so init must have created it before
        // suppliers arrive.
        supplierAdapter.notifyDataSetChanged();
        binding.recycler.smoothScrollToPosition(firstEntry);
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> templates) {

    }

    @Override
    public void onProductsLoaded(List<Product> products) {
        binding.container.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
        this.products.clear();
        this.products.addAll(products);
        // Empty-tip precedence: no suppliers at all, then no supplier chosen, then an empty
        // product list for the chosen supplier.
        if (suppliers.isEmpty()) {
            productAdapter.setEmptyTip(EmptyView.EmptyTip.HS);
        } else if (TextUtils.isEmpty(this.supplierId)) {
            productAdapter.setEmptyTip(EmptyView.EmptyTip.SELECT_SUPPLIER);
        } else {
            productAdapter.setEmptyTip(EmptyView.EmptyTip.PRODUCT);
        }
        productAdapter.notifyDataSetChanged();
        // Set only by a supplier switch and cleared here after one use, so later reloads for the
        // same supplier do not jump back to the top.
        if (scrollToTop) {
            binding.secondRecycler.smoothScrollToPosition(0);
            scrollToTop = false;
        }
    }

    @Override
    public void updateSelectedCount() {
        // Hidden with nothing selected; otherwise the label is followed by the highlighted count,
        // e.g. three selected products show 3.
        binding.titleText.setVisibility(selectedProducts.isEmpty() ? View.GONE : View.VISIBLE);
        TextViewUtils.setColoredValue(binding.titleText, "商品: ",
                String.valueOf(selectedProducts.size()), R.color.color_highlight);
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that comes before init has created the adapter.
        if (productAdapter != null)
            productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDeleted(long product) {

    }

    @Override
    protected void init() {
        // Toolbar back and the system back key behave alike: finish at once with no selection,
        // otherwise finish only after the dialog is confirmed.
        binding.toolbar.bindBackBtnClick(false, v -> {
            if (selectedProducts.size() == 0) {
                finish();
                return;
            }
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(HsActivity.this);
            dialog.title("系统提示");
            dialog.content("是否放弃商品下架？");
            dialog.positiveText("确定");
            dialog.onPositive((dialog1, which) -> finish());
            dialog.negativeText("取消");
            dialog.build().show();
        });
        binding.recycler.setLayoutManager(new CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.secondRecycler.setLayoutManager(new LinearLayoutManager(this));

        RecyclerViewHelper.disableChangeAnimations(binding.secondRecycler);

        initSupplierList();
        initProductList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration here is balanced by unregister in onDestroy. Suppliers and products are
        // then requested for the current supplierId, which is null on a fresh start.
        EventBus.getDefault().register(this);
        presenter = new ProductSelectionPresenter(this, this);
        confirmPresenter = new SupplyBatchPresenter(this, this);
        presenter.loadSuppliers();
        presenter.filterProducts(supplierId, null, true);
    }

    @Override
    public void onBackPressed() {
        if (selectedProducts.size() == 0) {
            finish();
            return;
        }
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("系统提示");
        dialog.content("是否放弃商品下架？");
        dialog.positiveText("确定");
        dialog.onPositive((dialog1, which) -> finish());
        dialog.negativeText("取消");
        dialog.build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Only the product-clear event is handled: the selection map is emptied and the title
        // count refreshed.
        if (type == EventType.EVENT_PRODUCT_CLEAR) {
            selectedProducts.clear();
            updateSelectedCount();
        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked() {
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect does not treat it as a repeated fast click
    private static final void onViewClickedAdvice(HsActivity activity, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // onViewClicked takes no arguments, so the join point carries none, the loop finds no View
        // and the fast-click check receives null; the body runs only when that check does not
        // report a fast click.
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(HsActivity activity, JoinPoint joinPoint) {
        // Checks run in order and each one ends at a dialog: no products for this supplier, then
        // nothing selected, then stock still on the books.
        if (activity.products.size() == 0) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
            dialog.title("系统提示");
            dialog.content("该货主无批次商品可核算下架");
            dialog.positiveText("确定");
            dialog.build().show();
            return;
        }
        if (activity.selectedProducts.size() == 0) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
            dialog.title("系统提示");
            dialog.content("勾选需要下架核算的商品");
            dialog.positiveText("确定");
            dialog.build().show();
            return;
        }
        // The first selected product in HashMap iteration order with a positive inventory count or
        // weight shows a confirm dialog, and confirming loads that product's supply batch; the
        // method returns after that one dialog.
        for (Product p : activity.selectedProducts.values()) {
            if (NullableValues.doubleOrZero(p.getInventoryCount()) > 0 || NullableValues.doubleOrZero(p.getInventoryWeight()) > 0) {
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
                dialog.title("系统提示");
                dialog.content("账面库存商品有货 是否确认下架？");
                dialog.positiveText("确定");
                dialog.onPositive((dialog1, which) -> {
                    activity.confirmPresenter.loadBatchHs(p.getSupplyBatchId());
                });
                dialog.negativeText("取消");
                dialog.build().show();
                return;
            }
        }
        // With no stock on the books, the batch id comes from whichever selected product the map
        // yields first; HashMap iteration order is unspecified.
        Product product = new ArrayList<>(activity.selectedProducts.values()).get(0);
        activity.confirmPresenter.loadBatchHs(product.getSupplyBatchId());
    }

    @Override
    public void showEmpty() {
        // showEmpty opens the base loading dialog and showLoading below dismisses it, so a caller
        // that pairs them at the start and end of a request shows and then hides that dialog.
        super.showLoadingDialog();
    }

    @Override
    public void onDocChanged(SettlementBill bill) {
        String[] names = new String[]{"DATA", "SUPPLIER"};
        Object[] values = new Object[]{bill, selectedSupplier};
        ActivityNavigator.startActivityWithExtras(this, HsConfirmActivity.class, names, values, false);
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }
}
