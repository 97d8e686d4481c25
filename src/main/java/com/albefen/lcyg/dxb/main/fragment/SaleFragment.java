/*
 * Drives the sale checkout screen: a horizontal supplier strip, a product list for the selected
 * supplier, a running selection of products with a cart popup, a chosen customer, and actions to
 * submit, park the sale as a put order, or reload an earlier sale. Products, suppliers and
 * templates come back through the SaleExportView callbacks; both presenters are built in initData
 * with this fragment as their view. selectedProductMap is the shared state everything checks.
 * While it is non-empty, sync events and list reloads are skipped so the products being sold are
 * not replaced. EventBus messages from other screens and background sync feed the onEventMessage
 * handlers; registration happens in initData and ends in onDestroy.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.util.TypedValue;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.GuideStep;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.enums.SaleMode;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.presenter.SyncPresenter;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.presenter2.ProductSelectPresenter;
import com.albefen.lcyg.dxb.listener.SaleExportView;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierWithCountAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.fragment.InsertDocFragment;
import com.albefen.lcyg.dxb.common.fragment.ProductDisableDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.ViewTooltip;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.databinding.FragmentSaleBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.activity.out.SaleConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.sale.activity.put.SalePutActivity;
import com.albefen.lcyg.dxb.sale.adapter.out.SaleAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.fragment.ProductPriceDialogFragment;
import com.albefen.lcyg.dxb.sale.popup.SalePutPopup;
import com.albefen.lcyg.dxb.sale.popup.SaleShopCartPopup;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.b.listener.BooleanCallback;
import com.albefen.lcyg.dxb.b.listener.FlagCallback;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ToastUtils;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ClearTimeUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售模块 - 首页
 */
public class SaleFragment extends BaseFragment<FragmentSaleBinding> implements SaleExportView {

    /**
     * Same list instance given to SaleAdapter, so it is refilled in place (clear then addAll) and
     * never reassigned.
     */
    List<Product> productList = new ArrayList<>(); // 商品列表
    /**
     * Keyed by product id; insertion order is kept, and that order becomes the cart order. A
     * non-empty map means a sale is in progress, and most reload paths return early while it holds
     * anything.
     */
    Map<String, Product> selectedProductMap = new LinkedHashMap<>(); // 已选商品列表
    /**
     * Shared with the supplier adapter and passed to countChosenBySupplier. onSuppliersLoaded
     * refills it in place.
     */
    List<Supplier> supplierList = new ArrayList<>(); // 供应商列表

    SaleAdapter saleAdapter;
    private ProductPriceDialogFragment priceDialogFragment;
    private CommonSupplierWithCountAdapter supplierAdapter;

    private SyncPresenter saleDocPresenter;
    ProductSelectPresenter saleFragmentPresenter;

    private InsertDocFragment insertDocFragment;
    /**
     * Told after each hideExport whether the selection is now empty (true) or not.
     */
    private FlagCallback shopCartChangedListener;
    private BooleanCallback fragmentHiddenListener;

    /**
     * Null means no customer has been chosen. Several paths fill it with defaultVip before a
     * product screen or put order needs one.
     */
    Vip selectedVip; // 已选客户
    private Vip defaultVip; // 默认散户

    /**
     * Null until a supplier list has been loaded and none matched, or when there are no suppliers
     * at all.
     */
    private String selectedSupplierId; // 选中的供应商ID
    /**
     * Customer's last balance-clear time as text. It is passed to InsertDocFragment as its minimum
     * time. It is separate from the "insertDate" preference that refreshTitle reads.
     */
    private String insertDate;
    SaleShopCartPopup shopCartPopup;
    /**
     * Snapshot of selectedProductMap values for the cart popup and for savePutOrder. hideExport
     * rebuilds it from the map, so both stay in step.
     */
    List<Product> cartProductList = new ArrayList<>();
    /**
     * Templates by id, replaced whole on each onTemplatesLoaded and handed to the confirm screen.
     */
    private Map<String, ProductTemplate> productTemplateMap = new HashMap<>();
    /**
     * Ids in the same order as supplierList. It lets onSuppliersLoaded find the selected
     * supplier's position with indexOf.
     */
    private List<String> supplierIds = new ArrayList<>();

    /**
     * Latest totals from showExport. It stays null until the first showExport, and the submit and
     * put-order paths read it.
     */
    Statistics saleTotals;

    /**
     * Set before a supplier switch. onProductsLoaded consumes it to scroll the product list back
     * to the top once, after the new products are shown.
     */
    private boolean scrollToTopPending = false;
    private ViewTooltip.TooltipView tooltipView;

    /**
     * Sale waiting to be reloaded into the selection once sync finishes. It is cleared after
     * loading or when loading is abandoned.
     */
    private Sale pendingSaleRecord;
    /**
     * Set false only by the confirm button of the stock dialog, so the reposted event skips the
     * stock check once. The reload branch then sets it back to true.
     */
    private boolean allowInventoryCheck = true;
    /**
     * True only when the ALLOW_PRE_YH config value is "1" (default "0"). It is passed to the
     * product and confirm screens.
     */
    boolean allowPreYh;
    /**
     * True unless the NEGATIVE_PROMPT config value is something other than "1" (default "1"). It
     * gates the negative-stock confirm dialogs.
     */
    private boolean allowNegativeStock;

    /**
     * Takes no arguments; state comes from config, preferences and the database in initData.
     */
    public static SaleFragment newInstance() {
        return new SaleFragment();
    }


    /**
     * Nothing is read from arguments; all setup happens in initData and initViews.
     */
    @Override
    protected void initArguments(Bundle bundle, Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale;
    }

    @Override
    public void initViews() {
        // 设置是否显示调试工具

        binding.toolbar.setDebugVisibility(!("release"
                .equalsIgnoreCase(ReleaseStage.RELEASE.name())));

        // 设置点击监听器
        binding.toolbar.setBackClick(false, v -> {
            // Opens the menu only when no products are selected; otherwise checkNoPendingSale
            // shows its message and nothing else happens.
            if (checkNoPendingSale()) {
                EventBus.getDefault().post(EventType.EVENT_OPEN_MENU);
            }
        });

        binding.toolbar.setTitleClick(view -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable. refreshTitle sets it
            // only in insert state, so the click clears insert mode only while the arrow is shown.
            int compoundDrawableCount = binding.toolbar.getTitleTv().getCompoundDrawables()[2] != null ? 1 : 0;
            if (compoundDrawableCount > 0) { // 移除补销
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                refreshTitle();
            }
        });

        // 商品确认: the selected products and templates go to the confirm screen, whose back gives 101.
        binding.secondImageView.setOnClickListener(v -> {
            // postSticky keeps the map around for a subscriber that registers after the confirm
            // activity starts. Request code 101 pairs with the resultCode 101 branch in
            // onActivityResult.
            Map<String, Object> map = new HashMap<>();
            map.put("productData", selectedProductMap);
            map.put("productTemplateData", productTemplateMap);
            EventBus.getDefault().postSticky(map);
            ActivityNavigator.startFragmentActivityForResultWithExtras(this, SaleConfirmActivity.class,
                    new String[]{"VIP", "IS_ALLOW_PRE_YH"}, new Object[]{selectedVip, allowPreYh}, false, 101);
        });

        // Suppliers scroll horizontally and are centred on selection; products scroll vertically
        // below them.
        binding.secondRecyclerView.setLayoutManager(new CenterLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Per-row refreshes such as notifyItemChanged in the add handler then redraw without a
        // change animation.
        RecyclerViewHelper.disableChangeAnimations(binding.firstRecyclerView);

        // initSupplierList must run before products load, because onSuppliersLoaded and
        // onProductsLoaded use the adapters created here. initShopCartPopup needs
        // binding.contentLayout to exist.
        refreshTitle(); // 刷新标题
        initSupplierList(); // 初始化供应商列表
        initSaleAdapter(); // 初始化销售适配器
        initShopCartPopup(); // 初始化购物车弹窗
    }

    /**
     * When the "insertDate" preference is missing it defaults to today's date, so the normal title
     * shows. Example: a stored value from a past day shows "补单" plus that date in the smaller,
     * differently coloured style, and the title image is hidden.
     */
    private void refreshTitle() {
        TextView t = binding.toolbar.getTitleTv();
        String insertDate = Preferences.getStringOrDefault("insertDate", DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY));
        if (insertDate.equals(DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY))) {
            t.setText("销售收银");
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            t.setTextColor(getResources().getColor(R.color.text_black));
            binding.toolbar.setTitleImageVisibility(true);
        } else {
            t.setText("补单" + insertDate);
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            t.setTextColor(getResources().getColor(R.color.calendar_text));
            binding.toolbar.setTitleImageVisibility(false);
        }
        // The dropdown arrow depends only on "insertState" and is independent of the date check
        // above. The title click handler tests for exactly this drawable.
        if (Preferences.getBoolean("insertState", false)) {
            t.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_drop_down), null);
        } else {
            t.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

    }


    /**
     * 初始化销售适配器。
     */
    private void initSaleAdapter() {
        // The adapter reads productList directly, so onProductsLoaded updates what it shows by
        // refilling that list and notifying.
        saleAdapter = new SaleAdapter(activity, productList);
        saleAdapter.bindToRecyclerView(binding.firstRecyclerView);
        saleAdapter.setOnItemClickListener((adapter, view, position) -> getDetailData(view, position));
        saleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clears the row's selection flag and temporary count, price, weight and total first.
            // The product and the selection map then go to the presenter, and per-supplier counts
            // are recomputed from the map.
            if (view.getId() == R.id.add) {
                Product product = productList.get(position);
                product.setSel(false);
                product.setTempSaleCount(null);
                product.setTempSalePrice(null);
                product.setTempSaleWeight(null);
                product.setTempTotalPrice(null);
                adapter.notifyItemChanged(position);

                saleFragmentPresenter.onProductSelected(selectedProductMap, product);
                saleFragmentPresenter.countChosenBySupplier(selectedProductMap, supplierList);

                // If the presenter call left nothing selected, the sale is effectively empty.
                // Suppliers, products and config flags are then reloaded, as onStart does.
                if (selectedProductMap.size() == 0) {
                    saleFragmentPresenter.loadSuppliers();
                    saleFragmentPresenter.loadProducts(selectedSupplierId, true);
                    loadPermissionConfig();
                }
            }
        });
        // Always returns true so the long press is consumed. Price editing needs
        // PRODUCT_PRICE_EDIT permission and is refused while any product is selected.
        saleAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!PermissionGuard.hasPermission(PermissionType.PRODUCT_PRICE_EDIT)) {
                return true;
            }
            if (selectedProductMap.size() != 0) {
                showMessage("请先完成当前交易");
                return true;
            }
            showPriceDialog(position);
            return true;
        });
    }

    /**
     * Opens the per-product confirm screen for a tapped row, after a fast-click guard, a sale-mode
     * check and an optional negative-stock confirmation.
     */
    private void getDetailData(View view, int position) {
        // 防止快速重复点击
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), view)) {
            return;
        }
        Product product = productList.get(position);
        // 判断禁用库存的商品
        ProductSaleMode mode = ProductSaleMode.of(product.getSaleMode());
        // Products whose sale mode maps to NONE cannot be opened at all.
        if (mode == ProductSaleMode.NONE) {
            return;
        }

        // Weight-supplied products compare stock by weight, and all others by count; a null value
        // counts as 0. Example: supply mode WEIGHT with inventoryWeight -2.5 gives -2.5, which
        // triggers the check below.
        double stockRemaining = NullableValues.intOrZero(product.getSupplyMode()) == SupplyMode.WEIGHT.getV()
                ? NullableValues.doubleOrZero(product.getInventoryWeight())
                : NullableValues.doubleOrZero(product.getInventoryCount());

        // The dialog appears only when allowNegativeStock is on and the product still has its
        // warning flag. With allowNegativeStock off, negative stock is not checked here and the
        // flow continues.
        if (stockRemaining < 0 && product.isShowInventoryWarning()) { // 库存不足提示
            if (allowNegativeStock) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("系统提示");
                builder.content("账面库存不足\n是否继续？");
                builder.positiveText("确定");
                // Confirming clears the warning flag and replays the item click through the
                // adapter. The replay passes this check and continues to the confirm screen.
                builder.onPositive((dialog, which) -> {
                    product.setShowInventoryWarning(false);
                    saleAdapter.setOnItemClick(view, position);
                });
                builder.negativeText("取消");
                builder.build().show();
                return;
            }
        }

        // With no customer chosen yet, the default customer is applied and shown before the
        // product screen opens.
        if (selectedVip == null) {
            selectedVip = defaultVip;
            binding.titleText.setText(selectedVip.getVipName());
            binding.imageView.setVisibility(View.GONE);
        }
        ProductTemplate productTemplate = product.productTemplateToOne.getTarget();
        if (productTemplate != null) {
            ToastUtils.getInstance().announce(productTemplate.getProductName());
        }

        // The product goes as a sticky event so the started activity can receive it after it
        // registers. The customer and pre-payment flag travel as extras.
        EventBus.getDefault().postSticky(product);
        ActivityNavigator.startFragmentActivityWithExtras(this,
                SaleProductConfirmActivity.class,
                new String[]{"VIP", "IS_ALLOW_PRE_YH"},
                new Object[]{selectedVip, allowPreYh},
                false);
    }

    /**
     * 初始化购物车弹窗
     */
    private void initShopCartPopup() {
        // Built once and kept: unlike the put popup, it is not destroyed on dismiss. The submit
        // and fab buttons show and dismiss the same instance.
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.hasShadowBg(true);
        builder.atView(binding.contentLayout);
        builder.setPopupCallback(new SalePopupCallback(this));
        // The popup gets the cartProductList instance, so hideExport refilling that list changes
        // what the cart shows.
        BasePopupView popupView = new SaleShopCartPopup(activity, cartProductList, SaleType.SALE.ordinal()).setListener(new SaleShopCartHandler(this));
        builder.asCustom(popupView);
        shopCartPopup = (SaleShopCartPopup) popupView;
    }

    /**
     * 显示挂单弹窗。
     */
    final void showSalePutPopup() {
        // A new SalePutPopup is built for every call and destroyed when dismissed.
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.isDestroyOnDismiss(true);
        BasePopupView popupView = new SalePutPopup(activity).setListener((code, description) -> {
            // The clear event and the onStart call run whether or not savePutOrder stored
            // anything; it returns early on a duplicate code. onStart reloads lists and updates
            // the put-order count on the fab.
            savePutOrder(code, description);
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            onStart();
        });
        builder.asCustom(popupView);
        popupView.show();
    }


    /**
     * 初始化供应商。
     */
    private void initSupplierList() {
        // Chooses the first known supplier id, or null when none has been loaded yet.
        // onSuppliersLoaded corrects it later.
        selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
        supplierAdapter = new CommonSupplierWithCountAdapter(activity, supplierList, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.secondRecyclerView);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> { // 点击供应商头像切换
            Supplier supplier = supplierList.get(position);
            // Tapping the supplier that is already selected does nothing, so no reload happens.
            if (Objects.equals(selectedSupplierId, supplier.getId())) {
                return;
            }
            // 平滑滚动到选中的供应商
            binding.secondRecyclerView.smoothScrollToPosition(position);
            scrollToTopPending = true;

            selectedSupplierId = supplier.getId();
            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();

            saleFragmentPresenter.loadTemplates();
            // Templates reload before the new supplier's products. The flag passed is true only
            // when no product is selected.
            saleFragmentPresenter.loadProducts(selectedSupplierId, selectedProductMap.size() == 0);
        });
        supplierAdapter.setOnItemChildClickListener((adapter, view, position) -> { // 点击供应商禁用
            // Disabling products of a supplier is blocked during a sale. After the dialog closes,
            // refreshProducts reloads unless a sale has started in the meantime.
            if (!checkNoPendingSale()) return;
            ProductDisableDialogFragment fragment = ProductDisableDialogFragment.newInstance(supplierList.get(position));
            fragment.setOnDismissListener(dialog -> refreshProducts());
            FragmentUtils.showDialog(activity, fragment);
        });
    }

    /**
     * 重置已选客户
     */
    private void resetVip() {
        // Clears the customer and its insertDate field only; the "insertDate" preference is left
        // alone. The adapter redraws after the customer change.
        binding.titleText.setText("选择客户");
        binding.imageView.setVisibility(View.GONE);
        selectedVip = null;
        insertDate = null;
        saleAdapter.notifyDataSetChanged();
    }


    /**
     * 显示补单时间选择器
     */
    private void showInsertDocDialog() {
        // The dialog fragment is created once and reused; later calls only pass the current
        // document type and the customer's clear time.
        if (insertDocFragment == null) {
            insertDocFragment = InsertDocFragment.newInstanceWithMinTime(DocumentType.XS.name(), insertDate);
            insertDocFragment.setOnInsertDateCheckedListener(this::refreshTitle);
            insertDocFragment.setOnDismissListener(() -> { // 关闭弹窗
                // After the dialog closes, a non-empty "insertDate" preference means an insert
                // date was chosen, so the switch and back-to-sales events are posted.
                if (!TextUtils.isEmpty(Preferences.getString("insertDate"))) {
                    EventBus.getDefault().post(EventType.EVENT_SWITCH_SALE);
                    EventBus.getDefault().post(EventType.EVENT_BACK_SALES);
                }
            });
        } else {
            insertDocFragment.setDocArgs(DocumentType.XS.name(), insertDate);
        }

        FragmentUtils.showDialog(activity, insertDocFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is picked by resultCode, not requestCode: 100 is returned with the chosen
        // customer and 101 by the product confirm screen.
        switch (resultCode) {
            case 100:
                Vip vip = (Vip) data.getSerializableExtra("VIP");
                if (vip != null) {
                    selectedVip = vip;
                    binding.titleText.setText(selectedVip.getVipName());
                    binding.imageView.setVisibility(View.VISIBLE);
                    saleAdapter.notifyDataSetChanged();
                    // The customer's last balance-clear time becomes insertDate, and
                    // ClearTimeUtils then checks it against the insert date.
                    insertDate = NullableValues.dateToString(selectedVip.getLastBalanceClearTime());
                    ClearTimeUtils.checkInsertDateExpired(activity, selectedVip.getLastBalanceClearTime());
                    ToastUtils.getInstance().announce("客户:" + selectedVip.getVipName());
                }
                break;
            case 101:
                // Reloading keeps the selection, because onProductsLoaded copies each selected
                // product's temporary values onto the new instances.
                saleFragmentPresenter.loadProducts(selectedSupplierId, false);
                saleFragmentPresenter.countChosenBySupplier(selectedProductMap, supplierList);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initData; the @Subscribe methods stop receiving events after
        // this.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles data-sync and customer events. The product, supplier, template and tenant-config
     * sync cases are ignored while a sale is in progress or the price dialog is open, so the list
     * under the user is not replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(final ActionPayload actionPayload) {
        EventType type = actionPayload.type;
        Vip vip;
        boolean shouldReLoadData = false;
        switch (type) {
            case EVENT_SYNC_SUPPLIER:
            case EVENT_SYNC_SUPPLY_BATCH:
                if (selectedProductMap.size() != 0) {
                    return;
                }
                if (priceDialogFragment != null && priceDialogFragment.isVisible()) {
                    return;
                }
                saleFragmentPresenter.loadSuppliers();
                // A supplier sync reloads only the supplier strip. A supply-batch sync also
                // reloads the current supplier's products.
                if (type == EventType.EVENT_SYNC_SUPPLY_BATCH) {
                    saleFragmentPresenter.loadProducts(selectedSupplierId, true);
                }
                break;
            case EVENT_SYNC_PRODUCT_TEMPLATE:
                if (selectedProductMap.size() != 0) {
                    return;
                }
                if (priceDialogFragment != null && priceDialogFragment.isVisible()) {
                    return;
                }
                saleFragmentPresenter.loadTemplates();
                saleAdapter.notifyDataSetChanged();
                break;
            case EVENT_SYNC_PRODUCT:
                if (selectedProductMap.size() != 0) {
                    return;
                }
                if (priceDialogFragment != null && priceDialogFragment.isVisible()) {
                    return;
                }
                saleFragmentPresenter.loadSuppliers();
                saleFragmentPresenter.loadProducts(selectedSupplierId, true);
                break;

            case EVENT_SYNC_VIP:
                if (selectedVip != null) {
                    // The customer is reloaded by id and kept only if it still exists and is
                    // enabled. The fresh object is reposted for other subscribers.
                    vip = VipRepository.create().findById(selectedVip.getId());
                    if (vip != null && vip.getEnableFlag()) {
                        selectedVip = vip;
                        binding.titleText.setText(selectedVip.getVipName());
                        EventBus.getDefault().post(selectedVip);
                    }
                }
                break;

            case EVENT_VIP_ADD_OR_EDIT:
                // Only customer edits started from this screen's select mode are taken. Other
                // screens post the same event type with a different code.
                if (actionPayload.code != SaleMode.SALE_TO_SELECT.ordinal()) {
                    return;
                }
                vip = (Vip) actionPayload.data;
                if (vip != null) {
                    selectedVip = vip;
                    binding.titleText.setText(selectedVip.getVipName());
                    binding.imageView.setVisibility(View.VISIBLE);
                    saleAdapter.notifyDataSetChanged();
                    insertDate = NullableValues.dateToString(selectedVip.getLastBalanceClearTime());
                    ClearTimeUtils.checkInsertDateExpired(activity, selectedVip.getLastBalanceClearTime());
                    ToastUtils.getInstance().announce("客户:" + selectedVip.getVipName());
                }
                break;

            case EVENT_SYNC_TENANT_CONFIG:
                if (selectedProductMap.size() != 0) {
                    return;
                }
                this.loadPermissionConfig();
                // Config flags are always re-read here. Lists reload only when the changed configs
                // include BATCH_SORT; the first match ends the scan.
                for (TenantConfig config : (List<TenantConfig>) actionPayload.data) {
                    if (config.getKey().equalsIgnoreCase(ConfigKey.BATCH_SORT.name())) {
                        shouldReLoadData = true;
                        break;
                    }
                }
                if (shouldReLoadData) {
                    saleFragmentPresenter.loadSuppliers();
                    saleFragmentPresenter.loadProducts(selectedSupplierId, true);
                }
                break;

            case EVENT_SUPPLY_SUCCESS:
                String supplierId = (String) actionPayload.data;
                // The new supply's supplier is selected only if it differs from the current one
                // and nothing is selected.
                if (Objects.equals(selectedSupplierId, supplierId)) {
                    return;
                }

                if (selectedProductMap.size() != 0) {
                    return;
                }

                scrollToTopPending = true;
                selectedSupplierId = supplierId;
                supplierAdapter.setSelectedId(selectedSupplierId);
                supplierAdapter.notifyDataSetChanged();
                // The map is empty at this point, because the check above returned otherwise, so
                // this always passes true.
                saleFragmentPresenter.loadProducts(selectedSupplierId, selectedProductMap.size() != 0 ? shouldReLoadData : true);
                break;
            case EVENT_HANDLE_PRODUCT: // 接收商品信息（选择、移除）
                // Ignored while the fragment is hidden or when the code is not the SALE ordinal,
                // so product events from other sale types do not change this selection.
                if (isHidden() || actionPayload.code != SaleType.SALE.ordinal()) {
                    return;
                }
                Product product = (Product) actionPayload.data;
                saleFragmentPresenter.onProductSelected(selectedProductMap, product);
                saleFragmentPresenter.countChosenBySupplier(selectedProductMap, supplierList);
                saleAdapter.notifyDataSetChanged();
                break;

        }
    }


    /**
     * Hiding the screen drops the customer and insert mode and resets the title; showing it asks
     * for a guide check. The registered listener is told the new state in both cases.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            resetVip();
            Preferences.remove("insertDate");
            Preferences.remove("insertState");
            refreshTitle();
        } else {
            EventBus.getDefault().post(EventType.EVENT_GUIDE_VALIDATE);
        }
        if (fragmentHiddenListener != null) {
            fragmentHiddenListener.onBooleanValue(hidden);
        }
    }

    /**
     * Also called directly after a put order is saved. Lists reload only when nothing is selected.
     * The fab count is the number of stored put orders and is hidden at zero.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (selectedProductMap.size() == 0) {
            saleFragmentPresenter.loadSuppliers();
            saleFragmentPresenter.loadProducts(selectedSupplierId, true);
            loadPermissionConfig();
        }
        int size = SalePutDao.create().listAll().size();
        binding.fabButton.setNum(size);
        binding.fabButton.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles the customer, submit, put-order and cart buttons, all behind the same fast-click
     * guard.
     */
    @OnClick({R.id.customer_select_tv, R.id.customer_reset_btn, R.id.btn_submit, R.id.put_button, R.id.fab_button})
    public void onViewClicked(View view) {
        // 防止快速重复点击
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                if (!PermissionGuard.hasPermission(PermissionType.SALE)) {
                    return;
                }
                if (selectedProductMap.size() == 0) {
                    showMessage("请选择商品");
                    return;
                }
                if (shopCartPopup == null) {
                    return;
                }

                // Null money counts as 0. Amounts below 0 or above 9999999.99 are refused.
                // Example: 10000000.00 shows the too-large toast and stops here.
                Double saleMoney = NullableValues.valueOrDefault(saleTotals.getSaleMoney(), 0.0);

                if (saleMoney < 0) {
                    showMessage("金额不能小于0");
                    return;
                }
                if (saleMoney > 9999999.99) {
                    showToast("数值过大，请分步操作！");
                    return;
                }

                // Submitting takes two presses: the first opens the cart popup, the second closes
                // it. After the close finishes, the cart list is posted sticky and the submit
                // screen opens with the customer and total.
                if (shopCartPopup.isShow()) {
                    shopCartPopup.dismissWith(() -> {
                        EventBus.getDefault().postSticky(cartProductList);
                        ActivityNavigator.startFragmentActivityWithExtras(this,
                                SaleSubmitActivity.class,
                                new String[]{"VIP", "TOTAL_PRICE"},
                                new Object[]{selectedVip, NullableValues.valueOrDefault(saleTotals.getSaleMoney(), 0.0)},
                                false
                        );
                    });
                } else {
                    shopCartPopup.show();
                }
                break;
            case R.id.customer_reset_btn:
                // With nothing selected the customer is cleared. During a sale it falls back to
                // the default customer, since a sale in progress keeps a customer set.
                if (selectedProductMap.isEmpty()) {
                    resetVip();
                } else {
                    selectedVip = defaultVip;
                    binding.titleText.setText(selectedVip.getVipName());
                    binding.imageView.setVisibility(View.GONE);
                    saleAdapter.notifyDataSetChanged();
                    insertDate = NullableValues.dateToString(selectedVip.getLastBalanceClearTime());
                    ToastUtils.getInstance().announce("客户:" + selectedVip.getVipName());
                }
                break;
            case R.id.customer_select_tv: {
                String[] keys = {"SKIP_MODE"};
                Object[] values = {SaleMode.SALE_TO_SELECT.ordinal()};
                // Request code 100 pairs with the resultCode 100 branch that reads the chosen
                // customer.
                ActivityNavigator.startFragmentActivityForResultWithExtras(
                        this, VipSelectedActivity.class, keys, values, false, 100
                );
            }
            break;
            case R.id.put_button:
                // The put-order list opens only when no sale is in progress.
                if (checkNoPendingSale()) {
                    ActivityNavigator.startFragmentActivity(this, SalePutActivity.class, false);
                }
                break;
            case R.id.fab_button:
                if (shopCartPopup == null) {
                    return;
                }
                // The fab toggles the same cart popup that submit uses.
                if (shopCartPopup.isShow()) {
                    shopCartPopup.dismiss();
                } else {
                    shopCartPopup.show();
                }
                break;
        }
    }

    /**
     * 刷新商品
     */
    public void refreshProducts() {
        // Skipped during a sale so selected products are not reloaded from under it.
        if (selectedProductMap.size() != 0) {
            return;
        }
        saleFragmentPresenter.loadSuppliers();
        saleFragmentPresenter.loadProducts(selectedSupplierId, true);
    }

    /**
     * Guard shared by back, supplier disable and the put-order list. It returns true when nothing
     * is selected, and otherwise shows "当前交易未完成" and returns false.
     */
    public boolean checkNoPendingSale() {
        if (selectedProductMap.size() == 0) {
            return true;
        }
        showMessage("当前交易未完成");
        return false;
    }

    public void setOnFragmentHiddenChangedListener(BooleanCallback listener) {
        fragmentHiddenListener = listener;
    }

    public void setOnShopCartDataChangedListener(FlagCallback listener) {
        shopCartChangedListener = listener;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Every presenter message becomes a toast.
     */
    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }


    /**
     * 保存挂单信息
     *
     * @param code        挂单标识
     * @param description 描述
     */
    private void savePutOrder(String code, String description) {
        // Stores the current cart as a put order with its customer, employee, totals and one
        // detail per cart product, then prints it. A code that already exists stores and prints
        // nothing.
        SalePutDao salePutDao = SalePutDao.create();
        if (salePutDao.countByCode(code) != 0) {
            return;
        }
        SalePut salePut = new SalePut();
        salePut.setSalePutCode(code); // 挂单码
        salePut.setDescription(description); // 备注

        if (selectedVip == null) {
            // With no customer chosen, the customer with code "0000" is used, the same lookup
            // initData uses for defaultVip.
            selectedVip = VipRepository.create().findByCode("0000");
        }

        salePut.setVipId(selectedVip.getId());//会员
        salePut.setEmployeeId(Preferences.getString("employeeID"));//员工

        // Totals come from the last showExport, so they match what the summary bar showed.
        salePut.setTotalCount(saleTotals.getSaleCount());//总数量
        salePut.setTotalWeight(saleTotals.getSaleWeight());//总重量
        salePut.setTotalPrice(saleTotals.getSaleMoney());//总金额
        salePut.setCreatedTime(new Date());//开单时间
        salePut.setVipName(selectedVip.getVipName());//会员名称

        Employee employee = EmployeeDao.create().findCurrent();//员工
        if (employee != null) {
            salePut.setEmployeeName(employee.getEmployeeName());//员工名称
        }

        salePut.vipToOne.setTarget(selectedVip);///会员
        salePut.employeeToOne.setTarget(EmployeeDao.create().findById(Preferences.getString("employeeID")));

        // 供应商
        Map<String, Supplier> supplierMap = new HashMap<>();
        // 商品明细
        List<SalePutDetail> detailList = new ArrayList<>();

        double preYhMoneyTotal = 0d;

        for (Product product : cartProductList) {
            // The batch is dereferenced directly, so every cart product is expected to have a
            // supply batch linked.
            SupplyBatch supplyBatch = product.supplyBatchToOne.getTarget();
            SalePutDetail detail = new SalePutDetail();
            detail.setProductId(product.getId());
            detail.setProductTemplateId(product.getProductTemplateId());
            detail.setSupplierId(product.getSupplierId());
            detail.setSupplyBatchId(product.getSupplyBatchId());
            detail.setBatchCode(supplyBatch.getBatchCode());
            detail.setCarNo(supplyBatch.getCarNo());
            detail.setBatchState(supplyBatch.getState());

            detail.setTempSalePrice(product.getTempSalePrice());// 售价
            // Null weights and counts are stored as 0. Price and total are copied as they are,
            // nulls included.
            detail.setTempSaleWeight(NullableValues.doubleOrZero(product.getTempSaleWeight()));// 称重-数量
            detail.setTempSaleCount(NullableValues.doubleOrZero(product.getTempSaleCount()));// 不称重-数量
            detail.setTempTotalPrice(product.getTempTotalPrice());// 总价

            detail.setSaleMode(product.getSaleMode());// 销售模式
            detail.setSupplyMode(product.getSupplyMode());// 供货模式

            double tempPreYh = NullableValues.doubleOrZero(product.getTempPreYh());
            // Pre-payments are summed across products, with null counted as 0. Example: 10.5 and
            // null give 10.5.
            preYhMoneyTotal = BigDecimalUtils.add(tempPreYh, preYhMoneyTotal);
            detail.setTempPreYhMoney(tempPreYh);// 预付款

            detail.productToOne.setTarget(product); // 商品信息
            detail.productTemplateToOne.setTarget(product.productTemplateToOne.getTarget()); // 商品模板信息
            detail.supplierToOne.setTarget(product.supplierToOne.getTarget()); // 供应商
            detailList.add(detail);

            // 供应商列表
            if (!product.supplierToOne.isNull()) {
                // Keyed by supplier id, so products from the same supplier count once.
                supplierMap.put(product.getSupplierId(), product.supplierToOne.getTarget());
            }
        }

        // 预收款
        salePut.setPreYhMoney(preYhMoneyTotal);

        // 多供应商
        salePut.setSupplyCount(supplierMap.size());
        // Name and code are filled only for a single-supplier order. Example: products from
        // suppliers A, A, B give a supply count of 2 and no name.
        if (supplierMap.size() == 1) {
            List<Supplier> suppliers = new ArrayList<>(supplierMap.values());
            Supplier supplier = suppliers.get(0);
            salePut.setSupplierName(supplier.getSupplierName());
            salePut.setSupplierCode(supplier.getSupplierCode());
        }

        // 保存挂单明细信息
        salePut.salePutDetailToMany.addAll(detailList);
        // Details are attached before update so they are stored with the put order; printing
        // follows the save.
        salePutDao.update(salePut);

        PrintFactory.createPrinter().print(salePut, true);
    }

    /**
     * Only one tooltip exists at a time; later calls do nothing until dismissTooltip clears the
     * field.
     */
    public void showTooltip(GuideStep guideStep) {
        synchronized (this) {
            if (tooltipView == null) {
                ViewTooltip viewTooltip = ViewTooltip.on(this, binding.toolbar.getBackBtn());
                viewTooltip.align(ViewTooltip.Align.START);
                viewTooltip.text(guideStep.getTipDesc());
                viewTooltip.onClick(v -> { // 后处理
                    // At the TENANT_INFO step, a click does nothing while no customers exist.
                    // Every other click posts the step's event.
                    if (guideStep == GuideStep.TENANT_INFO) {
                        long counts = VipRepository.create().count();
                        if (counts == 0) {
                            return;
                        }
                    }
                    EventBus.getDefault().post(guideStep.getEventCodeEnum());
                });
                this.tooltipView = viewTooltip.show();
            }
        }
    }

    /**
     * The field keeps the latest dialog so sync events and isPriceDialogVisible can check its
     * visibility.
     */
    private void showPriceDialog(int position) {
        priceDialogFragment = ProductPriceDialogFragment.newInstance(productList.get(position));
        priceDialogFragment.setOnProductOprListener(new SaleProductPriceListener(this));
        priceDialogFragment.setOnDismissListener(dialog -> {
            // After the dialog closes, lists and config reload unless a sale was started
            // meanwhile.
            if (selectedProductMap.size() != 0) {
                return;
            }
            saleFragmentPresenter.loadSuppliers();
            saleFragmentPresenter.loadProducts(selectedSupplierId, true);
            loadPermissionConfig();

        });
        FragmentUtils.showDialog(activity, priceDialogFragment);
    }

    /**
     * Handles plain event signals: clearing the selection, insert-date changes, the notification
     * dot and reloading an earlier sale.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        switch (type) {
            case EVENT_PRODUCT_CLEAR:
                // The map and cart are emptied before hideExport. With an empty map it clears the
                // customer and reloads the lists.
                selectedProductMap.clear();
                cartProductList.clear();
                hideExport();
                saleFragmentPresenter.countChosenBySupplier(selectedProductMap, supplierList);
                break;

            case EVENT_DATA_SYNC_SUCCESS:
                // After a sync, insert mode ends unless "insertState" is set.
                if (!Preferences.getBoolean("insertState", false)) {
                    Preferences.remove("insertDate");
                    Preferences.remove("insertState");
                    refreshTitle();
                }
                break;

            case EVENT_CHANGE_INSERT_DATE:
                refreshTitle();
                break;

            case EVENT_SHOW_INSERT_DATE:
                showInsertDocDialog();
                break;

            case EVENT_CLEAR_NOTIFICATION_POINT:
                binding.toolbar.setBackBtnShowPoint(false);
                break;

            case EVENT_DOC_AGAIN_SYNC_SUCCESS: // 将待重新销售的单据载入已选商品

                // Runs only after onEventMessage(Sale) has set a pending record, and only while
                // nothing is selected.
                if (selectedProductMap.size() != 0 || pendingSaleRecord == null) {
                    return;
                }

                // 检查库存
                if (allowInventoryCheck && !checkProductInventory(pendingSaleRecord)) {
                    return;
                }

                allowInventoryCheck = true;

                Vip vip = VipRepository.create().findById(pendingSaleRecord.getVipId());
                // Without its customer the sale cannot be reloaded, so the pending record is
                // dropped.
                if (vip == null) {
                    pendingSaleRecord = null;
                    return;
                }


                selectedVip = vip;
                binding.titleText.setText(vip.getVipName());
                // The customer image is shown only for a customer whose code is not "0000".
                binding.imageView.setVisibility(vip.getVipCode().equals("0000") ? View.GONE : View.VISIBLE);
                insertDate = NullableValues.dateToString(vip.getLastBalanceClearTime());

                String neededScrollSupplierId = null;
                // Rebuilds each sold product's temporary state from the record. Products that no
                // longer exist or are set to NONE are skipped without any notice.
                for (SaleProduct saleProduct : pendingSaleRecord.getProductList()) {
                    Product product = ProductDao.create().findById(saleProduct.getProductId());
                    if (product == null) {
                        continue;
                    }
                    if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.NONE) {
                        continue;
                    }
                    product.setShowInventoryWarning(false);

                    product.setSel(true);
                    product.setTempSaleCount(saleProduct.getProductCount());
                    product.setTempSalePrice(saleProduct.getProductPrice());
                    // Weight products get total = weight × price, and package products get count ×
                    // price. Example: weight 3.5 at price 12 gives 42.
                    if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                        product.setTempSaleWeight(saleProduct.getProductWeight());
                        product.setTempTotalPrice(BigDecimalUtils.multiply(product.getTempSaleWeight(), product.getTempSalePrice()));
                    } else if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.PACKAGE) {
                        product.setTempTotalPrice(BigDecimalUtils.multiply(product.getTempSaleCount(), product.getTempSalePrice()));
                    }
                    product.setTempPreYh(saleProduct.getPreYhMoney());
                    product.setSaleAgain(true); // 再次销售
                    selectedProductMap.put(product.getId(), product);
                    // After the loop this holds the supplier of the last product taken, and the
                    // screen switches to it.
                    neededScrollSupplierId = product.getSupplierId();
                }

                // 未找到商品直接返回
                if (neededScrollSupplierId == null) {
                    pendingSaleRecord = null;
                    selectedProductMap.clear();
                    return;
                }

                // 切换供应商
                if (!Objects.equals(selectedSupplierId, neededScrollSupplierId)) {
                    scrollToTopPending = true;
                    selectedSupplierId = neededScrollSupplierId;
                    supplierAdapter.setSelectedId(selectedSupplierId);
                    supplierAdapter.notifyDataSetChanged();
                }

                // 更新商品列表
                saleFragmentPresenter.loadProducts(selectedSupplierId, selectedProductMap.size() != 0 ? false : true);

                // 更新清单
                cartProductList.clear();
                // The cart is refilled before hideExport. hideExport then keeps the customer,
                // shows the content bar and notifies the listener.
                cartProductList.addAll(selectedProductMap.values());
                hideExport();
                saleFragmentPresenter.countChosenBySupplier(selectedProductMap, supplierList);
                pendingSaleRecord = null;
                break;
        }
    }

    /**
     * Clearing the field lets showTooltip create a new tooltip later.
     */
    public void dismissTooltip() {
        if (tooltipView != null) {
            tooltipView.close();
            tooltipView = null;
        }
    }

    /**
     * Returns the live map, not a copy, so callers that change it change this screen's selection.
     */
    public Map<String, Product> getSelectedProductMap() {
        return selectedProductMap;
    }

    public boolean isPriceDialogVisible() {
        if (priceDialogFragment == null) {
            return false;
        }
        return priceDialogFragment.isVisible();
    }

    /**
     * Stores the totals read later by submit and savePutOrder, then updates the selected-count and
     * money labels. The supplier strip redraws so its counts refresh.
     */
    @Override
    public void showExport(Statistics saleTotals) {
        this.saleTotals = saleTotals;
        TextViewUtils.setLabelValue(binding.secondSummaryText, "选中: ", String.valueOf(selectedProductMap.size()), R.color.colorAccent);
        TextViewUtils.setLabelValue(binding.firstSummaryText, "金额: ", BigDecimalUtils.formatTwoDecimals(saleTotals.getSaleMoney()), R.color.colorAccent);
        if (supplierAdapter != null) {
            supplierAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void hideExport() {
        // An empty selection ends the sale: customer cleared and lists and config reloaded. A
        // non-empty one falls back to the default customer if none is set.
        if (selectedProductMap.isEmpty()) {
            resetVip();
            saleFragmentPresenter.loadSuppliers();
            saleFragmentPresenter.loadProducts(selectedSupplierId, true);
            loadPermissionConfig();
        } else {
            if (selectedVip == null) {
                selectedVip = defaultVip;
                binding.titleText.setText(selectedVip.getVipName());
                binding.imageView.setVisibility(View.GONE);
            }
        }
        cartProductList.clear();
        // Rebuilt in map insertion order, and the content bar is shown only while something is
        // selected.
        cartProductList.addAll(selectedProductMap.values());
        binding.contentLayout.setVisibility(selectedProductMap.size() != 0 ? View.VISIBLE : View.GONE);
        if (shopCartChangedListener != null) {
            shopCartChangedListener.onFlagChanged(selectedProductMap.size() == 0);
        }
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> list) {
        // Replaces the whole map; duplicate ids keep the last template in the list.
        productTemplateMap.clear();
        for (ProductTemplate productTemplate : list) {
            productTemplateMap.put(productTemplate.getId(), productTemplate);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Config values are read the same way as in loadPermissionConfig, so both flags start set
        // before any reload.
        defaultVip = VipRepository.create().findByCode("0000");
        allowPreYh = ConfigStore.getInstance().getValue(ConfigKey.ALLOW_PRE_YH.name(), "0").equals("1");
        allowNegativeStock = ConfigStore.getInstance().getValue(ConfigKey.NEGATIVE_PROMPT.name(), "1").equals("1");

        // Presenters are created here, after EventBus registration. Lifecycle methods that call
        // saleFragmentPresenter need initData to have run first.
        saleDocPresenter = new SyncPresenter(this, activity);
        saleFragmentPresenter = new ProductSelectPresenter(this, activity);
    }

    @Override
    public void onProductsLoaded(List<Product> list) {
        // New product instances take over the temporary values of matching selected products, and
        // the map entry is swapped for the new instance. The map then holds the same objects the
        // list shows, and a replaced key keeps its original order.
        for (Product toProduct : list) {
            Product fromProduct = selectedProductMap.get(toProduct.getId());
            if (fromProduct == null) {
                // Unselected products have all temporary state cleared, so stale values are not
                // shown.
                toProduct.setSel(false);
                toProduct.setSaleAgain(false);
                toProduct.setTempSaleCount(null);
                toProduct.setTempSalePrice(null);
                toProduct.setTempSaleWeight(null);
                toProduct.setTempTotalPrice(null);
                toProduct.setTempPreYh(null);
                continue;
            }
            toProduct.setSel(fromProduct.isSel());
            toProduct.setSaleAgain(fromProduct.isSaleAgain());
            toProduct.setTempSaleCount(fromProduct.getTempSaleCount());
            toProduct.setTempSalePrice(fromProduct.getTempSalePrice());
            toProduct.setTempSaleWeight(fromProduct.getTempSaleWeight());
            toProduct.setTempTotalPrice(fromProduct.getTempTotalPrice());
            toProduct.setTempPreYh(fromProduct.getTempPreYh());
            // Selected products missing from this list, such as those of another supplier, stay in
            // the map unchanged.
            selectedProductMap.put(toProduct.getId(), toProduct);
        }

        productList.clear();
        productList.addAll(list);
        saleAdapter.notifyDataSetChanged();
        if (scrollToTopPending) {
            binding.firstRecyclerView.smoothScrollToPosition(0);
            scrollToTopPending = false;
        }
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> supplierList) {
        supplierIds.clear();
        for (Supplier supplier : supplierList) {
            supplierIds.add(supplier.getId());
        }
        this.supplierList.clear();
        this.supplierList.addAll(supplierList);

        // The current supplier is kept if it is still present. Otherwise the first one is chosen,
        // or null when the list is empty, and the strip scrolls to index 0.
        int index = supplierIds.indexOf(selectedSupplierId);
        if (index == -1) {
            selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            index = 0;
        }

        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.secondRecyclerView.smoothScrollToPosition(index);

        if (this.supplierList.isEmpty()) {
            // With no suppliers the app bar is taken out of the layout.
            binding.coordinatorLayout.removeView(binding.appBarLayout);
        } else {
            View child = binding.coordinatorLayout.getChildAt(0);
            // The bar is put back as the first child only when it is missing there, because adding
            // a view that already has a parent throws in Android.
            if (child != null && !(child instanceof AppBarLayout)) {
                binding.coordinatorLayout.addView(binding.appBarLayout, 0);
            }
        }
    }

    /**
     * 检查商品库存
     *
     * @param sale 销售信息
     */
    private boolean checkProductInventory(Sale sale) {
        for (SaleProduct saleProduct : sale.getProductList()) {
            Product product = ProductDao.create().findById(saleProduct.getProductId());
            if (product == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("系统提示");
                builder.content("商品已删除");
                builder.positiveText("确定");
                builder.build().show();
                return false;
            }
            SupplyMode inventoryType = SupplyMode.of(product.getSupplyMode());
            // Remaining stock is current inventory minus the sold quantity, by weight or count
            // according to supply mode. Example: count 5 minus sold 8 gives -3.
            double currentInventory = inventoryType == SupplyMode.WEIGHT
                    ? BigDecimalUtils.subtract(product.getInventoryWeight(), saleProduct.getProductWeight())
                    : BigDecimalUtils.subtract(product.getInventoryCount(), saleProduct.getProductCount());
            // The prompt appears only with allowNegativeStock on and the stored warning flag set.
            // Otherwise a negative result passes.
            if (allowNegativeStock && product.isShowInventoryWarning() && currentInventory < 0) { // 库存不足提示
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title("系统提示");
                builder.content("账面库存不足，是否继续？");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> {
                    allowInventoryCheck = false;
                    EventBus.getDefault().post(EventType.EVENT_DOC_AGAIN_SYNC_SUCCESS);
                });
                builder.negativeText("取消");
                builder.build().show();
                return false;
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Sale sale) {
        // The record waits until the sync completes; the EVENT_DOC_AGAIN_SYNC_SUCCESS branch then
        // loads it into the selection.
        pendingSaleRecord = sale;
        saleDocPresenter.syncData(false, true);
    }

    @Override
    public void onItemDeleted(long count) {
        // The label is written only with no selection, because showExport owns the summary text
        // during a sale.
        if (selectedProductMap.size() == 0) {
            TextViewUtils.setLabelValue(binding.secondSummaryText, "商品: ", String.valueOf(count), R.color.colorAccent);
        }
    }

    /**
     * Re-reads both flags so config changes from a tenant sync apply to later checks.
     */
    private void loadPermissionConfig() {
        allowNegativeStock = ConfigStore.getInstance().getValue(ConfigKey.NEGATIVE_PROMPT.name(), "1").equals("1");
        allowPreYh = ConfigStore.getInstance().getValue(ConfigKey.ALLOW_PRE_YH.name(), "0").equals("1");
    }


}
