/*
 * Lists a supplier's SettlementBill records for a date range, loaded through DzRecordPresenter and
 * shown by SupplierShlsAdapter. initData reads the supplier, registers with EventBus, creates the
 * presenter and starts a refresh. requestData sends the current tag, dates and fromDoc flag, and
 * prepareData applies the returned statistics, taking server date ranges only while fromDoc is
 * true. The user's date or month choices clear fromDoc, and doc-handling events set it again and
 * refresh. Item clicks open a detail screen chosen by document type, and the summary button,
 * filtered by NoFastClickAspect, prints the ledger or first asks the presenter for the count.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipShlsBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.view.listing.ItemStatusView;
import com.albefen.lcyg.dxb.ledger.presenter.DzRecordPresenter;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierShlsAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商增减流水
 */
public class SupplierShlsActivity extends SimpleListDataActivity<SettlementBill, SupplierShlsAdapter, ActivityVipShlsBinding> implements ItemStatusView {
    /**
     * Describes onViewClicked for NoFastClickAspect; the static block fills it before any click
     * can build a join point from it.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;
    /**
     * Read from the "SUPPLIER" intent extra; its id scopes every query and the summary print.
     */
    private Supplier supplier;
    private DzRecordPresenter presenter;
    /**
     * Range taken from the statistics' st/et values while fromDoc is true, and sent back on each
     * records query.
     */
    private String docStartDate, docEndDate;
    /**
     * Starts true so the first response may set the date range; prepareData adopts server dates
     * only while it is true.
     */
    private boolean fromDoc = true;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierShlsActivity.java", SupplierShlsActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.other.SupplierShlsActivity",
                        "android.view.View", "view", "", "void"), 87);
    }

    @Override
    protected void initLoadingDialog() {
        // An empty list gives a null tag; otherwise tag is the last loaded item's creation
        // timestamp as text, which requestData passes first to queryDzRecords.
        if (items.isEmpty())
            tag = null;
        else tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
    }

    @Override
    protected void initViews() {
        SupplierShlsAdapter adapter = new SupplierShlsAdapter(this, items);
        bindAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_shls;
    }

    @Override
    protected void requestData() {
        // refreshing and loadingMore come from the base class and tell the presenter which kind of
        // load this is.
        presenter.queryDzRecords(tag, supplier.getId(), startDate, endDate, docStartDate, docEndDate, fromDoc, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        TextViewUtils.setColoredValue(binding.docCountTv, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.blue_color);
        // The statistics object must really be a QueryParams, or this cast throws
        // ClassCastException.
        QueryParams queryParams = (QueryParams) statistics;
        if (fromDoc) {
            // Each pair is applied only when both ends are non-null, so a half-filled range never
            // replaces the current one.
            if (queryParams.getSt() != null && queryParams.getEt() != null) {
                docStartDate = queryParams.getSt();
                docEndDate = queryParams.getEt();
            }
            if (queryParams.getStartTime() != null && queryParams.getEndTime() != null) {
                // The raw times are widened with DateUtils' day start and day end. For example, a
                // start time in mid-afternoon becomes the start of that same day, and both date
                // views are updated to match.
                startDate = DateUtils.getDayStart(DateUtils.toDate(queryParams.getStartTime()));
                endDate = DateUtils.getDayEnd(DateUtils.toDate(queryParams.getEndTime()));
                startDateView.setText(DateUtils.formatDate(startDate));
                endDateView.setText(DateUtils.formatDate(endDate));
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        binding.toolbar.setTitleText("增减流水");
        binding.listHeader.amountLabelTv.setText("应结变动");
        // Opens SupplierZdlsActivity with the supplier and the range currently on screen.
        binding.toolbar.setTitleEndTvClick(view -> {
            String keys[] = new String[]{"SUPPLIER", "START_TIME", "END_TIME"};
            Object values[] = new Object[]{supplier, startDate, endDate};
            ActivityNavigator.startActivityWithExtras(this, SupplierZdlsActivity.class, keys, values, true);
        });
        binding.dateFilter.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.dateFilter.monthQueryText.setText("按月查询");
        binding.dateFilter.monthQueryLayout.setOnClickListener(v -> showMonthPicker());
    }

    @Override
    protected void onItemClick(int position) {
        // Positions outside the loaded list, and null items, are ignored.
        if (position < 0 || position >= items.size()) return;
        SettlementBill bill = items.get(position);
        if (bill == null) return;
        DocumentType documentType = DocumentType.of(bill.getDocumentType());
        // Only the settlement types listed here and DXHS open a screen; any other type does
        // nothing.
        switch (documentType) {
            case GSTK:
            case GSJS:
            case GSYF:
            case GSYFFJ:
            case GSXDJS:
            case GSXDJSFJ:
            case GSJSFJ:
                String keys[] = new String[]{"ID"};
                Object values[] = new Object[]{bill.getId()};
                ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetDetailActivity.class, keys, values, false);
                break;
            case DXHS:
                // keys and values declared in the case above stay in scope for the whole switch,
                // so here they are only reassigned.
                keys = new String[]{"ID"};
                values = new Object[]{bill.getId()};
                ActivityNavigator.startActivityWithExtras(this, HsDocNetDetailActivity.class, keys, values, false);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, which happens before the supplier check, so every
        // unregister has a matching register.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initDateLists();
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        if (supplier == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new DzRecordPresenter(this, this);
        this.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        // Other event types are ignored. Setting fromDoc before the refresh lets the next response
        // reset the date range.
        if (actionPayload.type == EventType.EVENT_HANDLE_DOC) {
            this.fromDoc = true;
            refreshData();
        }
    }

    @Override
    protected void onDateRangeSelected(int code, int i1, int i2, String start, String end) {
        // Cleared before the base call so prepareData keeps the range the user just chose.
        this.fromDoc = false;
        super.onDateRangeSelected(code, i1, i2, start, end);
    }

    @Override
    protected void onMonthPicked(int code, int i1, int i2, View view) {
        this.fromDoc = false;
        super.onMonthPicked(code, i1, i2, view);
    }

    @OnClick(R.id.report_summary_btn)
    public void onViewClicked(View view) {
        // Builds the join point for this call and passes it, with the aspect singleton, to the
        // around body.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAroundBody(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the aspect does not treat it as a repeated fast click
    private static final void onViewClickedAroundBody(SupplierShlsActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View argument; if there is none, clickedView stays null when passed to
        // isFastClick.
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

    private static final void onViewClickedBody(SupplierShlsActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.report_summary_btn) {
            // Nothing can be summarised until a statistics response has arrived.
            if (activity.statistics == null) return;
            // When the server count differs from the loaded items, not every page is loaded yet.
            // For example, with 45 records and 20 loaded, the presenter is asked for the count
            // instead of printing 20 rows.
            if (activity.statistics.getRecordCount() != activity.items.size()) {
                activity.presenter.queryDzCount(activity.supplier.getId(), activity.startDate, activity.endDate);
            } else activity.showSummary(activity.items, activity.statistics);
        }
    }

    @Override
    public void showSummary(List<SettlementBill> vipDzRecordList, Statistics statistics) {
        // The print range runs from the first item's creation time to the last item's, in list
        // order.
        if (vipDzRecordList.isEmpty())
            showMessage("暂无数据");
        else
            PrintFactory.createPrinter().printSupplierLedger(supplier, vipDzRecordList, DateUtils.formatDateTime(vipDzRecordList.get(0).getCreatedTime()), DateUtils.formatDateTime(vipDzRecordList.get(vipDzRecordList.size() - 1).getCreatedTime()));
    }
}
