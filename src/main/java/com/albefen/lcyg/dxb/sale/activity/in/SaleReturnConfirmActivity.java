/*
 * Shows the products picked for a sale return, totals them, and leads on either to a product's
 * detail screen or to the submit screen. Product and template maps arrive as sticky EventBus data
 * when initData registers, before the list is built. Later events refresh the list after an edit,
 * or replace the member. Each change to the list goes through updateTotals, which refreshes the
 * amount label and the Statistics object that the summary popup reads. The row and button clicks
 * pass through a fast-click check before their bodies run.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnConfirmBinding;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.adapter.in.SaleReturnConfirmAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销退商品确认界面
 *
 */
public class SaleReturnConfirmActivity extends BaseActivity<ActivitySaleReturnConfirmBinding> {

    // Join points used by the click-throttling aspect
    private static JoinPoint.StaticPart getDetailDataStaticPart = null;
    /**
     * Static join-point descriptors built once in the static initializer; every call to
     * getDetailData or onViewClicked wraps its arguments around one of these.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * Backing list handed to the adapter; it is rebuilt from productMap's values and is the list
     * updateTotals sums.
     */
    private List<Product> products = new ArrayList<>();
    private Vip vip;
    private Map<String, Product> productMap;
    private Map<String, ProductTemplate> productTemplateMap;
    private SaleReturnConfirmAdapter adapter;
    /**
     * Cached by updateTotals so the submit branch can check it against the upper limit without
     * summing again.
     */
    private double totalPrice;
    private String saleReturnId;
    /**
     * Stays null until updateTotals first runs, so the summary popup is skipped if initData
     * returned early.
     */
    private Statistics statistics;
    Drawable iconDrawable;
    Drawable alternateIconDrawable;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleReturnConfirmActivity.java", SaleReturnConfirmActivity.class);
        getDetailDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDetailData", "com.albefen.lcyg.dxb.sale.activity.in.SaleReturnConfirmActivity", "int",
                        "position", "", "void"), 109);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.in.SaleReturnConfirmActivity",
                        "android.view.View", "view", "", "void"), 117);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_return_confirm;
    }

    @Override
    protected void init() {
        iconDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        alternateIconDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        // Back in the toolbar and the system back key both go through confirmExit, so leaving
        // always sets the same result.
        binding.toolbar.setBackClick(false, v -> confirmExit());
        binding.toolbar.setTitleImageClick(v -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("确认清空全部商品？");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                // Other screens are told to drop their picked products before this screen closes.
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                finish();
            });
            builder.negativeText("取消");
            builder.build().show();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens in initData before its early return, so there is always a matching
        // registration to undo here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the data posted before this screen opened is delivered during register in
     * initData, which is why the null checks there can already see the maps.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(Map<String, Object> data) {
        if (data.containsKey("productData")) {
            productMap = (Map<String, Product>) data.get("productData");
            if (productMap == null) {
                // If the map entry is null, the current list is kept as it is and is not cleared.
                return;
            }
            products.clear();
            products.addAll(productMap.values());
            // Orders rows by supplier id ascending, then by supply batch id descending; only the
            // sign of each result matters. For example, supplier "A" sorts before "B", and for the
            // same supplier batch "2" comes before batch "1".
            Collections.sort(products, (o1, o2) -> {
                int comparison = o1.getSupplierId().compareTo(o2.getSupplierId());
                if (comparison != 0) {
                    return comparison > 0 ? 2 : -1;
                }
                comparison = o2.getSupplyBatchId().compareTo(o1.getSupplyBatchId());
                return comparison == 0 ? 0 : (comparison > 0 ? 1 : -2);
            });
        }
        if (data.containsKey("productTemplateData")) {
            productTemplateMap = (Map<String, ProductTemplate>) data.get("productTemplateData");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only EVENT_HANDLE_PRODUCT payloads redraw the rows and recompute the totals; other
        // payload types are ignored.
        if (payload.type == EventType.EVENT_HANDLE_PRODUCT) {
            adapter.notifyDataSetChanged();
            updateTotals();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Vip data) {
        // The replaced member is what the detail and submit screens receive later.
        this.vip = data;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Both maps must have arrived through the sticky event; without them an error dialog is
        // shown and no adapter is created.
        if (productMap == null || productTemplateMap == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        saleReturnId = getIntent().getStringExtra("ID");
        adapter = new SaleReturnConfirmAdapter(this, products);
        adapter.bindToRecyclerView(binding.recyclerView);
        // A row tap opens the detail screen; a tap on a child view inside the row removes that
        // product.
        adapter.setOnItemClickListener((a, v, p) -> getDetailData(p));
        adapter.setOnItemChildClickListener((a, v, p) -> removeProduct(p));
        updateTotals();
    }

    /**
     * 移除商品
     *
     * @param position position
     */
    private void removeProduct(int position) {
        // Returns without change when either the map or the list is already empty.
        if (productMap.size() == 0 || products.isEmpty()) {
            return;
        }
        // The entry is removed from the shared map by product id and the row from the adapter; the
        // totals are then recomputed from products.
        productMap.remove(products.get(position).getId());
        adapter.remove(position);
        updateTotals();
        // Removing the last product clears the selection everywhere and closes the screen.
        if (productMap.size() == 0) {
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            finish();
        }
    }

    /**
     * 打开商品详情页面
     *
     * @param position position
     */
    private void getDetailData(int position) {
        JoinPoint joinPoint = Factory.makeJP(getDetailDataStaticPart, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        getDetailDataAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void getDetailDataAdvice(SaleReturnConfirmActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Picks the first View among the call arguments. getDetailData only passes an int, so the
        // check here is always given null.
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

    private static final void getDetailDataBody(SaleReturnConfirmActivity activity, int position, JoinPoint joinPoint) {
        Product p = activity.products.get(position);
        // The product goes out as a sticky event so the detail screen can pick it up after it
        // starts; SKIP_MODE carries the ordinal of SALE_RETURN.
        EventBus.getDefault().postSticky(p);
        ActivityNavigator.startActivityWithExtras(activity, SaleProductConfirmActivity.class,
                new String[]{"VIP", "SKIP_MODE"},
                new Object[]{activity.vip, SaleType.SALE_RETURN.ordinal()}, false);
    }

    /**
     * 更新合计数量、金额
     */
    private void updateTotals() {
        // Sums count, weight and price with BigDecimalUtils rather than plain double addition. For
        // example, two products with total prices 10.5 and 4.25 give totalPrice 14.75, and the
        // record count is 2.
        double totalCount = 0, totalWeight = 0;
        totalPrice = 0;
        for (Product p : products) {
            totalCount = BigDecimalUtils.add(p.getTempSaleCount(), totalCount);
            totalWeight = BigDecimalUtils.add(p.getTempSaleWeight(), totalWeight);
            totalPrice = BigDecimalUtils.add(p.getTempTotalPrice(), totalPrice);
        }
        TextViewUtils.setLabelValue(binding.titleView, "金额: ", BigDecimalUtils.formatTwoDecimals(totalPrice), R.color.color_highlight);
        // A new Statistics object is built on every call, so the popup always shows the latest
        // figures.
        statistics = new Statistics();
        statistics.setRecordCount((long) products.size());
        statistics.setSaleCount(totalCount);
        statistics.setSaleWeight(totalWeight);
        statistics.setSaleMoney(totalPrice);
    }

    @OnClick({R.id.btn_submit, R.id.toolbar_title_bar})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedAdvice(SaleReturnConfirmActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Here the clicked View is an argument, so the fast-click check is given the real view.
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

    private static final void onViewClickedBody(SaleReturnConfirmActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.btn_submit) {
            // Totals above 9999999.99 are refused with a tip. For example, 10000000.00 stops here,
            // while exactly 9999999.99 passes on to the submit screen.
            if (activity.totalPrice > 9999999.99D) {
                activity.showTip("数值过大，请分步操作！");
                return;
            }
            // The whole product list is posted sticky for the submit screen, alongside the member,
            // total and return id as extras.
            EventBus.getDefault().postSticky(activity.products);
            ActivityNavigator.startActivityWithExtras(activity, SaleReturnSubmitActivity.class,
                    new String[]{"VIP", "TOTAL_PRICE", "ID"},
                    new Object[]{activity.vip, activity.totalPrice, activity.saleReturnId}, false);
        } else if (view.getId() == R.id.toolbar_title_bar) {
            // No summary popup is shown until updateTotals has produced statistics.
            if (activity.statistics == null) {
                return;
            }
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.hasShadowBg(false);
            builder.atView(activity.binding.rootLayout);
            builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom);
            builder.setPopupCallback(new SaleReturnConfirmPopupListener(activity));
            BasePopupView popup = new DocStatisticsPopup(activity, activity.statistics, DocType.SALE_CONFIRM);
            builder.asCustom(popup);
            popup.show();
        }
    }

    private void confirmExit() {
        // Finishes the screen with result code 101 for the screen that opened it.
        ActivityNavigator.finishWithResult(this, 101);
    }

}
