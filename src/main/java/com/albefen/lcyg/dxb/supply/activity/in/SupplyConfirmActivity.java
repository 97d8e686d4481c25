/*
 * Shows the products picked for stocking, lets the user open or remove rows, and submits them as
 * one supply record through SupplyAddPresenter. The product map arrives as a sticky EventBus event
 * once initData registers the activity. Its values fill productTemplates, which backs the adapter
 * and feeds updateTotals. The money total and Statistics built there drive the submit size check
 * and the statistics popup. Row taps and button clicks pass through NoFastClickAspect before their
 * bodies run. The SupplyRejectView callbacks put the submit popup's state back, print the record
 * or route the user to MainActivity, and the exits that discard the list post EVENT_PRODUCT_CLEAR.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyConfirmBinding;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.supply.presenter.SupplyAddPresenter;
import com.albefen.lcyg.dxb.supply.view.SupplyRejectView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.adapter.in.SupplyConfirmAdapter;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.popup.SupplySubmitPopup;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品上架验证界面。
 */
public class SupplyConfirmActivity extends BaseActivity<ActivitySupplyConfirmBinding>
        implements SupplyRejectView {

    /**
     * Join point descriptors for the two methods guarded by NoFastClickAspect; the static
     * initializer fills them once, before any instance can call getDetailData or onViewClicked.
     */
    private static JoinPoint.StaticPart getDetailDataStaticPart = null;
    private static JoinPoint.StaticPart viewClickedStaticPart = null;

    Drawable checkedIcon;
    Drawable uncheckedIcon;

    /**
     * Money total from the last updateTotals run; onViewClickedBody refuses to submit when it is
     * above 9,999,999.99.
     */
    private double totalMoney;
    private SupplyAddPresenter presenter;
    private Supplier supplier;
    /**
     * 传递过来需要入账的商品信息。
     */
    private Map<String, ProductTemplate> productMap;
    /**
     * Built by updateTotals, so it stays null when initData returns early, and then the statistics
     * button does nothing.
     */
    private Statistics statistics;
    /**
     * Handed to the adapter in init; onEventMessage refills it in place with clear and addAll, so
     * the adapter keeps the same list object.
     */
    private List<ProductTemplate> productTemplates = new ArrayList<>();
    private SupplyConfirmAdapter adapter;
    /**
     * Created on the first submit click and reused after that; showError, onLoadingCancel and
     * onUpgradeInfoLoaded set its submit state back to true.
     */
    private SupplySubmitPopup submitPopup;

    static {
        // Has to run before any instance method builds a join point, because makeJP reads these
        // static parts.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SupplyConfirmActivity.java", SupplyConfirmActivity.class);
        getDetailDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDetailData", "com.albefen.lcyg.dxb.supply.activity.in.SupplyConfirmActivity", "int",
                "position", "", "void"), 100);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supply.activity.in.SupplyConfirmActivity",
                "android.view.View", "view", "", "void"), 120);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse apiResponse) {
        // The popup's submit state goes back to true first, whatever the response code turns out
        // to be.
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
        }
        final SyncErrorCode code = SyncErrorCode.of(apiResponse.getCode());
        // For these three sync codes the dialog cannot be dismissed, and its only button posts
        // EVENT_PRODUCT_CLEAR and restarts MainActivity with the activities above it cleared; any
        // other code only shows the response message.
        if (code == SyncErrorCode.SYNC_OUT_ERROR || code == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || code == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("操作失败 请重新操作");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                /* 清空列表 */
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                ActivityNavigator.startActivityClearTop(this, MainActivity.class);
            });
            builder.cancelable(false);
            builder.build().show();
        } else {
            showMessageDialog(apiResponse.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_confirm;
    }

    @Override
    protected void init() {
        binding.titleBar.setTitleText("商品上架");

        checkedIcon = getResources().getDrawable(R.drawable.ic_arrow_top);
        uncheckedIcon = getResources().getDrawable(R.drawable.ic_arrow_bottom);

        // Both the title bar back button and the system back key go through launchForResult, so
        // leaving this way finishes with result code 101 and posts no clear event.
        binding.titleBar.bindBackBtnClick(false, v -> launchForResult());
        binding.titleBar.setTitleImageClick((v) -> showClearAllDialog());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);

        adapter = new SupplyConfirmAdapter(this, productTemplates);
        adapter.bindToRecyclerView(binding.recyclerView);

        // A row tap opens that row's template, and any child-view click in a row is handled as
        // removing that row.
        adapter.setOnItemClickListener((adapter, view, position) -> getDetailData(position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> removeProduct(position));
    }

    @Override
    public void onBackPressed() {
        launchForResult();
    }

    private void launchForResult() {
        ActivityNavigator.finishWithResult(this, 101);
    }

    /**
     * 弹出对话框显示清空所有商品供应商品。
     */
    private void showClearAllDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("确认清空全部商品？");
        builder.positiveText("确定");
        // Posts the clear event and then finishes without the 101 result that the back path sets.
        builder.onPositive((dialog, which) -> {
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            finish();
        });
        builder.negativeText("取消");
        builder.build().show();
    }

    @Override
    protected void onLoadingCancel() {
        // When the user cancels loading, the popup's submit state returns to true, the same as
        // after an error.
        super.onLoadingCancel();
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so product map, supplier and payload events
        // stop arriving after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering comes first because EventBus delivers a sticky productData map during
        // register on the main thread, so onEventMessage has already set productMap before the
        // null check below.
        EventBus.getDefault().register(this);

        // Without a product map the presenter and supplier are left unset and updateTotals never
        // runs, so statistics stays null.
        if (productMap == null) {
            AppHelper.init(this);
            return;
        }

        presenter = new SupplyAddPresenter(this, this);
        // Supplier taken from the intent extra; a later Supplier event replaces it.
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");

        updateTotals();
    }

    /**
     * 更新购物车统计信息.
     */
    private void updateTotals() {
        // Sums every row with add. Example: rows of 2 and 3 packages priced 12.5 and 7.25 give
        // count 5 and money 19.75. An empty list gives zeros and a record count of 0.
        double count = 0;
        double weight = 0;
        double money = 0;
        for (ProductTemplate t : productTemplates) {
            count = BigDecimalUtils.add(t.getSupplyPackageCount(), count);
            weight = BigDecimalUtils.add(t.getSupplyWeight(), weight);
            money = BigDecimalUtils.add(t.getTempTotalPrice(), money);
        }
        // Kept for the submit size check. Statistics gets a new object on each run, so a popup
        // opened earlier keeps the object it was given.
        this.totalMoney = money;
        TextViewUtils.setColoredText(binding.tvMoney, "金额: ",
                BigDecimalUtils.formatTwoDecimals(money), R.color.color_highlight);
        this.statistics = new Statistics();
        // The record count is the number of rows, not the sum of package counts.
        this.statistics.setRecordCount((long) productTemplates.size());
        this.statistics.setSupplyCount(count);
        this.statistics.setSupplyWeight(weight);
        this.statistics.setSupplyMoney(money);
    }

    @Override
    public void showError(String error) {
        // A presenter error only sets the submit state back to true; the error text is not shown
        // here.
        if (submitPopup != null) {
            submitPopup.setSubmitState(true);
        }
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showReject(SupplyRecord supplyRecord, String times) {
        // After a successful submit, the success dialog opens and the returned record is printed
        // with times by the printer that PrintFactory creates.
        showSubmitSuccessDialog();
        PrintFactory.createPrinter().printSupplyRecord(supplyRecord, times, true);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    private void getDetailData(int position) {
        // Builds the join point with the boxed position as its only argument and passes it, with
        // the aspect instance, to the around method.
        JoinPoint joinPoint = Factory.makeJP(getDetailDataStaticPart, this, this, Conversions.intObject(position));
        getDetailDataAround(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 防快速点击：仅在切面判定不是快速点击时执行。
     */
    private static final void getDetailDataAround(SupplyConfirmActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View among the arguments; from getDetailData the only argument is the
        // Integer position, so isFastClick receives null.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            getDetailDataBody(activity, position, proceedingJoinPoint);
        }
    }

    private static final void getDetailDataBody(SupplyConfirmActivity activity, int position, JoinPoint joinPoint) {
        // Posted as sticky so the template stays available to subscribers that register after this
        // call. It is the same object held in productTemplates, so changes made to it show here
        // after an EVENT_HANDLE_PRODUCT refresh.
        ProductTemplate template = activity.productTemplates.get(position);
        EventBus.getDefault().postSticky(template);
        ActivityNavigator.startActivity(activity, SupplyProductConfirmActivity.class, false);
    }

    @OnClick({R.id.btn_submit, R.id.extra})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 防快速点击：仅在切面判定不是快速点击时执行。
     */
    private static final void onViewClickedAround(SupplyConfirmActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // From onViewClicked the clicked view is the only argument, so isFastClick checks that
        // view, and the body runs only when it returns false.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SupplyConfirmActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // An empty or absent list cannot be submitted, and the click is ignored silently.
                if (activity.productTemplates == null || activity.productTemplates.isEmpty()) {
                    return;
                }
                // 9.99999999E06 is 9,999,999.99: a total of 10,000,000.00 is stopped with a tip,
                // while 9,999,999.99 goes through.
                if (activity.totalMoney > 9.99999999E06) {
                    activity.showTip("数值过大，请分步操作！");
                    return;
                }
                // The popup and its listener are created once, and its submit callback routes the
                // car number and description to submitSupply.
                if (activity.submitPopup == null) {
                    activity.submitPopup = new SupplySubmitPopup(activity);
                    activity.submitPopup.setOnSupplySubmitListener((carNo, description) -> activity.submitSupply(carNo, description));
                }
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.isDestroyOnDismiss(true);
                builder.asCustom(activity.submitPopup);
                activity.submitPopup.show();
                break;

            case R.id.extra:
                // Statistics is null when initData found no product map, and then this button does
                // nothing.
                if (activity.statistics == null) {
                    return;
                }
                XPopup.Builder xPopup = new XPopup.Builder(activity);
                xPopup.hasShadowBg(false);
                xPopup.atView(activity.binding.bottomLayout);
                xPopup.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                xPopup.setPopupCallback(new SupplyConfirmPopupListener(activity));
                DocStatisticsPopup statisticsPopup = new DocStatisticsPopup(activity, activity.statistics, DocType.SUPPLY_CONFIRM);
                xPopup.asCustom(statisticsPopup);
                statisticsPopup.show();
                break;
        }
    }

    /**
     * 提交供应商品。
     */
    private void submitSupply(String carNo, String des) {
        // Builds a JH-type record from the current rows and computes its totals from the copied
        // products, not from the statistics object.
        SupplyRecord supplyRecord = new SupplyRecord();
        supplyRecord.setDocumentType(DocumentType.JH.name());
        supplyRecord.setSupplierId(supplier.getId());
        supplyRecord.setCarNo(carNo);
        supplyRecord.setDescription(des);
        List<Product> productList = new ArrayList<>();
        double count = 0;
        double weight = 0;
        double money = 0;
        for (ProductTemplate template : productTemplates) {
            Product product = new Product();
            product.setSupplierId(supplier.getId());
            product.setProductTemplateId(template.getId());
            product.setSupplyMode(template.getSupplyMode());
            // Weight-mode rows carry only weight and weight price; every other mode carries
            // package count, package price and weight. Example: a weight row of 3.5 and a package
            // row of 2 packages weighing 1.0 give a total count of 2 and a total weight of 4.5.
            if (NullableValues.intOrZero(template.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
                product.setSupplyWeight(template.getSupplyWeight());
                product.setSupplyWeightPrice(NullableValues.doubleOrZero(template.getSupplyWeightPrice()));
            } else {
                product.setSupplyPackageCount(template.getSupplyPackageCount());
                product.setSupplyPackagePrice(NullableValues.doubleOrZero(template.getSupplyPackagePrice()));
                count = BigDecimalUtils.add(product.getSupplyPackageCount(), count);
                product.setSupplyWeight(template.getSupplyWeight());
            }
            weight = BigDecimalUtils.add(product.getSupplyWeight(), weight);
            product.setProductName(template.getProductName());
            // Row money is taken from the template's temp total price, not recomputed from
            // quantity and price.
            product.setSupplyMoney(template.getTempTotalPrice());
            productList.add(product);
            money = BigDecimalUtils.add(money, product.getSupplyMoney());
        }
        supplyRecord.setState(DocState.NORMAL.code());
        supplyRecord.setTotalCount(count);
        supplyRecord.setTotalWeight(weight);
        supplyRecord.setTotalMoney(money);
        supplyRecord.setSupplierName(supplier.getSupplierName());
        supplyRecord.setSupplierCode(supplier.getSupplierCode());
        supplyRecord.setProductList(productList);

        // The presenter was built with this activity as its view in initData.
        presenter.addSupply(supplyRecord);
    }

    /**
     * 清除已添加的商品。
     *
     * @param pos 位置
     */
    private void removeProduct(int pos) {
        // Guards an empty map or list before the position is read.
        if (productMap.size() == 0 || productTemplates.isEmpty()) {
            return;
        }
        // productMap is the same map object that the sticky event carried, so removing by template
        // id also changes that map for anything else holding it.
        productMap.remove(productTemplates.get(pos).getId());
        adapter.remove(pos);
        updateTotals();
        // Removing the last row posts the clear event and closes the screen instead of showing an
        // empty list.
        if (productTemplates.size() == 0) {
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(Map<String, Object> objectMap) {
        // Only maps carrying productData are used. A null value sets productMap to null but leaves
        // productTemplates as it was.
        if (objectMap.containsKey("productData")) {
            this.productMap = (Map<String, ProductTemplate>) objectMap.get("productData");
            if (productMap == null) {
                return;
            }
            this.productTemplates.clear();
            // Rows follow the iteration order of the map's values.
            this.productTemplates.addAll(productMap.values());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Supplier mSup) {
        supplier = mSup;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only EVENT_HANDLE_PRODUCT payloads act here: the rows are redrawn and the totals
        // recomputed from the same template objects.
        if (payload.type == EventType.EVENT_HANDLE_PRODUCT) {
            adapter.notifyDataSetChanged();
            updateTotals();
        }
    }

    /**
     * 显示上架成功对话框。
     */
    private void showSubmitSuccessDialog() {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("商品上架成功");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            // insertState is read with default false. When it is absent or false, the stored
            // insert date and flag are removed, EVENT_CHANGE_INSERT_DATE is posted, and an
            // EVENT_SUPPLY_SUCCESS payload carries the supplier id. When it is true, these steps
            // are skipped.
            if (!Preferences.getBoolean("insertState", false)) {
                Preferences.remove("insertDate");
                Preferences.remove("insertState");
                EventBus.getDefault().post(EventType.EVENT_CHANGE_INSERT_DATE);
                ActionPayload payload = new ActionPayload();
                payload.type = EventType.EVENT_SUPPLY_SUCCESS;
                payload.data = supplier.getId();
                EventBus.getDefault().post(payload);
            }
            // In both cases the list is cleared and MainActivity is restarted with the activities
            // above it cleared.
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            ActivityNavigator.startActivityClearTop(this, MainActivity.class);
        });
        builder.cancelable(false); // 设置为false才能禁止点击外部时取消
        builder.build().show();
    }
}
