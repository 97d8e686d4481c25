/*
 * Screen under the 货主支出 title. A horizontal strip of suppliers picks whose products fill the
 * vertical list, and the user marks products; the submit button then opens SzSubmitActivity with a
 * selected product's supply batch id. SzProductSelector does the loading and selection work and
 * reports back through the SzPanelView callbacks, which refill the shared supplierList and
 * productList in place. The selectedProducts map is handed to the presenter. Whether it is empty
 * decides if leaving or switching supplier needs a confirm and if submit proceeds. Preferences
 * keys insertDate and insertState drive a back-dated title and are cleared on destroy, and
 * EventBus events trigger product reloads.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.InsertDocFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySzBinding;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.sz.adapter.SzAdapter;
import com.albefen.lcyg.dxb.sz.presenter.SzProductSelector;
import com.albefen.lcyg.dxb.sz.view.SzPanelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SzActivity extends BaseActivity<ActivitySzBinding> implements SzPanelView {

    private CommonSupplierAdapter supplierAdapter;
    private SzAdapter productAdapter;
    private SzProductSelector presenter;
    /**
     * Both lists go to their adapters by reference at construction. The loaders therefore refill
     * them with clear and addAll rather than assigning new lists.
     */
    private List<Supplier> supplierList = new ArrayList<>();
    private List<Product> productList = new ArrayList<>();
    /**
     * Null until a supplier is tapped or the first loaded supplier is picked. onProductsLoaded
     * shows the SELECT_SUPPLIER tip while suppliers exist and this is empty.
     */
    private String selectedSupplierId; //选中的供应商
    /**
     * Empty means nothing to lose: back and supplier switches then skip the confirm dialog, and
     * submit only shows a hint. The activity never adds to it; it passes it to the presenter and
     * clears it itself only on EVENT_PRODUCT_CLEAR.
     */
    private Map<String, Product> selectedProducts = new HashMap<>(); //选中的商品
    /**
     * Set on a user supplier switch and consumed by the next onProductsLoaded, which scrolls the
     * product list to the top once. Event-driven reloads otherwise leave the scroll position
     * alone.
     */
    private boolean scrollToTopPending = false;
    /**
     * Created on first use and then reused, so its date listener is attached only once.
     */
    private InsertDocFragment insertDocFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz;
    }

    @Override
    protected void init() {
        // On toolbar back, the screen leaves at once with no selection and asks first otherwise,
        // the same rule as onBackPressed.
        binding.toolbar.setBackClick(false, v -> {
            if (selectedProducts.size() == 0) {
                finish();
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("是否放弃货主支出？");
                builder.positiveText("确定");
                builder.onPositive((dialog, witch) -> finish());
                builder.negativeText("取消");
                builder.build().show();
            }
        });
        binding.toolbar.setTitleClick(v -> {
            // Index 2 is the right drawable, which updateTitle sets only while insertState is
            // true. A tap then drops both back-date keys and redraws the title.
            if (binding.toolbar.getTitleTv().getCompoundDrawables()[2] != null) {
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                updateTitle();
            }
        });
        binding.toolbar.setTitleImageClick(v -> {
            // Opening the back-date dialog needs the BD permission; without it the tap does
            // nothing further here.
            if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.BD})) {
                return;
            }
            showInsertDocDialog();
        });
        binding.secondList.setLayoutManager(new CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.listView);
        initSupplierAdapter();
        initProductAdapter();
    }

    private void updateTitle() {
        TextView titleTv = binding.toolbar.getTitleTv();
        // A missing insertDate defaults to today's ONLY_DAY string, so the normal 18dp title
        // shows. Any other stored day switches to the 17dp alert-coloured 支出补单 title with that day
        // appended and hides the title image.
        String insertDate = Preferences.getStringOrDefault("insertDate", DateUtils.getCurrentDate(DateUtils.DateFormatType.ONLY_DAY));
        if (insertDate.equals(DateUtils.getCurrentDate(DateUtils.DateFormatType.ONLY_DAY))) {
            titleTv.setText("货主支出");
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            titleTv.setTextColor(getResources().getColor(R.color.color_on_primary));
            binding.toolbar.setTitleImageVisibility(true);
        } else {
            titleTv.setText("支出补单" + insertDate);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            titleTv.setTextColor(getResources().getColor(R.color.color_alert));
            binding.toolbar.setTitleImageVisibility(false);
        }
        if (Preferences.getBoolean("insertState", false)) {
            // setCompoundDrawables draws nothing without bounds, so they are set from the
            // drawable's minimum size first.
            Drawable dr = getResources().getDrawable(R.drawable.ic_change_date_checked);
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            titleTv.setCompoundDrawables(null, null, dr, null);
        } else {
            titleTv.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initProductAdapter() {
        productAdapter = new SzAdapter(this, productList);
        productAdapter.bindToRecyclerView(binding.listView);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tapped product's sel flag. The presenter then works through productList
            // and selectedProducts for that product's supply batch.
            Product product = productList.get(position);
            product.setSel(!product.isSel());
            presenter.selectBySupplyBatch(selectedProducts, product.getSupplyBatchId(), productList);
        });
    }

    private void initSupplierAdapter() {
        supplierAdapter = new CommonSupplierAdapter(this, supplierList, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.secondList);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected supplier does nothing; Objects.equals also handles a
            // null selection.
            Supplier supplier = supplierList.get(position);
            if (Objects.equals(selectedSupplierId, supplier.getId())) return;
            // With products selected, switching asks first. On confirm the presenter clears the
            // selection and the click is replayed for the same position through the adapter, so
            // the switch below can run.
            if (!selectedProducts.isEmpty()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("是否放弃当前货主支出");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> {
                    presenter.clearSelection(selectedProducts, productList);
                    adapter.setOnItemClick(view, position);
                });
                builder.negativeText("取消");
                builder.build().show();
                return;
            }
            // The switch centres the strip on the tapped supplier and flags the product list to
            // scroll to the top. It then highlights the new supplier and loads its products.
            binding.secondList.smoothScrollToPosition(position);
            scrollToTopPending = true;
            selectedSupplierId = supplier.getId();
            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();
            presenter.loadProducts(selectedSupplierId, selectedProducts.isEmpty()); //加载商品
        });
    }

    private void showInsertDocDialog() {
        // The first call builds the ZC fragment and hooks updateTitle to its date check. Later
        // calls only reset its doc type before showing it again.
        if (insertDocFragment == null) {
            insertDocFragment = InsertDocFragment.newInstance(DocumentType.ZC.name());
            insertDocFragment.setOnInsertDateCheckedListener(this::updateTitle);
        } else {
            insertDocFragment.setDocType(DocumentType.ZC.name());
        }
        FragmentUtils.showDialog(this, insertDocFragment);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> data) {
        supplierList.clear();
        supplierList.addAll(data);
        int position = indexOfSupplier(selectedSupplierId);
        if (position == -1) {
            position = 0;
            selectedSupplierId = supplierList.isEmpty() ? null : supplierList.get(0).getId();
        }
        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.secondList.smoothScrollToPosition(position);
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> data) {

    }

    private int indexOfSupplier(String supplierId) {
        // A linear scan. Objects.equals lets a null id match, and -1 means not found.
        for (int i = 0; i < supplierList.size(); i++) {
            if (Objects.equals(supplierList.get(i).getId(), supplierId)) return i;
        }
        return -1;
    }

    @Override
    public void onProductsLoaded(List<Product> data) {
        // Hides the content area when there are no products. The empty tip is SZ when there are no
        // suppliers or one is selected, and SELECT_SUPPLIER only when suppliers exist but none is
        // selected.
        binding.contentLayout.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        productList.clear();
        productList.addAll(data);
        if (supplierList.isEmpty()) {
            productAdapter.showEmptyView(EmptyView.EmptyTip.SZ);
        } else if (TextUtils.isEmpty(selectedSupplierId)) {
            productAdapter.showEmptyView(EmptyView.EmptyTip.SELECT_SUPPLIER);
        } else {
            productAdapter.showEmptyView(EmptyView.EmptyTip.SZ);
        }
        productAdapter.notifyDataSetChanged();
        // Scrolls to the top only after a user supplier switch, then clears the flag so later
        // reloads keep their position.
        if (scrollToTopPending) {
            binding.listView.smoothScrollToPosition(0);
            scrollToTopPending = false;
        }
    }

    @Override
    public void updateSelectedCount() {
        // Hides the count label when nothing is selected. Otherwise it shows 商品: with the count
        // highlighted, e.g. three selected entries give 商品: 3.
        binding.titleText.setVisibility(selectedProducts.isEmpty() ? View.GONE : View.VISIBLE);
        TextViewUtils.setHighlightText(binding.titleText, "商品: ", String.valueOf(selectedProducts.size()), R.color.color_highlight);
    }

    @Override
    public void showMessage(String text) {
        showTip(text);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemDeleted(long ids) {

    }

    @Override
    public void onBackPressed() {
        // Does not call super. The activity closes only through finish, directly when the
        // selection is empty or after the confirm.
        if (selectedProducts.size() == 0) {
            finish();
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("是否放弃货主支出？");
            builder.positiveText("确定");
            builder.onPositive((dialog, witch) -> finish());
            builder.negativeText("取消");
            builder.build().show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the EventBus subscription made in initData. It also drops the back-date keys
        // so the next visit opens on today's date.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Preferences.remove("insertDate");
        Preferences.remove("insertState");
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Copies the map's values and takes the first. HashMap order is unspecified, so with
        // several entries any one may be used, and only its supply batch id goes out as extra ID.
        if (selectedProducts.size() == 0) {
            showMessage("请选择批次商品");
        } else {
            Product product = new ArrayList<>(selectedProducts.values()).get(0);
            ActivityNavigator.startActivityWithExtras(this, SzSubmitActivity.class, new String[]{"ID"}, new Object[]{product.getSupplyBatchId()}, false);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers for events, then creates the presenter and loads suppliers and products. The
        // product load uses selectedSupplierId as it stands then, which is null on a fresh start.
        EventBus.getDefault().register(this);
        presenter = new SzProductSelector(this, this);
        presenter.loadSuppliers();
        presenter.loadProducts(selectedSupplierId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // A product or template sync reloads products for the current supplier; other action types
        // are ignored.
        switch (payload.type) {
            case EVENT_SYNC_PRODUCT:
            case EVENT_SYNC_PRODUCT_TEMPLATE:
                presenter.loadProducts(selectedSupplierId, true); //加载商品
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // A clear event empties the selection, hides the count label through updateSelectedCount
        // and reloads products.
        if (eventType == EventType.EVENT_PRODUCT_CLEAR) {
            selectedProducts.clear();
            updateSelectedCount();
            presenter.loadProducts(selectedSupplierId, true);
        }
    }

}
