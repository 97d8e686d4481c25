/*
 * Shows one held sale record loaded by SaleCachePresenter for the "PLATE" intent extra. Its detail
 * rows are turned into Product objects, listed, and summed into totals and a Statistics object.
 * initData registers with EventBus and starts the load, and the presenter's showPut fills salePut,
 * vip, products and productMap, which every later action reads. Tapping a row or submitting hands
 * products to other screens as sticky events. EventBus messages trigger a refresh of the list and
 * totals or close the screen. Leaving saves the record again; discarding it or a data sync deletes
 * it.
 */
package com.albefen.lcyg.dxb.sale.activity.put;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.databinding.ActivitySalePutDetailBinding;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.presenter2.SaleCachePresenter;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.j.store.SalePutDetailDao;
import com.albefen.lcyg.dxb.listener.SalePutView;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.sale.adapter.put.SalePutDetailAdapter;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalePutDetailActivity
        extends BaseActivity<ActivitySalePutDetailBinding>
        implements SalePutView {

    /**
     * Static descriptions of the onClick and onProductItemClick executions, built once by
     * initStaticParts in the static block; each call wraps its arguments in a join point made from
     * one of these.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart onProductItemClickStaticPart = null;

    /**
     * Held record on screen; null until showPut runs, and saveAndExit, the discard dialog and the
     * sync handler all dereference it.
     */
    private SalePut salePut;
    /**
     * Customer linked to the held record; when null, submit and row edits are refused with a
     * dialog.
     */
    private Vip vip;
    /**
     * The same list instance is handed to the adapter in showPut, so clearing and refilling it
     * here changes what the adapter shows after a notify.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Keyed by product id, so two rows with the same id give one entry; removeProduct uses its
     * size to decide whether removing the row would leave the record empty.
     */
    private Map<String, Product> productMap = new HashMap<>(); //缓存商品
    private SalePutDetailAdapter adapter;
    /**
     * Set as the title's right drawable by StatisticsPopupListener: the up one while the
     * statistics popup shows, the down one after it is dismissed.
     */
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;
    /**
     * Rebuilt by every calculateTotals call; null before the first one, which makes a title click
     * do nothing.
     */
    private Statistics statistics;
    private double totalPreYhMoney;
    /**
     * Sum of each product's temp total price; passed to the submit screen as TOTAL_PRICE.
     */
    private double totalMoney;
    /**
     * True only when config ALLOW_PRE_YH is the string "1" (default "0"); passed to the row edit
     * screen as IS_ALLOW_PRE_YH.
     */
    private boolean allowPreYh;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SalePutDetailActivity.java", SalePutDetailActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.sale.activity.put.SalePutDetailActivity", "android.view.View",
                "view", "", "void"), 125);
        onProductItemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onProductItemClick", "com.albefen.lcyg.dxb.sale.activity.put.SalePutDetailActivity", "int",
                "position", "", "void"), 346);
    }

    @Override
    protected void init() {

        arrowDownDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        arrowUpDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);

        // Toolbar back and the system back both go through saveAndExit, so either way the current
        // products are written back before finishing.
        binding.toolbar.setBackBtnClick(v -> saveAndExit());

        //初始化recyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration(this, LinearLayout.VERTICAL));
    }

    @Override
    public void onBackPressed() {
        // super is not called; the activity closes through the finish call at the end of
        // saveAndExit.
        saveAndExit();
    }

    /**
     * The presenter's message, loading and empty callbacks are accepted but show nothing here.
     */
    @Override
    public void showMessage(String message) {}

    @Override
    public void showLoading() {}

    @Override
    public void showEmpty() {}

    @OnClick(value = {R.id.btn_discard, R.id.btn_submit, R.id.title_view})
    public void onClick(View view) {
        // The clicked view becomes the join point's single argument, and the around step below
        // looks for it there.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防止快速连续点击: 快速点击时不执行点击逻辑
    private static final void onClickAround(SalePutDetailActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View among the join point's arguments; for onClick that is the tapped
        // view.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // The button action runs only when the aspect does not judge this a fast repeat click on
        // the same view.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(SalePutDetailActivity activity, View view, JoinPoint joinPoint) {
        // Dispatches on the id of the view bound in SalePutDetailActivity_ViewBinding: discard,
        // submit or the title.
        switch (view.getId()) {
            case R.id.btn_discard:
                activity.showDiscardDialog();
                break;
            case R.id.btn_submit:

                // Without SALE permission the submit goes no further.
                if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SALE})) {
                    break;
                }

                if (activity.vip == null) {
                    new MaterialDialog.Builder(activity)
                            .title("系统提示")
                            .content("客户已删除 不能收银")
                            .positiveText("确定")
                            .build()
                            .show();
                    break;
                }

                // isAllProductsEditable shows its own dialog for the first blocked product, so
                // nothing else is shown here.
                if (!activity.isAllProductsEditable()) {
                    break;
                }
                // Posted sticky so the list is still on the bus for SaleSubmitActivity to read
                // after it starts.
                EventBus.getDefault().postSticky(activity.products);
                ActivityNavigator.startActivityWithExtras(
                        activity,
                        SaleSubmitActivity.class,
                        new String[] { "VIP", "TOTAL_PRICE", "IS_VALIDATE_PRIME_PRICE"},
                        new Object[] { activity.vip, activity.totalMoney, "0"} ,
                        false);
                break;
            case R.id.title_view:

                // No statistics yet means totals were never computed, so the popup is not opened.
                if (activity.statistics == null) break;

                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.hasShadowBg(false);
                builder.atView(activity.binding.rootLayout);
                builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                // The callback swaps the title's arrow icon when the popup shows and again when it
                // is dismissed.
                builder.setPopupCallback(new StatisticsPopupListener(activity));
                BasePopupView popupView = new DocStatisticsPopup(activity, activity.statistics, DocType.SALE_CONFIRM);
                builder.asCustom(popupView);
                popupView.show();
                break;
        }
    }

    //防止快速连续点击
    private void onProductItemClick(int position) {
        // The position is boxed into the join point's arguments; since none of them is a View,
        // clickedView in the around step below stays null on this path.
        JoinPoint joinPoint = Factory.makeJP(onProductItemClickStaticPart, this, this, Conversions.intObject(position));
        onProductItemClickAround(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onProductItemClickAround(SalePutDetailActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onProductItemClickBody(activity, position, proceedingJoinPoint);
        }
    }

    /**
     * Runs for a tap on a list row. A null customer or a batch state other than NORMAL or DX_XJ
     * stops it, and a null state counts as 0 in that test. Otherwise the product is posted sticky
     * and SaleProductConfirmActivity opens. SKIP_MODE carries SaleType.SALE_PUT.ordinal(), the
     * same code onEventMessage(ActionPayload) checks before refreshing this screen.
     */
    private static final void onProductItemClickBody(SalePutDetailActivity activity, int position, JoinPoint joinPoint) {

        if (activity.vip == null) {
            new MaterialDialog.Builder(activity)
                    .title("系统提示")
                    .content("客户已删除 不能修改")
                    .positiveText("确定")
                    .build()
                    .show();
            return;
        }

        // The position comes straight from the adapter's click callback and indexes the shared
        // products list.
        Product product = activity.products.get(position);
        if (NullableValues.intOrZero(product.getSupplyBatchState()) != DocState.NORMAL.code()
                && NullableValues.intOrZero(product.getSupplyBatchState()) != DocState.DX_XJ.code()) {
            return;
        }

        EventBus.getDefault().postSticky(product);

        ActivityNavigator.startActivityWithExtras(
                activity,
                SaleProductConfirmActivity.class,
                new String[] { "VIP", "IS_ALLOW_PRE_YH", "SKIP_MODE" },
                new Object[] { activity.vip, activity.allowPreYh, SaleType.SALE_PUT.ordinal() },
                false
        );
    }

    /**
     * Runs for a child-view click in a row. An empty list or map does nothing. With a single map
     * entry left, the discard dialog opens instead, so removing the row never leaves an empty
     * record. Otherwise the row goes and totals are recomputed; for example, removing one of three
     * rows leaves two entries and sums over the remaining two.
     */
    private void removeProduct(int position) {

        if (productMap.size() == 0 || products.isEmpty()) {
            return;
        }

        if (productMap.size() == 1) {
            showDiscardDialog(); //挂单中如果只剩一个商品 直接作废挂单
        } else {
            // The id is read from products before the adapter removes the row at that position.
            productMap.remove(products.get(position).getId());
            adapter.remove(position);
            calculateTotals(); //重新计算总金额
        }
    }

    /**
     * Deletes the stored record and updates its old detail rows, then saves a new SalePut filled
     * by ObjectCopier from salePut. New detail rows are built from the products as they stand now
     * and attached with the customer and employee. The copy is updated again, subscribers are
     * notified and the screen finishes. Both back paths use this, so the products' temp values
     * after any edits are what get stored.
     */
    private void saveAndExit() {

        SalePutDao.create().delete(salePut);

        SalePutDetailDao.create().update(salePut.salePutDetailToMany);

        //基础信息
        SalePut copySalePut = new SalePut();
        ObjectCopier.copyFields(copySalePut, salePut);

        SalePutDao.create().save(copySalePut);

        //商品信息
        List<SalePutDetail> items = new ArrayList<>();
        for (Product product : products) {
            SalePutDetail item = new SalePutDetail();
            item.setProductId(product.getId());
            item.setProductTemplateId(product.getProductTemplateId());
            item.setSupplierId(product.getSupplierId());
            item.setSupplyBatchId(product.getSupplyBatchId());
            item.setBatchCode(product.getSupplyBatchCode());
            item.setCarNo(product.getSupplyCarNo());
            item.setBatchState(product.getSupplyBatchState());
            item.setTempSalePrice(product.getTempSalePrice());
            // A null weight, pre-discount amount or count is stored as 0; price and total price
            // are copied as they are.
            item.setTempSaleWeight(NullableValues.doubleOrZero(product.getTempSaleWeight()));
            item.setTempPreYhMoney(NullableValues.doubleOrZero(product.getTempPreYh()));
            item.setTempSaleCount(NullableValues.doubleOrZero(product.getTempSaleCount()));
            item.setTempTotalPrice(product.getTempTotalPrice());
            item.setSaleMode(product.getSaleMode());
            item.setSupplyMode(product.getSupplyMode());
            // The product link is reloaded from ProductDao by id, while template and supplier
            // reuse the targets already set on the in-memory product.
            item.productToOne.setTarget(ProductDao.create().findById(product.getId()));
            item.productTemplateToOne.setTarget(product.productTemplateToOne.getTarget());
            item.supplierToOne.setTarget(product.supplierToOne.getTarget());
            items.add(item);
        }

        copySalePut.vipToOne.setTarget(salePut.vipToOne.getTarget());
        copySalePut.employeeToOne.setTarget(salePut.employeeToOne.getTarget());

        copySalePut.salePutDetailToMany.addAll(items);
        // Second write, after the customer, employee and detail relations have been attached to
        // the copy.
        SalePutDao.create().update(copySalePut);

        // Tells EventBus subscribers that the held sales changed, before this screen closes.
        EventBus.getDefault().post(EventType.EVENT_SALES_POST);
        finish();
    }

    /**
     * Asks for confirmation. On the positive button it updates the detail rows, deletes the
     * record, notifies subscribers and finishes; cancel leaves everything as is.
     */
    private void showDiscardDialog() {
        new MaterialDialog.Builder(this)
                .title("系统提示")
                .content("确认作废挂单单据吗?")
                .positiveText("确定")
                .onPositive((dialog, action) -> {
                    SalePutDetailDao.create().update(salePut.salePutDetailToMany);
                    SalePutDao.create().delete(salePut);
                    EventBus.getDefault().post(EventType.EVENT_SALES_POST);
                    finish();
                })
                .negativeText("取消")
                .build()
                .show();
    }

    /**
     * Only EVENT_HANDLE_PRODUCT payloads whose code equals SaleType.SALE_PUT.ordinal() are
     * handled, the code this screen sends as SKIP_MODE; the list is redrawn and totals recomputed
     * from the current products.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        if (actionPayload.type == EventType.EVENT_HANDLE_PRODUCT) {
            if (actionPayload.code != SaleType.SALE_PUT.ordinal()) {
                return;
            }
            adapter.notifyDataSetChanged();
            calculateTotals();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // After a successful data sync the held record is removed the same way as a confirmed
        // discard and the screen closes.
        if (eventType == EventType.EVENT_DATA_SYNC_SUCCESS) {

            // Global counter kept in AppConfig; incremented on every sync success seen here.
            ++AppConfig.syncSuccessCount;

            SalePutDetailDao.create().update(salePut.salePutDetailToMany);
            SalePutDao.create().delete(salePut);

            EventBus.getDefault().post(EventType.EVENT_SALES_POST);
            finish();
        }
    }

    /**
     * Called by the presenter with the loaded record. Each detail row becomes a Product whose temp
     * sale fields are overwritten from the row, and template and supplier links are reloaded by
     * id. The products are collected into products and productMap. The adapter is created on the
     * first call and only notified on later ones, then totals are recomputed.
     */
    @Override
    public void showPut(SalePut salePut) {

        this.salePut = salePut;
        vip = salePut.vipToOne.getTarget();
        products.clear();

        for (SalePutDetail item : salePut.salePutDetailToMany) {
            Product product = item.productToOne.getTarget();
            // A detail row with no product record gets a new Product filled from the row's ids
            // and inserted.
            if (product == null) {
                product = new Product();
                product.setId(item.getProductId());
                product.setProductTemplateId(item.getProductTemplateId());
                product.setSupplierId(item.getSupplierId());
                product.setSupplyBatchId(item.getSupplyBatchId());
                ProductDao.create().insert(product);
            }

            product.setSupplyBatchState(item.getBatchState());
            product.setSupplyBatchCode(item.getBatchCode());
            product.setSupplyCarNo(item.getCarNo());
            product.setTempSaleCount(item.getTempSaleCount());
            product.setTempSalePrice(item.getTempSalePrice());
            product.setTempSaleWeight(item.getTempSaleWeight());
            product.setSaleMode(item.getSaleMode());
            product.setSupplyMode(item.getSupplyMode());
            product.setTempTotalPrice(item.getTempTotalPrice());
            product.setTempPreYh(item.getTempPreYhMoney());

            // Weight-mode products take weightPrice, all others packagePrice, with null as 0.
            // Example: WEIGHT mode, weightPrice 12.5 and row price 13 give tempMaxPrice 13; with
            // row price 11 it stays 12.5.
            double price = ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT ? NullableValues.doubleOrZero(product.getWeightPrice()) : NullableValues.doubleOrZero(product.getPackagePrice());
            double maxPrice = Math.max(price, item.getTempSalePrice());

            product.setTempMaxPrice(maxPrice);

            product.productTemplateToOne.setTarget(ProductTemplateDao.create().findById(product.getProductTemplateId()));
            product.supplierToOne.setTarget(SupplierDao.getInstance().findById(product.getSupplierId()));
            this.products.add(product);
            this.productMap.put(product.getId(), product);
        }

        // Wiring happens once: a row tap opens the edit screen and a row child click removes that
        // row.
        if (adapter == null) {
            adapter = new SalePutDetailAdapter(this, products);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setOnItemClickListener((adapter1, view, position) -> onProductItemClick(position));
            adapter.setOnItemChildClickListener((adapter12, view, position) -> removeProduct(position));
        } else {
            adapter.notifyDataSetChanged();
        }

        calculateTotals();
    }

    /**
     * Sums count, weight, total price and pre-discount amount over products with
     * BigDecimalUtils.add. It then sets the title label, replaces statistics and copies the four
     * totals onto salePut. Example: two products with counts 2 and 3 and totals 10.5 and 4.5 give
     * totalCount 5, totalMoney 15.0 and recordCount 2.
     */
    private void calculateTotals() {
        // Totals restart at zero so repeated calls after edits or removals do not accumulate.
        totalPreYhMoney = 0;
        totalMoney = 0;
        double totalCount = 0, totalWeight = 0;

        for (Product product : products) {
            totalCount = BigDecimalUtils.add(product.getTempSaleCount(), totalCount);
            totalWeight = BigDecimalUtils.add(product.getTempSaleWeight(), totalWeight);
            totalMoney = BigDecimalUtils.add(product.getTempTotalPrice(), totalMoney);
            totalPreYhMoney = BigDecimalUtils.add(product.getTempPreYh(), totalPreYhMoney);
        }

        //设置金额
        TextViewUtils.setLabelValue(
                binding.titleView,
                "金额: ",
                BigDecimalUtils.formatTwoDecimals(totalMoney),
                R.color.color_highlight
        );
        statistics = new Statistics();
        statistics.setRecordCount((long) products.size());
        statistics.setSaleCount(totalCount);
        statistics.setSaleWeight(totalWeight);
        statistics.setSaleMoney(totalMoney);
        statistics.setPreYhMoney(totalPreYhMoney);

        // salePut may still be null when an EventBus message arrives before showPut has run.
        if (salePut != null) {
            salePut.setTotalWeight(totalWeight);
            salePut.setTotalCount(totalCount);
            salePut.setTotalPrice(totalMoney);
            salePut.setPreYhMoney(totalPreYhMoney);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Registration comes before the load, so product events are received once the list is
        // filled.
        EventBus.getDefault().register(this);

        allowPreYh = ConfigStore.getInstance()
                .getString(ConfigKey.ALLOW_PRE_YH.name(), "0")
                .equals("1");

        // The presenter receives this activity as its view and delivers the record through
        // showPut.
        new SaleCachePresenter(this, this)
                .loadSaleCache(getIntent().getStringExtra("PLATE"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks products in order and, for the first one whose batch state is CALCULATED, MODIFIED or
     * REJECTED, shows a dialog and returns false. Any other state passes, and an empty list
     * returns true.
     */
    private boolean isAllProductsEditable() {
        for(Product product: products) {
            DocState state = DocState.fromCode(product.getSupplyBatchState());
            switch (state) {
                case CALCULATED:
                    new MaterialDialog.Builder(this)
                            .title("系统提示")
                            .content("商品已核算 请移除商品后操作")
                            .positiveText("确定")
                            .build()
                            .show();
                    return false;
                case MODIFIED:
                    new MaterialDialog.Builder(this)
                            .title("系统提示")
                            .content("商品已删除 请移除商品后操作")
                            .positiveText("确定")
                            .build()
                            .show();
                    return false;
                case REJECTED:
                    new MaterialDialog.Builder(this)
                            .title("系统提示")
                            .content("商品已作废 请移除商品后操作")
                            .positiveText("确定")
                            .build()
                            .show();
                    return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_put_detail;
    }
}
