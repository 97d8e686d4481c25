/*
 * Lists the product sales records behind one sale summary for a fixed date range, and lets the
 * user open a record, view statistics or print. initData reads the summary and dates from the
 * intent, registers with EventBus and calls refreshData, after which requestData pages through
 * ProductSalesPresenter with the id of saleInfo. Tapping a row opens SaleDocNetDetailActivity.
 * other_button shows a DocStatisticsPopup, and print_button prints, loading all rows first when
 * some are missing. EVENT_HANDLE_DOC events restart loading from page 1.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;
import com.albefen.lcyg.dxb.listener.SaleProductStatView;
import com.albefen.lcyg.dxb.presenter2.ProductSalesPresenter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleProductDocNetAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联网商品销售记录界面
 */
public class SaleProductDocNetActivity extends SimpleListDataActivity<SaleRecord, SaleProductDocNetAdapter, ActivitySaleProductDocNetBinding>
        implements SaleProductStatView {

    /**
     * Join point description for onViewClicked(View), built once in the static initializer. Its
     * signature includes the View parameter, so each join point made from it carries the clicked
     * view.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    // 基本信息
    private SaleSummary saleInfo;
    /**
     * Created in initData only after saleInfo passes its null check. requestData and the print
     * path both call it.
     */
    private ProductSalesPresenter presenter;

    Drawable iconPrimary;
    Drawable iconSecondary;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleProductDocNetActivity.java", SaleProductDocNetActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.doc.SaleProductDocNetActivity",
                        "android.view.View", "view", "", "void"), 95);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_doc_net;
    }

    @Override
    protected void initViews() {
        bindAdapter(new SaleProductDocNetAdapter(this, summaries));
    }

    @Override
    protected void init() {
        super.init();
        iconPrimary = getResources().getDrawable(R.drawable.icon_primary);
        iconSecondary = getResources().getDrawable(R.drawable.icon_secondary);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onItemClick(int position) {
        // Guards against stale positions. It then opens the detail only when the row's data is a
        // DocumentRecord with a non-null id, and it ignores any other row.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        CashierItem item = summaries.get(position);
        String doc = null;
        if (item.getData() instanceof DocumentRecord) {
            doc = ((DocumentRecord) item.getData()).getId();
        }
        if (doc == null) {
            return;
        }
        String[] keys = new String[]{"ID", "SKIP_MODE"};
        // SKIP_MODE is passed as an enum ordinal. Reordering SaleSkipMode changes which mode the
        // detail screen receives.
        Object[] values = new Object[]{doc, SaleSkipMode.SALE_SUMMARY_TO_DETAIL.ordinal()};
        // Delivers the record id under ID and the skip mode's ordinal under SKIP_MODE.
        ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, keys, values, false);
    }

    /**
     * Overridden with an empty body, so this screen runs no code at this step.
     */
    @Override
    protected void initLoadingDialog() {

    }

    @Override
    protected void requestData() {
        // Requests the current page for the id of saleInfo and the date range. The refreshing and
        // loadingMore flags are passed as they stand, and the final argument is always false here.
        presenter.loadProductSales(
                pageIndex,
                saleInfo.getId(),
                startDate,
                endDate,
                refreshing,
                loadingMore,
                false
        );
    }

    @Override
    protected void prepareData() {
        // Fills the 金额 label from the realMoney of statistics, formatted by formatTwoDecimals.
        TextViewUtils.setLabelText(binding.tvMoney,
                "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()), R.color.black_236);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Resets pageIndex to 1 before refreshData so the list reloads from the first page. Other
        // ActionPayload types are ignored.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            pageIndex = 1;
            refreshData();
        }
    }

    @OnClick({R.id.other_button, R.id.print_button})
    public void onViewClicked(View view) {
        // Unlike the no-argument handlers, this join point includes view, so the aspect receives
        // the actual button that was tapped.
        JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 由切面根据参数中的第一个 View 决定是否放行本次点击
    private static final void onViewClickedAdvice(SaleProductDocNetActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View argView = null;
        // Finds the clicked button among the join point's arguments. With a single View argument,
        // the first match is that button.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                argView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, argView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SaleProductDocNetActivity activity, View view, JoinPoint joinPoint) {
        // Dispatches on the view id. Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.other_button:
                if (activity.statistics == null) {
                    return;
                }
                // The popup is anchored at popupAnchor with no shadow background and a
                // scroll-and-fade-from-bottom animation. DocStatisticsPopup receives the loaded
                // statistics and dates along with DocType.SALE and false.
                XPopup.Builder b = new XPopup.Builder(activity);
                b.hasShadowBg(false);
                b.atView(activity.binding.popupAnchor);
                b.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                b.setPopupCallback(new SaleProductDocNetPopupListener(activity));
                BasePopupView popup = new DocStatisticsPopup(activity, activity.statistics, activity.startDate, activity.endDate,
                        DocType.SALE, false);
                b.asCustom(popup);
                popup.show();
                break;
            case R.id.print_button:
                // Printing needs every row. For example, if recordCount is 45 but only 20 rows are
                // loaded, the full list is requested from the presenter. If 20 of 20 are loaded,
                // they print at once. Before statistics have loaded, the tap does nothing.
                if (activity.statistics == null) {
                    return;
                }
                if (activity.statistics.getRecordCount() != activity.items.size()) {
                    activity.presenter.loadAllProductSales(
                            activity.saleInfo.getId(),
                            activity.startDate,
                            activity.endDate
                    );
                } else {
                    activity.appendProductStat(activity.items, activity.statistics);
                }
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the INFO check, so the unregister in onDestroy has a matching register
        // even on the error path.
        EventBus.getDefault().register(this);

        // 页面基本信息解析
        saleInfo = (SaleSummary) getIntent().getSerializableExtra("INFO");
        // Without INFO, the error dialog is shown and setup stops, which leaves presenter unset
        // and no data requested.
        if (saleInfo == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        startDate = getIntent().getStringExtra("START_TIME");
        endDate = getIntent().getStringExtra("END_TIME");

        binding.layoutDate.startDateText.setText(DateUtils.formatDate(startDate));
        binding.layoutDate.endDateText.setText(DateUtils.formatDate(endDate));
        // The date range is fixed by the intent, so both date fields are disabled and greyed with
        // black_201.
        binding.layoutDate.startDateText.setEnabled(false);
        binding.layoutDate.endDateText.setEnabled(false);
        binding.layoutDate.startDateText.setTextColor(getResources().getColor(R.color.black_201));
        binding.layoutDate.endDateText.setTextColor(getResources().getColor(R.color.black_201));

        presenter = new ProductSalesPresenter(this, this);
        refreshData();
    }

    @Override
    public void appendProductStat(List<SaleRecord> products, Statistics statistics) {
        // An empty list prints nothing. This method is declared by SaleProductStatView and is also
        // reached directly from the print button when every record is already loaded.
        if (products.isEmpty()) {
            return;
        }
        // The printer comes from PrintFactory.createPrinter() on each call. It receives the
        // summary, the records, the statistics and the date range.
        PrintFactory.createPrinter().printSaleTotal(saleInfo, products, statistics, startDate, endDate);
    }

}
