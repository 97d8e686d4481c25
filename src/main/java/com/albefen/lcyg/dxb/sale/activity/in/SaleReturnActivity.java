/*
 * Runs a sale-return screen in which a horizontal supplier strip filters a product list. Tapping a
 * product opens a per-item confirm screen, and chosen items collect in selectedProducts, a cart
 * popup and a bottom summary before going to the submit screen. ProductSelectPresenter does the
 * loading and counting and calls back into onSuppliersLoaded, onTemplatesLoaded, onProductsLoaded,
 * showExport and hideExport, which refill the shared lists in place so adapters and the popup keep
 * the same list objects. Per-item results and sync notices arrive as EventBus events, and sticky
 * posts hand products and maps to the next screens. While any product is selected, leaving,
 * disabling suppliers and the sync reloads are blocked so the selection stays intact.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleMode;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ClearTimeUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.ToastUtils;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierWithCountAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.InsertDocFragment;
import com.albefen.lcyg.dxb.common.fragment.ProductDisableDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnBinding;
import com.albefen.lcyg.dxb.presenter2.ProductSelectPresenter;
import com.albefen.lcyg.dxb.listener.SaleExportView;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.adapter.in.SaleReturnAdapter;
import com.albefen.lcyg.dxb.sale.popup.SaleShopCartPopup;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleReturnActivity extends BaseActivity<ActivitySaleReturnBinding> implements SaleExportView {

    /**
     * Created in initData; every load, selection update and per-supplier count goes through it.
     */
    ProductSelectPresenter presenter;
    /**
     * Backing list of supplierAdapter; onSuppliersLoaded clears and refills it in place instead of
     * replacing it, so the adapter keeps seeing the same list.
     */
    List<Supplier> suppliers = new ArrayList<>();
    SaleReturnAdapter productAdapter;
    SaleShopCartPopup shopCartPopup;
    Vip currentVip;
    /**
     * Chosen products keyed by product id; insertion order is kept and becomes the order of
     * cartProducts. Its size is what every guard against leaving or reloading checks.
     */
    Map<String, Product> selectedProducts = new LinkedHashMap<>();
    /**
     * List given to the cart popup; hideExport rebuilds it from selectedProducts and
     * EVENT_PRODUCT_CLEAR empties it.
     */
    List<Product> cartProducts = new ArrayList<>();

    /**
     * Set only by showExport; submitClick reads its sale money for the range checks and the submit
     * total.
     */
    private Statistics saleSummary;

    /**
     * Backing list of productAdapter, refilled in place by onProductsLoaded.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Templates keyed by template id, rebuilt by onTemplatesLoaded and sent with the selection to
     * the confirm screen.
     */
    private Map<String, ProductTemplate> productTemplates = new HashMap<>();

    private CommonSupplierWithCountAdapter supplierAdapter;
    /**
     * Null when there are no suppliers; passed to every loadProducts call.
     */
    private String selectedSupplierId;
    /**
     * Set when the user switches supplier so the next onProductsLoaded scrolls the list to the top
     * once, then cleared there.
     */
    private boolean scrollToTop = false;
    /**
     * Ids in the same order as suppliers, used to find the position of selectedSupplierId.
     */
    private List<String> supplierIds = new ArrayList<>();
    /**
     * Customer looked up by code "0000" in initData; put in place whenever a product is chosen
     * with no customer set.
     */
    private Vip defaultVip;
    /**
     * Text form of the current customer's last balance clear time, given to the insert-doc dialog
     * as its minimum; null when no customer is set.
     */
    private String balanceClearDate;

    /**
     * Created on first use and then reused, with its arguments refreshed each time.
     */
    private InsertDocFragment insertDocFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_return;
    }

    /**
     * Compares the stored insertDate, defaulting to today, with today's day string. Equal gives
     * the normal 18dp title with the title image; otherwise the title reads "退货补单" plus that date
     * in red at 17dp and the image is hidden. For example, a stored date of yesterday gives the
     * red dated title.
     */
    private void refreshTitle() {
        TextView textView = binding.titleBar.getTitleTv();
        String insertDate = Preferences.getStringOrDefault("insertDate", DateUtils.currentTime(DateUtils.DateFormatType.ONLY_DAY));
        if (insertDate.equals(DateUtils.currentTime(DateUtils.DateFormatType.ONLY_DAY))) {
            textView.setText("销售退货");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            textView.setTextColor(getResources().getColor(R.color.color_title));
            binding.titleBar.setTitleImageVisibility(true);
        } else {
            textView.setText("退货补单" + insertDate);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
            textView.setTextColor(getResources().getColor(R.color.color_red));
            binding.titleBar.setTitleImageVisibility(false);
        }
        // 补单模式图标
        if (Preferences.getBoolean("insertState", false)) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_list_alternate);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // from its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    protected void init() {
        // Back from the title bar is refused while a selection exists.
        binding.titleBar.setBackClick(false, v -> {
            if (!checkTradeFinished()) return;
            finish();
        });
        binding.titleBar.setTitleClick(v -> {
            // Index 2 is the right-hand drawable, present only in insert mode; tapping clears both
            // insert preferences and redraws the title for today.
            if (binding.titleBar.getTitleTv().getCompoundDrawables()[2] != null) {
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                refreshTitle();
            }
        });
        binding.titleBar.setTitleImageClick(v -> {
            // Requires the BD permission before the insert-doc dialog opens.
            if (!PermissionGuard.hasPermission(new PermissionType[] {PermissionType.BD})) return;
            showInsertDoc();
        });

        // 商品确认: the selected products and templates go to the confirm screen, whose back gives 101.
        binding.secondImage.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("productData", selectedProducts);
            map.put("productTemplateData", productTemplates);
            // Sticky so the confirm screen can read it after it starts; the map holds references
            // to the live selection map and template map.
            EventBus.getDefault().postSticky(map);
            ActivityNavigator.startActivityForResultWithExtras(this, SaleReturnConfirmActivity.class,
                    new String[] {"VIP"}, new Object[] {currentVip}, false, 101);
        });

        binding.supplierRv.setLayoutManager(new CenterLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.productRv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.productRv);

        refreshTitle();
        setupSupplierList();
        setupProductList();
        setupShopCart();
    }

    private void setupSupplierList() {
        // Uses the first known supplier id, or null when none are loaded yet; onSuppliersLoaded
        // resolves it again later.
        selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
        supplierAdapter = new CommonSupplierWithCountAdapter(this, suppliers, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.supplierRv);

        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier supplier = suppliers.get(position);
            // Tapping the already selected supplier does nothing and avoids a reload.
            if (Objects.equals(selectedSupplierId, supplier.getId())) return;
            binding.supplierRv.smoothScrollToPosition(position);
            scrollToTop = true;
            selectedSupplierId = supplier.getId();

            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();
            presenter.loadTemplates(); // 重新获取商品模板
            // Passes whether the selection is empty as the flag; other callers pass true only on
            // an empty selection and false after returning from the confirm screen.
            presenter.loadProducts(selectedSupplierId, selectedProducts.size() == 0);
        });

        // 禁用
        supplierAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The disable dialog is refused while a selection exists.
            if (!checkTradeFinished()) return;

            ProductDisableDialogFragment fragment = ProductDisableDialogFragment.newInstance(suppliers.get(position));
            fragment.setOnDismissListener(dialog -> {
                // Reloads after the dialog closes only when nothing is selected, so changes show
                // without discarding a selection.
                if (selectedProducts.size() == 0) {
                    presenter.loadSuppliers();
                    presenter.loadProducts(selectedSupplierId, true);
                }
            });
            FragmentUtils.showDialog(SaleReturnActivity.this, fragment);
        });
    }

    private void setupProductList() {
        productAdapter = new SaleReturnAdapter(SaleReturnActivity.this, products);
        productAdapter.bindToRecyclerView(binding.productRv);

        // Tapping a row opens the per-item confirm screen for that product.
        productAdapter.setOnItemClickListener((adapter, view, position) -> getDetailData(position));
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 购物车删除
            if (view.getId() == R.id.tv_select) {
                // The delete control clears the product's selection flag and temporary count,
                // price, weight and total, then hands the cleared item to onProductSelected with
                // the selection map and recounts per supplier.
                Product item = products.get(position);
                item.setSel(false);
                item.setTempSaleCount(null);
                item.setTempSalePrice(null);
                item.setTempSaleWeight(null);
                item.setTempTotalPrice(null);
                adapter.notifyItemChanged(position);
                // 数据刷新
                presenter.onProductSelected(selectedProducts, item);
                presenter.countChosenBySupplier(selectedProducts, suppliers);
                // Once the selection is empty, templates, suppliers and products reload from
                // scratch, as on the other empty-selection paths.
                if (selectedProducts.size() == 0) {
                    presenter.loadTemplates();
                    presenter.loadSuppliers();
                    presenter.loadProducts(selectedSupplierId, true);
                }
            }
        });
    }

    private void setupShopCart() {
        // The cart popup is built once, anchored to the bottom bar with a shadow, and its
        // listeners receive this activity.
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.hasShadowBg(true);
        builder.atView(binding.bottomBar);
        builder.setPopupCallback(new SaleReturnPopupListener(this));
        // Given cartProducts, the list hideExport refills, and the sale-return type ordinal.
        SaleShopCartPopup popup = new SaleShopCartPopup(this, cartProducts, SaleType.SALE_RETURN.ordinal())
                .setListener(new SaleReturnCartListener(this));
        builder.asCustom(popup);
        shopCartPopup = popup;
    }

    @NoFastClick
    @OnClick({R.id.btn_submit, R.id.customer_select_tv, R.id.customer_reset_btn, R.id.fab_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitClick();
                break;
            case R.id.customer_select_tv:
                // Opens the customer picker in SALE_RETURN_TO_SELECT mode with request 100;
                // onActivityResult takes the chosen customer on result code 100.
                ActivityNavigator.startActivityForResultWithExtras(SaleReturnActivity.this,
                        VipSelectedActivity.class,
                        new String[] {"SKIP_MODE"},
                        new Object[] {SaleMode.SALE_RETURN_TO_SELECT.ordinal()},
                        false, 100);
                break;
            case R.id.customer_reset_btn:
                resetClick();
                break;
            case R.id.fab_button:
                // The floating button toggles the cart popup open or closed.
                if (shopCartPopup == null) return;
                if (!shopCartPopup.isShow()) {
                    shopCartPopup.show();
                } else {
                    shopCartPopup.dismiss();
                }
                break;
        }
    }

    @NoFastClick
    private void getDetailData(int position) {
        Product item = products.get(position);
        if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.NONE) return;

        if (currentVip == null) {
            currentVip = defaultVip;
            binding.customerSelectTv.setText(currentVip.getVipName());
            binding.customerResetBtn.setVisibility(View.GONE);
        }
        ProductTemplate template = item.productTemplateToOne.getTarget();
        if (template != null) {
            ToastUtils.getInstance().show(template.getProductName());
        }
        EventBus.getDefault().postSticky(item);
        ActivityNavigator.startActivityWithExtras(SaleReturnActivity.this,
                SaleProductConfirmActivity.class,
                new String[] {"VIP", "SKIP_MODE"},
                new Object[] {currentVip, SaleType.SALE_RETURN.ordinal()},
                false);
    }

    // 重置客户
    private void resetClick() {
        // With nothing selected, the customer is cleared entirely; with a selection, it falls back
        // to the default customer so the cart keeps a customer.
        if (selectedProducts.isEmpty()) {
            resetCustomer();
            return;
        }
        currentVip = defaultVip;
        binding.customerSelectTv.setText(currentVip.getVipName());
        binding.customerResetBtn.setVisibility(View.GONE);
        productAdapter.notifyDataSetChanged();
        balanceClearDate = NullableValues.dateToString(currentVip.getLastBalanceClearTime());
        ToastUtils.getInstance().show("客户:" + currentVip.getVipName());
    }

    // 重置选择客户
    private void resetCustomer() {
        // Back to the unselected state, used only when the selection is empty.
        binding.customerSelectTv.setText("选择客户");
        binding.customerResetBtn.setVisibility(View.GONE);
        currentVip = null;
        balanceClearDate = null;
        productAdapter.notifyDataSetChanged();
    }

    // 预览点击
    private void submitClick() {
        // Rejects an empty selection, a negative total, or a total above 9,999,999.99, with a null
        // total counted as 0; for example 10,000,000 gets the "too large" tip. A first click with
        // the cart hidden only opens it; a click while it shows proceeds to submit.
        if (selectedProducts.size() == 0) {
            showTip("请选择商品");
            return;
        }
        if (shopCartPopup == null) return;

        if (NullableValues.valueOrDefault(saleSummary.getSaleMoney(), 0.0D) < 0) {
            showMessage("金额不能小于0");
            return;
        }
        if (NullableValues.valueOrDefault(saleSummary.getSaleMoney(), 0.0D) > 9.99999999E06) {
            showTip("数值过大，请分步操作！");
            return;
        }
        if (shopCartPopup.isShow()) {
            // Navigation runs in the dismiss callback, after the popup has closed; cartProducts is
            // sticky-posted and the total passed as TOTAL_PRICE.
            shopCartPopup.dismissWith(() -> {
                EventBus.getDefault().postSticky(cartProducts);
                ActivityNavigator.startActivityWithExtras(SaleReturnActivity.this,
                        SaleReturnSubmitActivity.class,
                        new String[] {"VIP", "TOTAL_PRICE"},
                        new Object[] {currentVip, NullableValues.valueOrDefault(saleSummary.getSaleMoney(), 0.0D)},
                        false);
            });
        } else {
            shopCartPopup.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code: 100 carries the chosen customer in the VIP extra, and 101
        // comes back from the confirm screen.
        if (resultCode == 100) {
            Vip vip = (Vip) data.getSerializableExtra("VIP");
            if (vip == null) return;
            currentVip = vip;
            binding.customerSelectTv.setText(currentVip.getVipName());
            binding.customerResetBtn.setVisibility(View.VISIBLE);
            balanceClearDate = NullableValues.dateToString(currentVip.getLastBalanceClearTime());
            productAdapter.notifyDataSetChanged();
            // Checks the insert date against this customer's last balance clear time.
            ClearTimeUtils.checkInsertDateExpired(this, currentVip.getLastBalanceClearTime());
            ToastUtils.getInstance().show("客户:" + currentVip.getVipName());
        } else if (resultCode == 101) {
            // Reloads with false and recounts per supplier, so the list picks up changes made on
            // the confirm screen.
            presenter.loadProducts(selectedSupplierId, false);
            presenter.countChosenBySupplier(selectedProducts, suppliers);
        }

    }

    private void showInsertDoc() {
        // The minimum date comes from the current customer, so a reused dialog gets its arguments
        // reset in case the customer changed; choosing a date redraws the title.
        if (insertDocFragment == null) {
            insertDocFragment = InsertDocFragment.newInstanceWithMinTime(DocumentType.XT.name(), balanceClearDate);
            insertDocFragment.setOnInsertDateCheckedListener(this::refreshTitle);
        } else {
            insertDocFragment.setDocArgs(DocumentType.XT.name(), balanceClearDate);
        }
        FragmentUtils.showDialog(this, insertDocFragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        defaultVip = VipRepository.create().findByCode("0000");
        presenter = new ProductSelectPresenter(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on each start only when nothing is selected, so coming back mid-trade keeps the
        // in-memory selection and its product objects.
        if (selectedProducts.size() == 0) {
            presenter.loadSuppliers();
            presenter.loadProducts(selectedSupplierId, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same unfinished-trade guard.
        if(checkTradeFinished()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing both insert preferences makes the next open start with today's normal title.
        Preferences.remove("insertDate");
        Preferences.remove("insertState");
    }

    /**
     * True only when nothing is selected; otherwise shows the "trade unfinished" tip and returns
     * false.
     */
    private boolean checkTradeFinished() {
        if(selectedProducts.size() != 0) {
            showTip("当前交易未完成");
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType message) {
        // Empties the selection and cart; hideExport then sees the empty map, resets the customer
        // and reloads suppliers and products.
        if (message == EventType.EVENT_PRODUCT_CLEAR) {
            selectedProducts.clear();
            cartProducts.clear();
            hideExport();
            presenter.countChosenBySupplier(selectedProducts, suppliers);
        } else if (message == EventType.EVENT_CHANGE_INSERT_DATE) {
            refreshTitle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload message) {
        switch (message.type) {
            case EVENT_HANDLE_PRODUCT:
                // Ignores product results from other sale types.
                if (message.code != SaleType.SALE_RETURN.ordinal()) break;
                Product product = (Product) message.data;
                presenter.onProductSelected(selectedProducts, product);
                presenter.countChosenBySupplier(selectedProducts, suppliers);
                productAdapter.notifyDataSetChanged();
                break;

            case EVENT_SYNC_VIP:
                // Rereads the current customer; it is kept unchanged if the record is missing or
                // disabled, and an updated one is posted again for other subscribers.
                if (currentVip == null) break;
                Vip vip = VipRepository.create().findById(currentVip.getId());
                if (vip == null || !vip.getEnableFlag()) break;
                currentVip = vip;
                binding.customerSelectTv.setText(currentVip.getVipName());
                EventBus.getDefault().post(currentVip);
                break;

            case EVENT_SYNC_PRODUCT:
                // Sync events are ignored while a selection exists, so reloads never replace
                // product objects mid-trade.
                if (selectedProducts.size() != 0) break;
                presenter.loadSuppliers();
                presenter.loadProducts(selectedSupplierId, true);
                break;
            case EVENT_SYNC_PRODUCT_TEMPLATE:
                if (selectedProducts.size() != 0) break;
                presenter.loadTemplates();
                productAdapter.notifyDataSetChanged();
                break;
            case EVENT_SYNC_SUPPLY_BATCH:
            case EVENT_SYNC_SUPPLIER:
                // A supplier sync reloads only the supplier strip; a batch sync also reloads
                // products.
                if (selectedProducts.size() != 0) break;
                presenter.loadSuppliers();
                // 批次同步
                if (message.type == EventType.EVENT_SYNC_SUPPLY_BATCH) {
                    presenter.loadProducts(selectedSupplierId, true);
                }
                break;
            case EVENT_VIP_ADD_OR_EDIT:
                // Only customers added or edited from this screen's picker mode are taken.
                if (message.code != SaleMode.SALE_RETURN_TO_SELECT.ordinal()) break;
                Vip newVip = (Vip) message.data;
                if (newVip == null) break;
                currentVip = newVip;
                binding.customerSelectTv.setText(currentVip.getVipName());
                binding.customerResetBtn.setVisibility(View.VISIBLE);
                productAdapter.notifyDataSetChanged();
                // 查询上次账单清理时间
                balanceClearDate = NullableValues.dateToString(currentVip.getLastBalanceClearTime());
                ClearTimeUtils.checkInsertDateExpired(this, currentVip.getLastBalanceClearTime());
                ToastUtils.getInstance().show("客户:" + currentVip.getVipName());
                break;
        }
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> data) {
        // Keeps the selected supplier if its id is still present; otherwise picks the first id, or
        // null, at position 0. For example, a selected "s2" missing from [s1, s3] becomes s1 at
        // position 0.
        supplierIds.clear();
        for (Supplier supplier : data) {
            supplierIds.add(supplier.getId());
        }

        // 切换选中的供应商
        suppliers.clear();
        suppliers.addAll(data);

        int position = supplierIds.indexOf(selectedSupplierId);
        if (position == -1) {
            selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            position = 0;
        }

        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.supplierRv.smoothScrollToPosition(position);

        // With no suppliers the app bar is removed; once suppliers return it is put back as the
        // first child, unless the first child is already an AppBarLayout or the layout has no
        // children.
        if (suppliers.isEmpty()) {
            binding.coordinatorLayout.removeView(binding.appBarLayout);
        } else {
            View v = binding.coordinatorLayout.getChildAt(0);
            if (v == null || v instanceof AppBarLayout) return;
            binding.coordinatorLayout.addView(binding.appBarLayout, 0);
        }
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> data) {
        // Rebuilds the map; if two templates share an id, the later one wins.
        productTemplates.clear();
        for (ProductTemplate template : data) {
            productTemplates.put(template.getId(), template);
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Presenter messages appear as tips.
     */
    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onProductsLoaded(List<Product> data) {
        // For each loaded product already in the selection, its temporary values are copied across
        // and the map entry is replaced with the new object, so the list row and the selection
        // share one instance. Every other product has its selection and temporary values cleared.
        for (Product product : data) {
            Product selectedProduct = selectedProducts.get(product.getId());
            if (selectedProduct != null) {
                product.setSel(selectedProduct.isSel());
                product.setTempSaleCount(selectedProduct.getTempSaleCount());
                product.setTempSaleWeight(selectedProduct.getTempSaleWeight());
                product.setTempSalePrice(selectedProduct.getTempSalePrice());
                product.setTempTotalPrice(selectedProduct.getTempTotalPrice());

                // 替换item
                selectedProducts.put(product.getId(), product);
            } else {
                product.setSel(false);
                product.setTempSaleCount(null);
                product.setTempSaleWeight(null);
                product.setTempSalePrice(null);
                product.setTempTotalPrice(null);
            }
        }
        products.clear();
        products.addAll(data);
        productAdapter.notifyDataSetChanged();
        // Scrolls to the top once after a supplier switch.
        if (scrollToTop) {
            binding.productRv.smoothScrollToPosition(0);
            scrollToTop = false;
        }
    }

    @Override
    public void showExport(Statistics exports) {
        // Stores the totals, shows the selected count and the money with two decimals, and redraws
        // the supplier strip after the counts change.
        this.saleSummary = exports;
        TextViewUtils.setColorText(binding.countTv, "已选: ", String.valueOf(selectedProducts.size()), R.color.color_primary);
        TextViewUtils.setColorText(binding.moneyTv, "金额: ", BigDecimalUtils.formatTwoDecimals(saleSummary.getSaleMoney()), R.color.color_primary);
        if (supplierAdapter != null) supplierAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideExport() {
        // An empty selection resets the customer, reloads and hides the cart and money views; a
        // non-empty one puts in the default customer if none is set and shows them. In both cases
        // cartProducts is rebuilt from the map values in selection order.
        if (selectedProducts.isEmpty()) {
            resetCustomer();
            presenter.loadSuppliers();
            presenter.loadProducts(selectedSupplierId, true);

            binding.cartLayout.setVisibility(View.GONE);
            binding.moneyTv.setVisibility(View.GONE);
        } else {
            if (currentVip == null) {
                currentVip = defaultVip;
                binding.customerSelectTv.setText(currentVip.getVipName());
                binding.customerResetBtn.setVisibility(View.GONE);
            }
            binding.cartLayout.setVisibility(View.VISIBLE);
            binding.moneyTv.setVisibility(View.VISIBLE);
        }
        cartProducts.clear();
        cartProducts.addAll(selectedProducts.values());
    }

    @Override
    public void onItemDeleted(long remaining) {
        // Only with an empty selection does the count label switch to "商品:" with the remaining
        // number.
        if (selectedProducts.size() == 0) {
            TextViewUtils.setColorText(binding.countTv, "商品: ", String.valueOf(remaining), R.color.color_primary);
        }
    }
}
