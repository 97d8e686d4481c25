/*
 * Lists the sale records of one batch, which arrives as a SaleItem under INFO together with a
 * fixed START_TIME and END_TIME range. The date fields show that range but cannot change it.
 * initData registers with EventBus, reads the extras, creates the presenter and loads page one,
 * and requestData fetches each further page for the batch id. An EVENT_HANDLE_DOC event reloads
 * from page one. The totals button opens a statistics popup, and the print button prints the
 * loaded records or, when only part of them are paged in, first asks the presenter for all of
 * them; tapping any record opens the batch detail.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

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
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;
import com.albefen.lcyg.dxb.presenter2.ProductSalesPresenter;
import com.albefen.lcyg.dxb.listener.SaleProductStatView;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleProductDocNetAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.product.bean.SaleLine;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BatchSummaryDocNetActivity
        extends SimpleListDataActivity<SaleRecord, SaleProductDocNetAdapter, ActivitySaleProductDocNetBinding>
        implements SaleProductStatView {

    /**
     * Built once in the static block and combined with each tap into the join point given to the
     * click aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * The batch from the INFO extra; its id keys every record request, and it is passed to the
     * printer.
     */
    private SaleItem saleDoc;

    /**
     * Created in initData, and only after INFO is found.
     */
    private ProductSalesPresenter docNetPresenter;

    Drawable selectedDrawable, normalDrawable;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BatchSummaryDocNetActivity.java", BatchSummaryDocNetActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryDocNetActivity",
                        "android.view.View", "view", "", "void"), 91);
    }

    @Override
    protected void initViews() {
        bindAdapter(new SaleProductDocNetAdapter(this, summaries));
    }

    @Override
    protected void init() {
        super.init();
        selectedDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        normalDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData, which happens even when INFO is missing.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Other event types are ignored; this one restarts the list at page one.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            pageIndex = 1;
            reloadData();
        }
    }

    @OnClick({R.id.other_button, R.id.print_button})
    public void onViewClicked(View view) {
        // Wraps the tap into a join point that carries the clicked view, then calls the around
        // helper directly.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect does not report a repeated click on the clicked view
    private static final void onViewClickedAround(BatchSummaryDocNetActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The aspect checks the first View among the arguments, which is the view passed to
        // onViewClicked.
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

    private static final void onViewClickedBody(BatchSummaryDocNetActivity activity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.other_button) {
            // Both buttons need the loaded totals and do nothing without them.
            if (activity.statistics == null) {
                return;
            }
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.hasShadowBg(Boolean.valueOf(false));
            // Anchored at popupAnchor with no shadow, scrolling in from the bottom; the listener
            // receives the popup callbacks.
            builder.atView(activity.binding.popupAnchor);
            builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
            builder.setPopupCallback(new BatchSummaryDocNetPopupListener(activity));
            BasePopupView statisticsPopup = new DocStatisticsPopup(activity, activity.statistics, activity.startDate,
                    activity.endDate, DocType.SALE, true);
            builder.asCustom(statisticsPopup);
            statisticsPopup.show();
        } else if (id == R.id.print_button) {
            if (activity.statistics == null) {
                return;
            }
            // Loads the full record list first when only part of it has been paged in
            if (activity.statistics.getRecordCount().longValue() != activity.items.size()) {
                // With a record count of 45 and 20 rows loaded, all records of the batch and range
                // are requested. With 20 of 20, the loaded rows and totals go straight to
                // appendProductStat.
                activity.docNetPresenter.loadAllProductSales(activity.saleDoc.getId(), activity.startDate, activity.endDate);
            } else {
                activity.appendProductStat(activity.items, activity.statistics);
            }
        }
    }

    @Override
    protected void initLoadingDialog() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Without a batch an error dialog is shown and setup stops, so no presenter is created and
        // nothing loads.
        saleDoc = (SaleItem) getIntent().getSerializableExtra("INFO");
        if (saleDoc == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        startDate = getIntent().getStringExtra("START_TIME");
        endDate = getIntent().getStringExtra("END_TIME");

        binding.layoutDate.startDateText.setText(DateUtils.formatDate(startDate));
        binding.layoutDate.endDateText.setText(DateUtils.formatDate(endDate));
        // The range comes from the previous screen, so both date fields are disabled and drawn in
        // the date colour.
        binding.layoutDate.startDateText.setEnabled(false);
        binding.layoutDate.endDateText.setEnabled(false);
        binding.layoutDate.startDateText.setTextColor(getResources().getColor(R.color.date_text));
        binding.layoutDate.endDateText.setTextColor(getResources().getColor(R.color.date_text));
        docNetPresenter = new ProductSalesPresenter(this, this);
        reloadData();
    }

    @Override
    protected void requestData() {
        // Passes the page, batch id, range and the refresh and load-more flags; the last argument
        // is always true here.
        docNetPresenter.loadProductSales(pageIndex, saleDoc.getId(), startDate,
                endDate, refreshing, loadingMore, true);
    }

    @Override
    public void appendProductStat(List<SaleRecord> recordList, com.albefen.lcyg.dxb.core.base.Statistics statistics) {
        // An empty list prints nothing; otherwise the batch, records, totals and range go to the
        // printer from PrintFactory.
        if (recordList.isEmpty()) return;
        PrintFactory.createPrinter().print(saleDoc, recordList, statistics, startDate, endDate);
    }

    @Override
    protected void prepareData() {
        // Shows getRealMoney minus getPreYhMoney as formatted by BigDecimalUtils, highlighted
        // after its label.
        TextViewUtils.setLabeledText(binding.tvMoney, "货款金额: ",
                BigDecimalUtils.formatSubtract(statistics.getRealMoney(), statistics.getPreYhMoney()), R.color.color_highlight);
    }

    /**
     * Tapping a record opens the batch's detail (DATA as a SaleLine, IS_VIP as the menu gave it).
     */
    @Override
    protected void onItemClick(int position) {
        // The row position is not used: every row opens the same batch, rebuilt from saleDoc as a
        // SaleLine through JsonUtil, with its car number then set from getSupplyCarNo.
        SaleLine batch = JsonUtil.toBean(saleDoc, SaleLine.class);
        batch.setCarNo(saleDoc.getSupplyCarNo());
        ActivityNavigator.startActivityWithExtras(this, BatchSummaryDocNetDetailActivity.class, new String[]{"DATA", "IS_VIP"},
                new Object[]{batch, getIntent().getBooleanExtra("IS_VIP", true)}, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_doc_net;
    }
}
