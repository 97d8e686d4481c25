/*
 * Shows the products of a pending sale for confirmation, keeps their totals, and lets the user
 * save the sale as a SalePut, open a statistics popup, open one product's detail, or go on to
 * submit. The product and template maps arrive in a sticky EventBus map that is delivered when
 * initData registers, so the sorted products list and productMap exist before the adapter and
 * totals are built. Products mirrors productMap's values, and both are changed together when a row
 * is removed. updateTotals rebuilds the four totals and the Statistics object after loading, after
 * a removal and after each product-edit event, and the save, submit and statistics actions read
 * them. Button and row clicks go through AspectJ join points to NoFastClickAspect, which decides
 * whether the static handler runs.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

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
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleConfirmBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.adapter.out.SaleConfirmAdapter;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.sale.popup.SalePutPopup;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleConfirmActivity extends BaseActivity<ActivitySaleConfirmBinding> {

    private SaleConfirmAdapter saleConfirmAdapter;

    /**
     * Sorted copy of productMap's values, handed to the adapter and summed by updateTotals;
     * positions from row clicks index into it.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Both maps come from the sticky event; if either is still null in initData, the data error
     * dialog is shown and nothing else is set up.
     */
    private Map<String, ProductTemplate> productTemplateMap;
    private Map<String, Product> productMap;

    /**
     * Running sums recomputed from products by updateTotals; totalPrice also gates the save and
     * submit buttons and is passed on to the submit screen.
     */
    private double totalCount;
    private double totalWeight;
    private double totalPrice;
    private double totalPreYh;

    /**
     * Customer for the sale: read from the intent, replaced by any later Vip event, and looked up
     * by a fixed code in saveSalePut if still null.
     */
    private Vip vip;

    /**
     * Null until updateTotals first runs, so the statistics button does nothing before the data
     * has loaded.
     */
    private Statistics statistics;

    Drawable salePutDrawable;
    Drawable submitDrawable;

    /**
     * Read from the intent and only forwarded to the product detail screen.
     */
    private boolean allowPreYh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_confirm;
    }

    @Override
    protected void init() {
        salePutDrawable = getResources().getDrawable(R.drawable.ic_vip);
        submitDrawable = getResources().getDrawable(R.drawable.ic_confirm);

        // The toolbar back arrow and the system back key both end in confirmExit.
        binding.toolbar.setBackClick(false, v -> confirmExit());
        binding.toolbar.setTitleImageClick(v -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(SaleConfirmActivity.this);
            builder.title("系统提示");
            builder.content("确认清空全部商品？");
            builder.positiveText("确定");
            // Listeners are told to drop all products through EVENT_PRODUCT_CLEAR before this
            // screen closes.
            builder.onPositive((dialog, which) -> {
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                finish();
            });
            builder.negativeText("取消");
            builder.build().show();
        });
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.addDivider(binding.itemList);
    }

    private void confirmExit() {
        // Returns result code 101 to the caller; the clear, save and last-removal paths call
        // finish() without setting a result.
        ActivityNavigator.finishWithResult(this, 101);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a map posted before this screen existed is still delivered when initData
     * registers; the map may carry either key or both.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(Map<String, Object> params) {
        if (params.containsKey("productData")) {
            productMap = (Map<String, Product>) params.get("productData");
            // A present but null value leaves productMap null and products unchanged, so initData
            // reports a data error.
            if (productMap == null) {
                return;
            }
            products.clear();
            products.addAll(productMap.values());
            // Orders rows by supplier id, then by supply batch id, ascending; only the sign of the
            // result matters, so supplier S1 with batches B2 and B1 comes out as S1/B1, S1/B2,
            // then S2 rows.
            Collections.sort(products, (o1, o2) -> {
                if (o1.getSupplierId().compareTo(o2.getSupplierId()) != 0) {
                    return o1.getSupplierId().compareTo(o2.getSupplierId()) > 0 ? 2 : -1;
                }
                if (o1.getSupplyBatchId().compareTo(o2.getSupplyBatchId()) != 0) {
                    return o1.getSupplyBatchId().compareTo(o2.getSupplyBatchId()) > 0 ? 1 : -2;
                }
                return 0;
            });
        }
        if (params.containsKey("productTemplateData")) {
            productTemplateMap = (Map<String, ProductTemplate>) params.get("productTemplateData");
        }
    }

    @OnClick({R.id.confirm_sale_put_btn, R.id.confirm_submit_btn, R.id.confirm_statistics_btn})
    public void onViewClicked(View view) {
        // Wraps the click in a join point so that the fast-click check runs before
        // handleViewClick.
        JoinPoint joinPoint = Factory.makeJP(viewClickJoinPoint, this, this, view);
        runViewClickAspect(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    private void updateTotals() {
        // All four totals are reset first, so repeated calls never add onto earlier sums.
        totalWeight = 0.0D;
        totalCount = 0.0D;
        totalPrice = 0.0D;
        totalPreYh = 0.0D;
        for (Product product : products) {
            totalCount = BigDecimalUtils.add(product.getTempSaleCount(), totalCount);
            totalWeight = BigDecimalUtils.add(product.getTempSaleWeight(), totalWeight);
            totalPrice = BigDecimalUtils.add(product.getTempTotalPrice(), totalPrice);
            totalPreYh = BigDecimalUtils.add(product.getTempPreYh(), totalPreYh);
        }
        TextViewUtils.setLabelValue(binding.totalText, "金额: ", BigDecimalUtils.formatTwoDecimals(totalPrice), R.color.blue);
        // A new Statistics is built on each call; recordCount is the number of product rows, not
        // the summed sale count.
        statistics = new Statistics();
        statistics.setRecordCount((long) products.size());
        statistics.setSaleCount(totalCount);
        statistics.setSaleWeight(totalWeight);
        statistics.setSaleMoney(totalPrice);
        statistics.setPreYhMoney(totalPreYh);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        // Only EVENT_HANDLE_PRODUCT is handled: the rows and totals are refreshed from the current
        // product objects.
        if (actionPayload.type == EventType.EVENT_HANDLE_PRODUCT) {
            saleConfirmAdapter.notifyDataSetChanged();
            updateTotals();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Vip vip) {
        // The latest customer is used by the detail and submit navigations and by saveSalePut.
        this.vip = vip;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering delivers the sticky product map to onEventMessage on this main thread, which
        // is why the null check can follow at once.
        EventBus.getDefault().register(this);
        if (productMap == null || productTemplateMap == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        allowPreYh = getIntent().getBooleanExtra("IS_ALLOW_PRE_YH", false);
        saleConfirmAdapter = new SaleConfirmAdapter(this, products);
        saleConfirmAdapter.bindToRecyclerView(binding.itemList);
        // A row click opens the product detail through the fast-click guard; a child click removes
        // that row.
        saleConfirmAdapter.setOnItemClickListener((adapter, view, position) -> {
            getDetailData(position);
        });
        saleConfirmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            removeProduct(position);
        });
        updateTotals();
    }

    private void removeProduct(int position) {
        // Nothing to remove when either collection is already empty.
        if (productMap.size() == 0 || products.isEmpty()) {
            return;
        }
        // The product leaves productMap by id, then the adapter row, then the totals are rebuilt.
        productMap.remove(products.get(position).getId());
        saleConfirmAdapter.remove(position);
        updateTotals();
        // Removing the last product clears the whole sale and closes the screen.
        if (productMap.size() == 0) {
            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
            finish();
        }
    }

    private void saveSalePut(String name, String desc) {
        // Nothing is saved when a SalePut with this code already exists; the caller in
        // handleViewClick still clears the products and finishes afterwards.
        if (SalePutDao.create().countByCode(name) != 0L) {
            return;
        }
        SalePut salePut = new SalePut();
        salePut.setSalePutCode(name);
        salePut.setDescription(desc);
        // The fallback customer is stored in the field, so it also becomes this screen's vip.
        if (vip == null) {
            vip = VipRepository.create().findByCode("0000");
        }
        salePut.setVipId(vip.getId());
        salePut.setEmployeeId(Preferences.getString("employeeID"));
        salePut.setTotalCount(totalCount);
        salePut.setTotalWeight(totalWeight);
        salePut.setTotalPrice(totalPrice);
        salePut.setCreatedTime(new Date());
        salePut.setVipName(vip.getVipName());

        Employee employee = EmployeeDao.create().findCurrent();
        if (employee != null) {
            salePut.setEmployeeName(employee.getEmployeeName());
        }

        salePut.vipToOne.setTarget(vip);
        // The employee id from Preferences fills both the id column and the employee relation.
        salePut.employeeToOne.setTarget(EmployeeDao.create().findById(Preferences.getString("employeeID")));

        // Keyed by supplier id, so several products from one supplier count once.
        Map<String, Supplier> suppliers = new HashMap<>();
        List<SalePutDetail> salePutDetails = new ArrayList<>();

        // The discount is summed again here, with null values treated as zero, rather than taken
        // from totalPreYh.
        double preYh = 0.0D;
        for (Product product : products) {
            SupplyBatch supplyBatch = product.supplyBatchToOne.getTarget();
            SalePutDetail salePutDetail = new SalePutDetail();
            salePutDetail.setProductId(product.getId());
            salePutDetail.setProductTemplateId(product.getProductTemplateId());
            salePutDetail.setSupplierId(product.getSupplierId());
            salePutDetail.setSupplyBatchId(product.getSupplyBatchId());
            salePutDetail.setBatchCode(supplyBatch.getBatchCode());
            salePutDetail.setCarNo(supplyBatch.getCarNo());
            salePutDetail.setBatchState(supplyBatch.getState());
            salePutDetail.setTempSalePrice(product.getTempSalePrice());
            salePutDetail.setTempSaleWeight(NullableValues.doubleOrZero(product.getTempSaleWeight()));
            salePutDetail.setTempSaleCount(NullableValues.doubleOrZero(product.getTempSaleCount()));
            salePutDetail.setTempTotalPrice(product.getTempTotalPrice());
            salePutDetail.setSaleMode(product.getSaleMode());
            salePutDetail.setSupplyMode(product.getSupplyMode());
            double pre = NullableValues.doubleOrZero(product.getTempPreYh());
            preYh = BigDecimalUtils.add(pre, preYh);
            salePutDetail.setTempPreYhMoney(pre);

            salePutDetail.productToOne.setTarget(product);
            salePutDetail.productTemplateToOne.setTarget(product.productTemplateToOne.getTarget());
            salePutDetail.supplierToOne.setTarget(product.supplierToOne.getTarget());
            salePutDetails.add(salePutDetail);

            // Only products with a supplier target are counted toward supplyCount.
            if (!product.supplierToOne.isNull()) {
                suppliers.put(product.getSupplierId(), product.supplierToOne.getTarget());
            }
        }
        salePut.setPreYhMoney(preYh);
        // Example: products from suppliers A, A and B give supplyCount 2 and no supplier name;
        // products only from A give 1 and A's name and code.
        salePut.setSupplyCount(suppliers.size());
        if (suppliers.size() == 1) {
            Supplier supplier = new ArrayList<>(suppliers.values()).get(0);
            salePut.setSupplierName(supplier.getSupplierName());
            salePut.setSupplierCode(supplier.getSupplierCode());
        }
        // The details are attached to the to-many relation before the single update that persists
        // the sale.
        salePut.salePutDetailToMany.addAll(salePutDetails);
        SalePutDao.create().update(salePut);

        // The saved sale is printed straight after it is stored.
        PrintFactory.createPrinter().print(salePut, true);
    }

    static {
        // Builds the static join point parts when the class loads, before any click can reach
        // them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The static part fields declared further down have no initializers, so the values set
        // here are kept.
        Factory factory = new Factory("SaleConfirmActivity.java", SaleConfirmActivity.class);
        detailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDetailData", "com.albefen.lcyg.dxb.sale.activity.out.SaleConfirmActivity", "int", "position", "", "void"), 125);
        viewClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.out.SaleConfirmActivity", "android.view.View", "view", "", "void"), 133);
    }

    // Runs the detail action only when the first View argument is not a repeated fast click.
    private static final void runDetailAspect(SaleConfirmActivity obj, int position, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        // For getDetailData the only argument is the boxed position, so no View is found and null
        // is passed to isFastClick.
        Object[] args = joinPoint2.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            openProductConfirm(obj, position, joinPoint2);
        }
    }

    // Runs the click handler only when the first View argument is not a repeated fast click.
    private static final void runViewClickAspect(SaleConfirmActivity obj, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint2) {
        // For onViewClicked the clicked View is the only argument, so it is what the fast-click
        // check receives.
        Object[] args = joinPoint2.getArgs();
        View view2 = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view2 = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view2)) {
            handleViewClick(obj, view, joinPoint2);
        }
    }

    private static JoinPoint.StaticPart viewClickJoinPoint;
    private static JoinPoint.StaticPart detailJoinPoint;

    private void getDetailData(final int position) {
        // The position is boxed into the join point's arguments.
        JoinPoint joinPoint = Factory.makeJP(detailJoinPoint, this, this, Conversions.intObject(position));
        runDetailAspect(this, position, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void openProductConfirm(SaleConfirmActivity obj, int position, JoinPoint joinPoint) {
        // The selected product is posted sticky for the detail screen, and the customer and
        // discount flag go along as extras.
        Product product = obj.products.get(position);
        EventBus.getDefault().postSticky(product);
        ActivityNavigator.startActivityWithExtras(obj, SaleProductConfirmActivity.class,
                new String[]{"VIP", "IS_ALLOW_PRE_YH"}, new Object[]{obj.vip, obj.allowPreYh}, false);
    }

    private static final void handleViewClick(SaleConfirmActivity obj, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.confirm_sale_put_btn:
                // Saving is refused with a tip when totalPrice is above 9.99999999E06; the submit
                // button applies the same limit.
                if (obj.totalPrice > 9.99999999E06) {
                    obj.showTip("数值过大，请分步操作！");
                    return;
                }
                XPopup.Builder builder1 = new XPopup.Builder(obj);
                builder1.isDestroyOnDismiss(true);
                // Once a name is entered, the sale is saved, all products are cleared and the
                // screen closes.
                BasePopupView salePutPopup = new SalePutPopup(obj).setListener((name, desc) -> {
                    obj.saveSalePut(name, desc);
                    EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                    obj.finish();
                });
                builder1.asCustom(salePutPopup);
                salePutPopup.show();
                break;
            case R.id.confirm_statistics_btn:
                // No popup appears until updateTotals has built the statistics.
                if (obj.statistics == null) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(obj);
                builder.hasShadowBg(false);
                // The popup is anchored at the content layout, has no shadow and scrolls in from
                // the bottom.
                builder.atView(obj.binding.contentLayout);
                builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                builder.setPopupCallback(new SaleConfirmPopupListener(obj));
                DocStatisticsPopup documentStatisticsPopup = new DocStatisticsPopup(obj, obj.statistics, DocType.SALE_CONFIRM);
                builder.asCustom((BasePopupView) documentStatisticsPopup);
                documentStatisticsPopup.show();
                break;
            case R.id.confirm_submit_btn:
                if (obj.totalPrice > 9.99999999E06) {
                    obj.showTip("数值过大，请分步操作！");
                    return;
                }
                // The whole product list is posted sticky for the submit screen, with the customer
                // and the total price as extras.
                EventBus.getDefault().postSticky(obj.products);
                ActivityNavigator.startActivityWithExtras(obj, SaleSubmitActivity.class,
                        new String[]{"VIP", "TOTAL_PRICE"}, new Object[]{obj.vip, obj.totalPrice}, false);
                break;
        }
    }

}
