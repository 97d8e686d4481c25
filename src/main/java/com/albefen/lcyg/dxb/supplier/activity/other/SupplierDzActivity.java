/*
 * Shows the reconciliation ledger for the Supplier passed under the "SUPPLIER" extra, with date
 * filtering, a statistics popup, printing and sharing. initData registers with EventBus and builds
 * the presenter before refreshData; requestData pages by a tag holding the last row's created
 * timestamp, and prepareData reads the returned QueryParams to set the date range, balances and
 * header. initialQuery starts true, turns false once the user picks a date range, and is set back
 * to true whenever an event or activity result reloads from page 1; it is sent with every load,
 * share and full fetch. Printing uses the loaded rows when all records are present, otherwise it
 * requests the full set from the presenter.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.ToastUtil;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierReconciliationBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierDzPresenter;
import com.albefen.lcyg.dxb.view.listing.CartView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierDzAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 与供应商对账
 */
public class SupplierDzActivity extends SimpleListDataActivity<SettlementBill, SupplierDzAdapter, ActivitySupplierReconciliationBinding> implements CartView {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    Drawable sortUpIcon;
    Drawable sortDownIcon;

    private SupplierDzPresenter presenter;
    /**
     * Supplier-defined range taken from the statistics on the initial query and sent with every
     * page request next to startDate and endDate.
     */
    private String startDate2;
    private String endDate2;

    private Supplier supplier;
    /**
     * Balances parsed from the statistics' others map in prepareData and passed to the printer;
     * they stay 0.0 until a response carries them and keep their old value when a later response
     * omits them.
     */
    private double accountBalance;
    private double timeAccountBalance;
    private boolean initialQuery = true;  //是否为初次查询
    /**
     * Built on first use and then reused, so its layout is inflated and its listeners attached
     * only once.
     */
    private BottomSheetDialog actionSheet;

    static {
        initJoinPoints();
    }

    //注册点击方法的切入点
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierDzActivity.java", SupplierDzActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.other.SupplierDzActivity",
                        "android.view.View", "view", "", "void"), 117);
    }

    @OnClick({R.id.iv_sort, R.id.toolbar_title_bar})
    public void onViewClicked(View view) {
        // The clicked view is the join point's only argument, so the advice's scan finds it and
        // the fast-click check is made for that view.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //过滤快速重复点击后再执行点击逻辑
    private static final void onViewClickedAdvice(SupplierDzActivity activity, View view, JoinPoint joinPoint, NoFastClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            doViewClicked(activity, view, proceedingJoinPoint);
        }
    }

    private static final void doViewClicked(SupplierDzActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.toolbar_title_bar:
                // Both actions need statistics from a completed load; before the first response
                // the click does nothing.
                if (activity.statistics == null) return;
                activity.showStatisticsPopup();
                break;
            case R.id.iv_sort:
                if (activity.statistics == null) return;
                // getRecordCount is the total reported for the query; with, say, 20 of 45 rows
                // loaded the full range is fetched first, otherwise the loaded rows are printed at
                // once with an adjust amount of 0.
                if (activity.statistics.getRecordCount() != activity.items.size()) {
                    activity.presenter.loadAllSupplyBalances(activity.supplier.getId(), activity.startDate, activity.endDate, activity.initialQuery);
                } else {
                    activity.drawChart(activity.items, activity.statistics, 0, activity.accountBalance, activity.timeAccountBalance);
                }
                break;
        }
    }

    @Override
    protected void onDateRangeSelected(int startYear, int endYear, int startMonth, String startDate2, String endDate2) {
        // After a user-picked range the server's range must no longer overwrite the date fields in
        // prepareData.
        initialQuery = false;
        super.onDateRangeSelected(startYear, endYear, startMonth, startDate2, endDate2);
    }

    @Override
    protected void init() {
        super.init();
        sortUpIcon = getResources().getDrawable(R.drawable.ic_arrow_top);
        sortDownIcon = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        binding.toolbar.setTitleEndTvClick(view -> {
            // The share sheet is only offered once rows are loaded.
            if (items.isEmpty()) {
                showMessage("暂无数据");
                return;
            }
            showActionSheet();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 117 reloads from the first page with initialQuery reset, so the server
        // range is applied again.
        if (resultCode == 117) {
            pageIndex = 1;
            initialQuery = true;
            refreshData();
        }
    }

    private void showActionSheet() {
        if (actionSheet == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_share_layout, null);
            view.findViewById(R.id.tv_title).setVisibility(View.GONE);
            // Both buttons go through onClick below, which switches on the view id.
            view.findViewById(R.id.btn_share).setOnClickListener(this::onClick);
            view.findViewById(R.id.btn_cancel).setOnClickListener(this::onClick);
            actionSheet = new BottomSheetDialog(this);
            actionSheet.setContentView(view);
        }
        actionSheet.show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                // Shares with the same supplier, date range and initialQuery as the list, and
                // closes the sheet right after starting the request.
                presenter.shareSupplierDz(supplier.getId(), startDate, endDate, initialQuery);
                actionSheet.dismiss();
                break;
            case R.id.btn_cancel:
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, which runs before the supplier check, so it holds
        // even when the screen exited early.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // Any other event type arriving on this channel is ignored.
        if (eventType == EventType.EVENT_RELOAD_DZ_DATA) {
            pageIndex = 1;
            initialQuery = true;
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // EVENT_HANDLE_DOC wrapped in an ActionPayload reloads from page 1 with the server range
        // applied again.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            pageIndex = 1;
            initialQuery = true;
            refreshData();
        }
    }

    @Override
    protected void initLoadingDialog() {
        // Paging cursor: null asks for the first page, otherwise it is the last loaded row's
        // created timestamp as a string, so after 20 rows it is the 20th row's timestamp.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        // The adapter shows summaries, the CashierItem rows, not items; onItemClick indexes that
        // same list.
        bindAdapter(new SupplierDzAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        presenter.loadSupplyBalances(tag, supplier.getId(), startDate, endDate, startDate2, endDate2, refreshing, initialQuery, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Before any response statistics is null and nothing is prepared; the cast below expects
        // the presenter to deliver QueryParams.
        if (statistics == null) return;
        QueryParams params = (QueryParams) statistics;
        // Only the initial query lets the server range overwrite the dates; after a user pick only
        // the balances are read.
        if (initialQuery) {
            //供应商自定义数据范围
            if (params.getSt() != null && params.getEt() != null) {
                this.startDate2 = params.getSt();
                this.endDate2 = params.getEt();
            }
            // The range is widened to the start of the first day and the end of the last day, and
            // the date fields show the same dates.
            if (params.getStartTime() != null && params.getEndTime() != null) {
                /*通过条件查询获取开始日期和结束截止*/
                this.startDate = DateUtils.toDayStart(DateUtils.toDate(params.getStartTime()));
                this.endDate = DateUtils.toDayEnd(DateUtils.toDate(params.getEndTime()));
                startDateView.setText(DateUtils.formatDate(params.getStartTime()));
                endDateView.setText(DateUtils.formatDate(params.getEndTime()));
            }
        }
        if (params.getOthers() == null) return;
        if (params.getOthers().get("accountBalance") != null) {
            // Balances arrive as plain objects and are parsed from their string form; a
            // non-numeric value shows a toast and leaves the previous balance in place.
            try {
                this.accountBalance = Double.parseDouble(params.getOthers().get("accountBalance").toString());
                // Only accountBalance is shown in the header; timeAccountBalance is kept for
                // printing.
                TextViewUtils.setLabelValue(binding.emptyText, "应结: ", BigDecimalUtils.formatMoney(accountBalance), R.color.color_highlight);
            } catch (Exception e) {
                ToastUtil.show("数据异常");
            }
        }
        if (params.getOthers().get("timeAccountBalance") != null) {
            try {
                this.timeAccountBalance = Double.parseDouble(params.getOthers().get("timeAccountBalance").toString());
            } catch (Exception e) {
                ToastUtil.show("数据异常");
            }
        }
    }

    //Start--------------业务操作相关方法------------Start//

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_reconciliation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        if (supplier == null) {
            AppHelper.init(this);
            return;
        }
        presenter = new SupplierDzPresenter(this, this);
        refreshData();
    }

    @Override
    protected void onItemClick(int position) {
        // Ignores positions outside summaries.
        if (position < 0 || position >= summaries.size()) return;
        CashierItem summary = summaries.get(position);
        // A row whose data is not a SettlementBill does nothing when tapped.
        SettlementBill data = summary.getData() instanceof SettlementBill ? (SettlementBill) summary.getData() : null;
        if (data == null) return;
        DocumentType documentType = DocumentType.of(data.getDocumentType());
        // DXHS documents open HsDocNetDetailActivity, the seven listed GS types open
        // SupplierSettlementDocNetDetailActivity, and any other type does nothing; both screens
        // get only the bill id under "ID".
        switch (documentType) {
            case DXHS:
                String[] tags = {"ID"};
                Object[] values = {data.getId()};
                ActivityNavigator.startActivityWithExtras(this, HsDocNetDetailActivity.class, tags, values, false);
                break;
            case GSJS:
            case GSJSFJ:
            case GSTK:
            case GSXDJS:
            case GSXDJSFJ:
            case GSYF:
            case GSYFFJ:
                String[] tagsD = {"ID"};
                Object[] valuesD = {data.getId()};
                ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetDetailActivity.class, tagsD, valuesD, false);
                break;
        }
    }

    @Override
    public void showShareUrl(String message) {
        // On the initial query the shared card uses AccountPeriodView's default period, otherwise
        // the chosen startDate and endDate.
        AccountPeriodView accountPeriodView = initialQuery ? new AccountPeriodView(this) : new AccountPeriodView(this, startDate, endDate);
        WeChatShare.shareMiniProgramCard(this, accountPeriodView.createView(), "YOUR_MINI_PROGRAM_ID", message, NoticeKind.SUPPLIER_DZ.getDesc(supplier.getSupplierName()));
    }

    @Override
    public void drawChart(List<SettlementBill> items, Statistics statistics, double adjustAmount, double accountBalance, double timeAccountBalance) {
        // Empty input shows a message and prints nothing; the printed period runs from the first
        // row's created date to the last row's, in list order.
        if (items.isEmpty()) {
            showMessage("暂无数据");
            return;
        }
        PrintFactory.createPrinter().printSupplierDz(supplier, items, statistics, adjustAmount, accountBalance, timeAccountBalance, DateUtils.formatShortDate(items.get(0).getCreatedTime()), DateUtils.formatShortDate(items.get(items.size() - 1).getCreatedTime()));
    }

    //End--------------业务操作相关方法------------End//

    //Start--------------私有方法------------Start//

    private void showStatisticsPopup() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
        // The popup is anchored on rootLayout with no shadow, reports to
        // ReconciliationPopupListener, and shows the current statistics for this supplier and date
        // range.
        builder.hasShadowBg(false);
        builder.atView(binding.rootLayout);
        builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom);
        builder.setPopupCallback(new ReconciliationPopupListener(this));
        BasePopupView popup = new DocStatisticsPopup(this, statistics, supplier, startDate, endDate, DocType.SUPPLIER_DZ);
        builder.asCustom(popup);
        popup.show();
    }

    //End--------------私有方法------------End//

}
