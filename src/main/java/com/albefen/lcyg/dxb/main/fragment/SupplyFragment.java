/*
 * Runs a screen that lists a supplier's product templates, lets the user pick and price them, and
 * submits the picks as one supply record. ProductTemplateSelectPresenter feeds data back through
 * onSuppliersLoaded, onTemplatesLoaded, onSelectionChanged and showStatistics, while this fragment
 * holds the shared state: selectedTemplates keyed by template id, its list copy cartTemplates for
 * the cart popup, and the selected supplier. Both presenters are created and EventBus registration
 * is done in initData, so every use of supplyPresenter depends on that call having run; onDestroy
 * unregisters. Submitting builds a SupplyRecord for SupplyAddPresenter, and showError, showReject
 * and onUpgradeInfoLoaded then reset or close the submit popup. An EVENT_PRODUCT_CLEAR from
 * EventBus empties the selection.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.b.listener.BooleanCallback;
import com.albefen.lcyg.dxb.b.listener.FlagCallback;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ClearTimeUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.adapter.CommonProductSupplierAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.InsertDocFragment;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.databinding.FragmentSupplyBinding;
import com.albefen.lcyg.dxb.supply.presenter.ProductTemplateSelectPresenter;
import com.albefen.lcyg.dxb.supply.presenter.SupplyAddPresenter;
import com.albefen.lcyg.dxb.supply.view.SupplyDetailView;
import com.albefen.lcyg.dxb.supply.view.SupplyRejectView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyConfirmActivity;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyProductConfirmActivity;
import com.albefen.lcyg.dxb.supply.adapter.in.SupplyProductAdapter;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.popup.SupplyShopCartPopup;
import com.albefen.lcyg.dxb.supply.popup.SupplySubmitPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyFragment extends BaseFragment<FragmentSupplyBinding> implements SupplyDetailView, SupplyRejectView {
    /**
     * Suppliers shown in the second list. onSuppliersLoaded refills it in the same order as
     * supplierIds, so index i of one list matches index i of the other, and initSupplierList
     * relies on that when it takes element 0 of each.
     */
    List<Supplier> suppliers = new ArrayList<>();
    ProductTemplateSelectPresenter supplyPresenter;
    SupplyShopCartPopup shopCartPopup;
    /**
     * A non-empty map blocks supplier switching, the refresh in onStart and the sync refreshes,
     * and keeps the cart layout visible.
     */
    Map<String, ProductTemplate> selectedTemplates = new LinkedHashMap<>(); // key为id
    /**
     * Cleared and refilled in place by onSelectionChanged rather than reassigned, so the list
     * object handed to the cart popup in initShopCart stays the same object.
     */
    List<ProductTemplate> cartTemplates = new ArrayList<>();
    private List<String> supplierIds = new ArrayList<>(); // 货主id合集
    /**
     * Backing list of productAdapter, likewise replaced in place by onTemplatesLoaded.
     */
    private List<ProductTemplate> productTemplates = new ArrayList<>();
    private SupplyProductAdapter productAdapter;
    private CommonProductSupplierAdapter supplierAdapter;
    private SupplySubmitPopup submitPopup;
    /**
     * Set by a supplier switch and reset by the next onTemplatesLoaded after it scrolls the
     * product list to the top, so the scroll happens once per switch.
     */
    private boolean needScrollToTop = false;
    /**
     * lastBalanceClearTime is the selected supplier's clear time as a string, passed to the
     * back-date dialog as its minimum time.
     */
    private String selectedSupplierId, lastBalanceClearTime;
    private Supplier selectedSupplier;
    private BooleanCallback hiddenChangedListener;
    private FlagCallback shopCartDataChangedListener;
    private InsertDocFragment insertDocFragment;
    /**
     * Taken from the last showStatistics call; onClick refuses to submit when it exceeds
     * 9999999.99.
     */
    private double totalMoney;
    private SupplyAddPresenter supplyModel;

    public static SupplyFragment newInstance() {
        return new SupplyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supply;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {

    }

    /**
     * A missing insertDate defaults to today, which gives the 18dp title in color_on_primary with
     * the title image shown; any other stored date gives the title with that date appended, at
     * 17dp in colorFontDefault, with the image hidden.
     */
    private void updateTitle() {
        TextView textView = binding.toolbar.getTitleTv();
        String insertDate = Preferences.getStringOrDefault("insertDate", DateUtils.getCurrentDate(DateUtils.DateFormatType.ONLY_DAY));
        if (insertDate.equals(DateUtils.getCurrentDate(DateUtils.DateFormatType.ONLY_DAY))) {
            textView.setText("商品上架");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            textView.setTextColor(getResources().getColor(R.color.color_on_primary));
            binding.toolbar.setTitleImageVisibility(true);
        } else {
            textView.setText("上架补单" + insertDate);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTextColor(getResources().getColor(R.color.colorFontDefault));
            binding.toolbar.setTitleImageVisibility(false);
        }
        // The right-hand triangle appears only while insertState is stored; the title click
        // handler in initViews checks for this drawable to decide whether to reset.
        boolean insertState = Preferences.getBoolean("insertState", false);
        if (insertState) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_short_triangle_down);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * A row tap goes to getDetailData, and the delete icon takes that row's template out of the
     * selection and recounts the suppliers.
     */
    private void initProductList() {
        productAdapter = new SupplyProductAdapter(mActivity, productTemplates);
        productAdapter.bindToRecyclerView(binding.firstRecyclerView);
        productAdapter
                .setOnItemClickListener((adapter, view, position) -> getDetailData(position));
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.gridDelIv) {
                ProductTemplate template = productTemplates.get(position);
                // Clears the selection and the entered values before handing the template back, so
                // the presenter drops it.
                template.setSel(false);
                template.setSupplyPackageCount(null);
                template.setSupplyPackagePrice(null);
                template.setSupplyWeight(null);
                template.setSupplyWeightPrice(null);
                adapter.notifyItemChanged(position);
                supplyPresenter.onTemplateSelected(selectedTemplates, template);
                supplyPresenter.updateSupplierCounts(selectedTemplates, suppliers);
                // After the last selected template is removed, everything is reloaded as it is
                // when nothing is selected.
                if (selectedTemplates.size() == 0) {
                    supplyPresenter.refreshAll();
                    supplyPresenter.filterTemplates(selectedSupplierId, true); // 刷新
                }
            }
        });
    }

    /**
     * Builds the cart popup once, anchored to rootLayout, over cartTemplates with
     * SaleType.SUPPLY's ordinal; onClick later shows and dismisses it. Popup events go to
     * SupplyPopupCallback and cart actions to SupplyShopCartHandler, both given this fragment.
     */
    private void initShopCart() {
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.hasShadowBg(true);
        builder.atView(binding.rootLayout);
        builder.setPopupCallback(new SupplyPopupCallback(this));
        SupplyShopCartPopup popup = new SupplyShopCartPopup(mActivity, cartTemplates, SaleType.SUPPLY.ordinal())
                .setListener(new SupplyShopCartHandler(this));
        builder.asCustom(popup);
        shopCartPopup = popup;
    }

    /**
     * Picks the first supplier, if there is one, before the adapter is built, so the adapter can
     * highlight that id. With empty lists both stay null until onSuppliersLoaded chooses one.
     */
    private void initSupplierList() {
        selectedSupplier = suppliers.isEmpty() ? null : suppliers.get(0);
        selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
        supplierAdapter = new CommonProductSupplierAdapter(mActivity, suppliers, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.secondRecyclerView);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.secondRecyclerView.smoothScrollToPosition(position);
            Supplier supplier = suppliers.get(position);
            // A tap on the supplier that is already selected only scrolls the list.
            if (Objects.equals(selectedSupplierId, supplier.getId())) {
                return; // 点击同一位置
            }
            // The selection belongs to the current supplier, and submitSupply stamps every product
            // with selectedSupplier's id, so switching is refused while anything is picked.
            // Because of this check, the second argument to filterTemplates below is always true.
            if (selectedTemplates.size() != 0) {
                showMessage("请完成上架操作后切换货主");
                return;
            }
            needScrollToTop = true;
            selectedSupplier = supplier;
            selectedSupplierId = supplier.getId();
            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();
            supplyPresenter.filterTemplates(selectedSupplierId, selectedTemplates.size() == 0);
            updateSupplierInfo();
        });
    }

    /**
     * Does nothing when no supplier is selected; otherwise it caches the clear time for the
     * back-date dialog and lets ClearTimeUtils check it against the stored insert date.
     */
    private void updateSupplierInfo() {
        if (selectedSupplier != null) {
            lastBalanceClearTime = NullableValues.dateToString(selectedSupplier.getLastBalanceClearTime());
            ClearTimeUtils.checkInsertDateExpired(mActivity, selectedSupplier.getLastBalanceClearTime());
        }
    }

    /**
     * The dialog is created once with the JH type; later opens only update its arguments, so a
     * supplier change since the last open still passes the new clear time. Its insert-date
     * listener redraws the title.
     */
    private void showInsertDocDialog() {
        if (insertDocFragment == null) {
            insertDocFragment = InsertDocFragment.newInstanceWithMinTime(DocumentType.JH.name(), lastBalanceClearTime);
            insertDocFragment.setOnInsertDateCheckedListener(this::updateTitle);
        } else {
            insertDocFragment.setDocArgs(DocumentType.JH.name(), lastBalanceClearTime);
        }
        FragmentUtils.showDialog(mActivity, insertDocFragment);
    }

    public Map<String, ProductTemplate> getSelectedTemplates() {
        return selectedTemplates;
    }

    /**
     * Lets a caller outside this class ask for a reload, which runs only when nothing is selected,
     * so a pending selection is not reloaded over.
     */
    public void refreshIfNoSelection() {
        if (selectedTemplates.size() != 0) {
            return;
        }
        supplyPresenter.refreshAll();
        supplyPresenter.filterTemplates(selectedSupplierId, true); // 刷新
    }

    /**
     * The toolbar back action in initViews uses this check before opening the menu.
     */
    public boolean isTradeComplete() {
        if (selectedTemplates.size() != 0) {
            showMessage("当前交易未完成");
            return false;
        }
        return true;
    }

    /**
     * 101 is the number the edit icon in initViews passes as the request code when it starts
     * SupplyConfirmActivity. On that result, the templates are filtered again with false and the
     * supplier counts are recomputed from the selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            supplyPresenter.filterTemplates(selectedSupplierId, false);
            supplyPresenter.updateSupplierCounts(selectedTemplates, suppliers);
        }
    }

    /**
     * The submit button checks these in order: a supplier is chosen, the selection is not empty,
     * the cart popup exists, and the total is within the limit. With the cart closed, a tap only
     * opens it for review; with it open, the cart is dismissed first and the submit popup is shown
     * afterwards. That popup is built once and calls submitSupply with the entered car number and
     * description.
     */
    @NoFastClick
    @OnClick({R.id.supply_btn, R.id.cart_layout})
    public void onClick(View view) {
        if (view.getId() == R.id.supply_btn) {
            if (selectedSupplier == null) {
                mActivity.showTip("请选择货主");
                return;
            }
            if (selectedTemplates.size() == 0) {
                mActivity.showTip("请选择商品");
                return;
            }
            if (shopCartPopup == null) {
                return;
            }
            // For example, a total of 10000000.00 stops here with a message, while 9999999.99 goes
            // on.
            if (totalMoney > 9999999.99) {
                showMessage("数值过大，请分步操作");
                return;
            }
            if (shopCartPopup.isShow()) {
                // 展开的情况
                shopCartPopup.dismissWith(() -> {
                    if (submitPopup == null) {
                        submitPopup = new SupplySubmitPopup(mActivity);
                        submitPopup.setOnSupplySubmitListener(this::submitSupply);
                    }
                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                    builder.isDestroyOnDismiss(true);
                    builder.asCustom(submitPopup);
                    submitPopup.show();
                });
            } else {
                shopCartPopup.show();
            }
        } else if (view.getId() == R.id.cart_layout) {
            if (shopCartPopup == null) {
                return;
            }
            if (!shopCartPopup.isShow()) {
                shopCartPopup.show();
            } else {
                shopCartPopup.dismiss();
            }
        }
    }

    /**
     * Pairs with the EventBus register call in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        binding.toolbar.setDebugVisibility(!"release".equalsIgnoreCase(ReleaseStage.RELEASE.name()));
        // The back action opens the menu through EventBus only when isTradeComplete finds no
        // pending selection.
        binding.toolbar.setBackClick(false, v -> {
            if (!isTradeComplete()) {
                return;
            }
            EventBus.getDefault().post(EventType.EVENT_OPEN_MENU);
        });
        // Index 2 of getCompoundDrawables is the right-hand drawable, the triangle that
        // updateTitle sets while insertState is stored. Tapping then clears both preferences and
        // redraws the title in today's form.
        binding.toolbar.setTitleClick(v -> {
            Drawable[] drawables = binding.toolbar.getTitleTv().getCompoundDrawables();
            if (drawables[2] != null) {
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                updateTitle();
            }
        });
        // Only users with the BD permission can open the back-date dialog from the title image.
        binding.toolbar.setTitleImageClick(v -> {
            if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.BD})) {
                return;
            }
            showInsertDocDialog();
        });
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.secondRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        RecyclerViewHelper.disableChangeAnimations(binding.firstRecyclerView);
        updateTitle();
        initSupplierList();
        initProductList();
        initShopCart();
        // The cart bar's edit icon opens the picked goods on the confirm screen; its back (101)
        // is handled in onActivityResult.
        binding.imageView.setOnClickListener(v -> {
            if (selectedTemplates.size() == 0) {
                mActivity.showTip("请选择商品");
                return;
            }
            // The map posted sticky under productData is selectedTemplates itself, not a copy. The
            // selected supplier travels as the SUPPLIER extra.
            Map<String, Object> picked = new HashMap<>();
            picked.put("productData", selectedTemplates);
            EventBus.getDefault().postSticky(picked);
            ActivityNavigator.startFragmentActivityForResultWithExtras(this, SupplyConfirmActivity.class,
                    new String[]{"SUPPLIER"}, new Object[]{selectedSupplier}, false, 101);
        });
    }

    /**
     * Registration and presenter creation happen here; onStart, the list handlers and the event
     * handlers all call supplyPresenter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        supplyPresenter = new ProductTemplateSelectPresenter(this, mActivity);
        supplyModel = new SupplyAddPresenter(this, mActivity);
    }

    /**
     * With an empty selection it reloads first. It then copies the selection into cartTemplates,
     * shows rootLayout only when something is picked, and tells the listener true when the cart is
     * empty.
     */
    @Override
    public void onSelectionChanged() {
        if (selectedTemplates.isEmpty()) {
            supplyPresenter.refreshAll();
            supplyPresenter.filterTemplates(selectedSupplierId, true);
        }
        cartTemplates.clear();
        cartTemplates.addAll(selectedTemplates.values());
        binding.rootLayout.setVisibility(selectedTemplates.size() == 0 ? View.GONE : View.VISIBLE);
        if (shopCartDataChangedListener != null) {
            shopCartDataChangedListener.onFlagChanged(selectedTemplates.size() == 0);
        }
    }

    /**
     * Both supplier lists are rebuilt from data in the same order.
     */
    @Override
    public void onSuppliersLoaded(List<Supplier> data) {
        supplierIds.clear();
        for (Supplier supplier : data) {
            supplierIds.add(supplier.getId());
        }
        suppliers.clear();
        suppliers.addAll(data);
        // The current supplier is kept when its id is still in the new list. Otherwise the first
        // supplier, or null for an empty list, is chosen at position 0. For example, if the
        // selected id was at index 3 and disappears after a sync, the first supplier becomes
        // selected and the list scrolls to 0.
        int selectedPosition = supplierIds.indexOf(selectedSupplierId);
        if (selectedPosition == -1) {
            selectedSupplier = suppliers.isEmpty() ? null : suppliers.get(0);
            selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            selectedPosition = 0;
        }
        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.secondRecyclerView.smoothScrollToPosition(selectedPosition);
        updateSupplierInfo();
    }

    /**
     * Loaded templates replace the old objects in selectedTemplates, so the map and the displayed
     * list hold the same instances. Each copies over the old entry's selection flag and its four
     * entered values.
     */
    @Override
    public void onTemplatesLoaded(List<ProductTemplate> data) {
        for (ProductTemplate template : data) {
            ProductTemplate stTemplate = getSelectedTemplates().get(template.getId());
            if (stTemplate != null) {
                ProductTemplate cloneTemplate = template;
                cloneTemplate.setSel(stTemplate.isSel());
                cloneTemplate.setSupplyWeightPrice(stTemplate.getSupplyWeightPrice());
                cloneTemplate.setSupplyWeight(stTemplate.getSupplyWeight());
                cloneTemplate.setSupplyPackagePrice(stTemplate.getSupplyPackagePrice());
                cloneTemplate.setSupplyPackageCount(stTemplate.getSupplyPackageCount());
                getSelectedTemplates().put(cloneTemplate.getId(), cloneTemplate);
            } else {
                // Templates that are not selected are reset, so no value left on a reused object
                // shows up in the list.
                template.setSel(false);
                template.setSupplyWeightPrice(null);
                template.setSupplyWeight(null);
                template.setSupplyPackagePrice(null);
                template.setSupplyPackageCount(null);
            }
        }
        productTemplates.clear();
        productTemplates.addAll(data);
        productAdapter.notifyDataSetChanged();
        if (needScrollToTop) {
            binding.firstRecyclerView.smoothScrollToPosition(0);
            needScrollToTop = false;
        }
    }

    /**
     * Writes the number as highlighted text into secondText, the same view that showStatistics
     * overwrites with the selected count.
     */
    @Override
    public void onSupplierIdReceived(long nextSupplierId) {
        TextViewUtils.setColoredText(binding.secondText, "商品: ", String.valueOf(nextSupplierId), R.color.color_highlight);
    }

    /**
     * The count shown comes from selectedTemplates, not from the statistics, and the money is
     * formatted to two decimals. The null check covers a call made before initSupplierList has
     * built the adapter.
     */
    @Override
    public void showStatistics(Statistics data) {
        totalMoney = data.getSupplyMoney();
        TextViewUtils.setColoredText(binding.secondText, "选中: ", String.valueOf(selectedTemplates.size()), R.color.color_highlight);
        TextViewUtils.setColoredText(binding.firstText, "金额: ", BigDecimalUtils.formatTwoDecimals(totalMoney), R.color.color_highlight);
        if (supplierAdapter != null) {
            supplierAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String rspMsg) {
        showToast(rspMsg);
    }

    /**
     * Hiding the fragment drops any back-dating state, so it shows today's title when it comes
     * back. The listener is told of every change, both hidden and shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Preferences.remove("insertDate");
            Preferences.remove("insertState");
            updateTitle();
        }
        if (hiddenChangedListener != null) {
            hiddenChangedListener.onBooleanValue(hidden);
        }
    }

    /**
     * Reloads on every start, but only when nothing is selected.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (selectedTemplates.size() == 0) {
            supplyPresenter.refreshAll();
            supplyPresenter.filterTemplates(selectedSupplierId, true); // 刷新
        }
    }

    public void setOnFragmentHiddenChangedListener(BooleanCallback listener) {
        hiddenChangedListener = listener;
    }

    public void setOnShopCartDataChangedListener(FlagCallback listener) {
        shopCartDataChangedListener = listener;
    }

    /**
     * A null supply mode is read as 0, and a template with mode 0 gets a dialog asking for the
     * supply mode to be set in the product data instead of opening the screen.
     */
    @NoFastClick
    private void getDetailData(int position) {
        if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SUPPLY})) {
            return;
        }
        ProductTemplate template = productTemplates.get(position);
        int supplyMode = NullableValues.intOrDefault(template.getSupplyMode(), 0);
        if (supplyMode == 0) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
            builder.title("系统提示");
            builder.content("商品资料-勾选上架方式");
            builder.positiveText("确定");
            builder.build().show();
            return;
        }
        // Posted sticky before the activity starts, so a subscriber that registers later still
        // receives the template.
        EventBus.getDefault().postSticky(template);
        ActivityNavigator.startFragmentActivity(this, SupplyProductConfirmActivity.class, false);
    }

    /**
     * Builds the purchase record from cartTemplates, which onSelectionChanged refreshes from the
     * selection. Every product gets the selected supplier's id, and onClick only opens the submit
     * popup when selectedSupplier is non-null. Package counts are added to the total only for
     * non-weight modes, while weight is summed for every item. For example, packages of 3 and 2
     * plus a weighed item of 12.5 give totalCount 5 and totalWeight 12.5 plus any package weights.
     */
    private void submitSupply(String carNo, String description) {
        SupplyRecord supplyRecord = new SupplyRecord();
        supplyRecord.setDocumentType(DocumentType.JH.name());
        supplyRecord.setSupplierId(selectedSupplier.getId());
        supplyRecord.setCarNo(carNo);
        supplyRecord.setDescription(description);
        List<Product> products = new ArrayList<>();
        double totalCount = 0.0;
        double totalWeight = 0.0;
        double sumMoney = 0.0;
        for (ProductTemplate template : cartTemplates) {
            Product product = new Product();
            product.setSupplierId(selectedSupplier.getId());
            product.setProductTemplateId(template.getId());
            product.setSupplyMode(template.getSupplyMode());
            // Only non-weight modes keep a package count and package price; weight mode leaves
            // both unset on the product.
            if (NullableValues.toInt(template.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
                product.setSupplyWeight(template.getSupplyWeight());
                product.setSupplyWeightPrice(NullableValues.toDouble(template.getSupplyWeightPrice()));
            } else {
                product.setSupplyPackageCount(template.getSupplyPackageCount());
                product.setSupplyPackagePrice(NullableValues.toDouble(template.getSupplyPackagePrice()));
                totalCount = BigDecimalUtils.add(product.getSupplyPackageCount(), Double.valueOf(totalCount));
                product.setSupplyWeight(template.getSupplyWeight());
            }
            totalWeight = BigDecimalUtils.add(product.getSupplyWeight(), Double.valueOf(totalWeight));
            product.setProductName(template.getProductName());
            // Each product's money is the template's tempTotalPrice, and sumMoney adds these up;
            // for example, items of 30.00 and 12.50 give 42.50.
            product.setSupplyMoney(template.getTempTotalPrice());
            products.add(product);
            sumMoney = BigDecimalUtils.add(Double.valueOf(sumMoney), product.getSupplyMoney());
        }
        // The record is marked NORMAL and carries the supplier's name and code as well as its id.
        supplyRecord.setState(DocState.NORMAL.code());
        supplyRecord.setTotalCount(totalCount);
        supplyRecord.setTotalWeight(totalWeight);
        supplyRecord.setTotalMoney(sumMoney);
        supplyRecord.setSupplierName(selectedSupplier.getSupplierName());
        supplyRecord.setSupplierCode(selectedSupplier.getSupplierCode());
        supplyRecord.setProductList(products);
        supplyModel.addSupply(supplyRecord);
    }

    /**
     * Calls setSubmitState(true) but leaves the popup open with its inputs, so the same entry can
     * be submitted again.
     */
    @Override
    public void showError(String errorMsg) {
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
        }
    }

    /**
     * Closes the submit popup, shows a dialog that cannot be cancelled, and prints the record with
     * the given message. Confirming always posts EVENT_PRODUCT_CLEAR, which empties the selection
     * through onEventMessage.
     */
    @Override
    public void showReject(SupplyRecord supplyRecord, String msg) {
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
            submitPopup.dismiss();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
        builder.title("系统提示");
        builder.content("商品上架成功");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            // Only when insertState is not set, the insert date is dropped, listeners are told to
            // redraw the title, and an EVENT_SUPPLY_SUCCESS payload carrying the supplier's id is
            // posted.
            if (!Preferences.getBoolean("insertState", false)) {
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                EventBus.getDefault().post(EventType.EVENT_CHANGE_INSERT_DATE);
                ActionPayload payload = new ActionPayload();
                payload.type = EventType.EVENT_SUPPLY_SUCCESS;
                payload.data = selectedSupplier.getId();
                EventBus.getDefault().post(payload);
            }
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
        });
        builder.cancelable(false);
        builder.build().show();
        PrintFactory.createPrinter().printSupply(supplyRecord, msg, true);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Closes the submit popup, then branches on the response code. Any of the three sync-out error
     * codes gives a dialog that cannot be cancelled, and its confirm posts EVENT_PRODUCT_CLEAR,
     * dropping the selection. Every other code shows the response message.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse supplyRsp) {
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
            submitPopup.dismiss();
        }
        SyncErrorCode errorCode = SyncErrorCode.of(supplyRsp.getCode());
        if (Objects.equals(errorCode, SyncErrorCode.SYNC_OUT_ERROR)
                || Objects.equals(errorCode, SyncErrorCode.SYNC_OUT_STATE_ERROR)
                || Objects.equals(errorCode, SyncErrorCode.SYNC_OUT_RETRY_ERROR)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mActivity);
            builder.title("系统提示");
            builder.content("操作失败 请重新操作");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR));
            builder.cancelable(false);
            builder.build().show();
        } else {
            showMessageDialog(supplyRsp.getMessage());
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    /**
     * EVENT_CHANGE_INSERT_DATE redraws the title from the stored preferences, and
     * EVENT_LOADING_CANCEL only resets the submit popup's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_PRODUCT_CLEAR) {
            // Both collections must be empty before onSelectionChanged runs. With no selection it reloads
            // suppliers and templates and hides the cart layout.
            selectedTemplates.clear();
            cartTemplates.clear();
            onSelectionChanged();
            // Counts are recomputed from the now empty map, and the submit popup's inputs are
            // cleared for the next record.
            supplyPresenter.updateSupplierCounts(selectedTemplates, suppliers);
            if (submitPopup != null) {
                submitPopup.clearInputs();
            }
        } else if (eventType == EventType.EVENT_CHANGE_INSERT_DATE) {
            updateTitle();
        } else if (eventType == EventType.EVENT_LOADING_CANCEL) {
            if (submitPopup != null) {
                submitPopup.setSubmitState(true);
            }
        }
    }

    /**
     * A type outside these three cases matches no branch and changes nothing. EVENT_HANDLE_PRODUCT
     * is ignored while the fragment is hidden, and unless its code is SaleType.SUPPLY's ordinal,
     * the same code the cart popup was built with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        switch (payload.type) {
            case EVENT_HANDLE_PRODUCT:
                if (isHidden()) {
                    return;
                }
                if (payload.code == SaleType.SUPPLY.ordinal()) {
                    ProductTemplate template = (ProductTemplate) payload.data;
                    supplyPresenter.onTemplateSelected(selectedTemplates, template);
                    supplyPresenter.updateSupplierCounts(selectedTemplates, suppliers);
                    productAdapter.notifyDataSetChanged();
                }
                break;
            // Skipped while a selection is pending. Otherwise the lists reload and the selected
            // supplier is read again from SupplierDao; the fragment swaps it in only when it still
            // exists and is enabled, then reposts it and refreshes its clear time.
            case EVENT_SYNC_SUPPLIER:
                if (selectedTemplates.size() != 0) {
                    return;
                }
                supplyPresenter.refreshAll();
                supplyPresenter.filterTemplates(selectedSupplierId, true);
                if (selectedSupplier != null) { // 刷新选中货主信息
                    Supplier updateSupplier = SupplierDao.getInstance().findById(selectedSupplier.getId());
                    if (updateSupplier != null && updateSupplier.getEnableFlag()) {
                        selectedSupplier = updateSupplier;
                        EventBus.getDefault().post(selectedSupplier);
                        updateSupplierInfo();
                    }
                }
                break;
            // A template sync only filters the current supplier's templates again, and it is
            // likewise skipped while anything is selected.
            case EVENT_SYNC_PRODUCT_TEMPLATE:
                if (selectedTemplates.size() != 0) {
                    return;
                }
                supplyPresenter.filterTemplates(selectedSupplierId, true);
                break;
        }
    }
}
