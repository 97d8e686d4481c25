/*
 * Lets the user revise a saved sale. initData turns each SaleProduct line of the Sale from the
 * intent into a Product with temp sale fields, fills the list and sums the totals. Clicking an
 * item opens the product confirm screen through sticky events, a child click deletes a line, and
 * EVENT_HANDLE_PRODUCT events refresh the list and the totals. The delete-bill button checks for
 * changes and then hands the products, the bill and the total to SaleReviseSubmitActivity. Both
 * click handlers run only after NoFastClickAspect has ruled the click not too fast.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReviseBinding;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.adapter.revise.SaleReviseAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleReviseActivity extends BaseActivity<ActivitySaleReviseBinding> {

    // Join point metadata for the click-debounce advice
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        // The static parts must exist before any click builds a join point from them.
        ajc$preClinit();
    }

    /**
     * Created on the first successful initData; later calls only notify it.
     */
    private SaleReviseAdapter adapter;

    /**
     * The Sale from the intent. deleteProduct removes lines from its product list, and the submit
     * screen receives it as a sticky event.
     */
    private Sale saleBill;
    /**
     * Keyed by product id and kept in step with products. Two lines with the same id leave a
     * single entry, so its size can be below the list size.
     */
    private Map<String, Product> productById = new HashMap<>();
    private List<Product> products = new ArrayList<>();
    /**
     * A separate list holding the bill's original lines, so deletions from the bill's own list do
     * not shrink it; isChanged compares against it.
     */
    private List<SaleProduct> saleItems = new ArrayList<>();
    /**
     * Stays null until updateTotals first runs; the pop-up button does nothing while it is null.
     */
    private Statistics statistics;
    /**
     * True when the bill's preYh money is nonzero, with null counted as zero.
     */
    private boolean hasPreYh;
    /**
     * True only when the ALLOW_PRE_YH config value is "1"; a missing key reads as "0".
     */
    private boolean allowPreYh;
    /**
     * Comes from the intent, defaults to the DOC_TO_DETAIL ordinal, and is passed on to the submit
     * screen.
     */
    private int skipMode;
    private double totalMoney, preYhMoney;

    /**
     * Describes adapterItemClick and onViewClicked for the NoFastClickAspect advice; the wrappers
     * pass these parts to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleReviseActivity.java", SaleReviseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.sale.activity.revise.SaleReviseActivity",
                        "com.albefen.lcyg.dxb.vip.bean.Vip:int", "vip:position", "", "void"), 175);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.revise.SaleReviseActivity",
                        "android.view.View", "view", "", "void"), 187);
    }

    /**
     * Sums count, weight, total price and preYh over every product, shows the total on
     * tvTotalPrice, and replaces statistics with a fresh object. Example: lines totalling 12.5 and
     * 7.5 show 20.00. An empty list gives zeros and a record count of 0.
     */
    private void updateTotals() {
        // Both fields are reset first; otherwise each call would add to the previous sums.
        preYhMoney = totalMoney = 0.0;
        double count = 0.0;
        double weight = 0.0;
        for (Product item : products) {
            count = BigDecimalUtils.add(item.getTempSaleCount(), count);
            weight = BigDecimalUtils.add(item.getTempSaleWeight(), weight);
            totalMoney = BigDecimalUtils.add(item.getTempTotalPrice(), totalMoney);
            preYhMoney = BigDecimalUtils.add(item.getTempPreYh(), preYhMoney);
        }
        TextViewUtils.setColoredText(binding.tvTotalPrice, "金额: ",
                BigDecimalUtils.formatTwoDecimals(totalMoney), R.color.red_error);
        statistics = new Statistics();
        statistics.setRecordCount((long) products.size());
        statistics.setSaleCount(count);
        statistics.setSaleWeight(weight);
        statistics.setSaleMoney(totalMoney);
        statistics.setPreYhMoney(preYhMoney);
    }

    /**
     * Reports an edit when a line was removed, when a line's product is missing from productById,
     * or when preYh, count or price differs from the Product's temp value. Weight is compared only
     * for WEIGHT mode. Example: an original count of 3 against a temp count of 4 returns true.
     */
    private boolean isChanged() {
        if (saleItems.size() != products.size()) {
            return true;
        }
        for (SaleProduct item : saleItems) {
            Product product = productById.get(item.getProductId());
            if (product == null) {
                return true;
            }
            // Null preYh on either side counts as 0, so null against 0.0 is not a change.
            if (NullableValues.doubleOrZero(item.getPreYhMoney()) != NullableValues.doubleOrZero(product.getTempPreYh())){
                return true;
            }
            if (!item.getProductCount().equals(product.getTempSaleCount())) {
                return true;
            }
            if (NullableValues.doubleOrZero(item.getProductPrice()) != NullableValues.doubleOrZero(product.getTempSalePrice())) {
                return true;
            }
            if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.WEIGHT && !item.getProductWeight().equals(product.getTempSaleWeight())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void init() {
        // Stored in the package-visible drawable fields as the down and up arrow icons.
        firstDrawable = getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24);
        secondDrawable = getResources().getDrawable(R.drawable.ic_baseline_keyboard_arrow_up_24);
        // The title-bar back action asks before finishing, and confirming saves nothing.
        binding.titleBar.setBackClick(false, v -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(SaleReviseActivity.this);
            builder.title("系统提示");
            builder.content("是否放弃修改单据");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> finish());
            builder.negativeText("取消");
            builder.build().show();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration(this, LinearLayoutManager.VERTICAL));
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so only the dialog's positive button closes the screen.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(SaleReviseActivity.this);
        builder.title("系统提示");
        builder.content("是否放弃修改单据？");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> finish());
        builder.negativeText("取消");
        builder.build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(SaleReviseActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload ActionPayload) {
        // Other event types are ignored. The adapter and totals are refreshed from the current
        // products.
        if (ActionPayload.type == EventType.EVENT_HANDLE_PRODUCT) {
            adapter.notifyDataSetChanged();
            updateTotals();
        }
    }

    @OnClick({R.id.iv_delete_bill, R.id.iv_pop_up})
    public void onViewClicked(View view) {
        // The view is passed as a join-point argument so the advice can find it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
        onViewClicked_aroundBody3$advice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Shows a statistics pop-up anchored above layoutBottom for iv_pop_up. For iv_delete_bill,
     * checks in order: no change, a total above 9999999.99, no products left. Only when all pass
     * does it move on to the submit screen.
     */
    private static final void onViewClicked_aroundBody2(SaleReviseActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_pop_up:
                if (activity.statistics == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.hasShadowBg(false)
                        .atView(activity.binding.layoutBottom)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                        .setPopupCallback(new ArrowIconListener(activity));
                BasePopupView popupView = new DocStatisticsPopup(activity, activity.statistics, DocType.SALE_CONFIRM);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.iv_delete_bill:
                if (!activity.isChanged()) {
                    MaterialDialog.Builder normalDialog = new MaterialDialog.Builder(activity)
                            .title("系统提示")
                            .content("当前单据没有变动，请修改后重新操作")
                            .positiveText("确定");
                    normalDialog.build().show();
                } else if (activity.totalMoney > 9999999.99) {
                    activity.showTip("数值过大，请分步操作！");
                } else if (activity.productById.size() == 0) {
                    MaterialDialog.Builder normalDialog = new MaterialDialog.Builder(activity)
                            .title("系统提示")
                            .content("修改单据不能作废操作")
                            .positiveText("确定");
                    normalDialog.build().show();
                } else {
                    // Both events are posted sticky before the activity starts, so the submit
                    // screen can pick them up after it registers.
                    EventBus.getDefault().postSticky(activity.products);
                    EventBus.getDefault().postSticky(new ActionPayload(EventType.EVENT_SALE_REVISE, activity.saleBill));

                    String[] keys = {
                            "TOTAL_PRICE",
                            "SKIP_MODE"
                    };
                    Object[] values = {
                            activity.totalMoney,
                            activity.skipMode
                    };
                    ActivityNavigator.startActivityWithExtras(activity, SaleReviseSubmitActivity.class, keys, values, false);
                }
                break;
        }
    }

    // Runs the click handler only when it does not follow the previous click too quickly.
    private static final void onViewClicked_aroundBody3$advice(SaleReviseActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join-point arguments; if isFastClick reports a fast
        // click, the handler is skipped without any message.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClicked_aroundBody2(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_revise;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The mode defaults to DOC_TO_DETAIL's ordinal when the extra is absent.
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleSkipMode.DOC_TO_DETAIL.ordinal());
        ConfigStore store = ConfigStore.getInstance();
        allowPreYh = store.getString(ConfigKey.ALLOW_PRE_YH.name(), "0").equals("1");
        saleBill = (Sale) getIntent().getSerializableExtra("SALE");
        Vip vip = VipRepository.create().findById(saleBill.getVipId());
        // On bad data it shows an error dialog and returns with empty lists, statistics null and
        // no adapter.
        if (saleBill == null || vip == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        hasPreYh = NullableValues.doubleOrZero(saleBill.getPreYhMoney()) != 0.0;
        saleItems.clear();
        // Copies the references into a separate list that later deletions leave alone.
        saleItems.addAll(saleBill.getProductList());
        products.clear();
        for (SaleProduct item : saleBill.getProductList()) {
            // A product missing from ProductDao becomes a new Product holding only the id, so the
            // line still shows.
            Product product = ProductDao.create().findById(item.getProductId());
            if (product == null) {
                product = new Product();
                product.setId(item.getProductId());
            }
            product.setProductName(item.getProductName());
            product.setSupplierName(item.getSupplierName());
            product.setSupplyCarNo(item.getSupplyCarNo());
            product.setSupplyBatchCode(item.getSupplyBatchCode());
            product.setSupplyBatchState(item.getSupplyBatchState());
            product.setSaleMode(item.getSaleMode());
            product.setTempSalePrice(item.getProductPrice());
            product.setSaleMode(item.getSaleMode());
            product.setTempProductPrice(item.getProductPrice());
            product.setTempSaleCount(item.getProductCount());
            if (NullableValues.doubleOrZero(product.getTempProductPrice()) > product.getTempSalePrice()) {
                product.setTempMaxPrice(product.getTempProductPrice());
            } else {
                product.setTempMaxPrice(product.getTempSalePrice());
            }
            // A null batch state counts as 1. A calculated line keeps its preYh and gets ml money
            // as sale minus real money, for example 120 − 100 = 20. Otherwise preYh is copied only
            // when allowPreYh is set.
            if (NullableValues.intOrDefault(item.getSupplyBatchState(), 1) == DocState.CALCULATED.code()) {
                product.setTempPreYh(NullableValues.doubleOrZero(item.getPreYhMoney()));
                product.setTempMlMoney(BigDecimalUtils.subtract(item.getSaleMoney(), item.getRealMoney()));
            } else if (allowPreYh) {
                product.setTempPreYh(NullableValues.valueOrDefault(item.getPreYhMoney(), 0.0));
            }
            // The line's weight or count is added back into the product's inventory, so the
            // available amount includes what this sale already took. Total is price times weight,
            // for example 8.5 × 2 = 17, or price times count; other modes set no total.
            if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.WEIGHT) {
                product.setTempSaleWeight(item.getProductWeight());
                double inventoryWeight = BigDecimalUtils.add(product.getInventoryWeight(), item.getProductWeight());
                product.setInventoryWeight(inventoryWeight);
                product.setTempTotalPrice(BigDecimalUtils.multiply(product.getTempSalePrice(), product.getTempSaleWeight()));
            } else if (ProductSaleMode.of(item.getSaleMode()) == ProductSaleMode.PACKAGE) {
                double inventoryCount = BigDecimalUtils.add(product.getInventoryCount(), item.getProductCount());
                product.setInventoryCount(inventoryCount);
                product.setTempTotalPrice(BigDecimalUtils.multiply(product.getTempSalePrice(), product.getTempSaleCount()));
            }
            products.add(product);
            productById.put(product.getId(), product);
        }
        // Totals are computed before the adapter is built, so statistics is ready for the pop-up.
        updateTotals();
        if (adapter == null) {
            adapter = new SaleReviseAdapter(this, products);
            adapter.bindToRecyclerView(binding.recyclerView);
            // The handler captures the vip from this run.
            adapter.setOnItemClickListener((adapter, view, position) -> adapterItemClick(vip, position));
            // Any child click on an item, whichever child view it is, deletes that line.
            adapter.setOnItemChildClickListener((adapter, view, position) -> deleteProduct(position));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void adapterItemClick(Vip vip, int position) {
        // The position is boxed so it fits the Object argument list of the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, vip, Conversions.intObject(position));
        adapterItemClick_aroundBody1$advice(this, vip, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Refuses calculated lines (a null state counts as 1). Otherwise it posts the product sticky
     * and opens the confirm screen with the vip, allowPreYh and the SALE_REVISE ordinal as
     * SKIP_MODE.
     */
    private static final void adapterItemClick_aroundBody0(SaleReviseActivity activity, Vip vip, int position, JoinPoint joinPoint) {
        Product product = activity.products.get(position);
        if (NullableValues.intOrDefault(product.getSupplyBatchState(), 1) == DocState.CALCULATED.code()) {
            activity.showMessageDialog("该商品已核算 不能修改");
            return;
        }
        EventBus.getDefault().postSticky(product);
        String[] keys = {
                "VIP",
                "IS_ALLOW_PRE_YH",
                "SKIP_MODE"
        };
        Object[] values = {
                vip,
                activity.allowPreYh,
                SaleType.SALE_REVISE.ordinal()
        };
        ActivityNavigator.startActivityWithExtras(activity, SaleProductConfirmActivity.class, keys, values, false);
    }

    // Runs the item handler only when it does not follow the previous click too quickly.
    private static final void adapterItemClick_aroundBody1$advice(SaleReviseActivity activity, Vip vip, int position,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Here the arguments are a Vip and an Integer, so no View is found and isFastClick
        // receives null.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            adapterItemClick_aroundBody0(activity, vip, position, proceedingJoinPoint);
        }
    }

    /**
     * Does nothing when nothing is left, refuses to remove the last product (the user is told to
     * void instead), and refuses calculated lines. Otherwise it removes the line from the map, the
     * adapter and the bill, then recomputes totals; saleItems is left unchanged so isChanged sees
     * the size difference.
     */
    private void deleteProduct(int position) {
        if (productById.size() == 0 || products.isEmpty()) {
            return;
        }
        if (productById.size() == 1) {
            MaterialDialog.Builder normalDialog = new MaterialDialog.Builder(SaleReviseActivity.this)
                    .title("系统提示")
                    .content("删除销售商品 请走作废操作")
                    .positiveText("确定");
            normalDialog.build().show();
            return;
        }
        Product product = products.get(position);
        if (NullableValues.intOrDefault(product.getSupplyBatchState(), 1) == DocState.CALCULATED.code()) {
            showMessageDialog("该商品已核算 不能删除");
            return;
        }
        productById.remove(product.getId());
        adapter.remove(position);
        // The bill's list was built in the same order as products, so the same position removes
        // the matching line.
        saleBill.getProductList().remove(position);
        updateTotals();
    }

    /**
     * Set in init and kept package-visible for code outside this class.
     */
    Drawable firstDrawable;
    Drawable secondDrawable;
}
