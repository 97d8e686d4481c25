/*
 * Shows a supplier's settlement bills as a paged list, loaded through SupplyBalanceDzPresenter for
 * the Supplier passed in the intent under SUPPLIER. requestData sends the paging tag, the date
 * range and the defaultRange flag; prepareData then shows the footer total and, while defaultRange
 * is true, adopts the range the server reports back. Picking a date range or a month clears
 * defaultRange, while a document-handled event or result code 117 sets it again and reloads. Rows
 * open detail or payment screens, and the query button prints the whole list.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.ledger.presenter.SupplyBalanceDzPresenter;
import com.albefen.lcyg.dxb.view.listing.ItemTotalView;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierZdlsAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商账单流水查询
 */
public class SupplierZdlsActivity extends SimpleListDataActivity<SettlementBill, SupplierZdlsAdapter, ActivityVipZdlsBinding>
        implements ItemTotalView {

    private Supplier supplier;

    /**
     * True while the list follows the range reported by the server; prepareData copies that range
     * into the view only while it is set, user date choices clear it and refresh triggers set it
     * again.
     */
    private boolean defaultRange = true;

    Drawable expandedDrawable;

    Drawable collapsedDrawable;

    private SupplyBalanceDzPresenter presenter;

    /**
     * Server-supplied st/et values, copied in prepareData only when defaultRange is set and both
     * are present, then sent back on every requestData; they stay null until the first such
     * response.
     */
    private String startTimeSt;

    private String endTimeSt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_zdls;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes before the supplier check, so even the early return below leaves it
        // matched by the unregister in onDestroy.
        initDateLists();
        EventBus.getDefault().register(this);

        supplier = ((Supplier) getIntent().getSerializableExtra("SUPPLIER"));
        // Without a supplier the error dialog is shown and neither the presenter nor the first
        // refresh is set up.
        if (supplier == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new SupplyBalanceDzPresenter(this, this);
        refreshData();
    }

    @Override
    protected void initLoadingDialog() {
        // tag becomes the creation timestamp of the last loaded item, or null when nothing is
        // loaded; requestData passes it as the presenter's first argument.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        bindAdapter(new SupplierZdlsAdapter(this, summaries));
        // Only taps on tvPaid react; a bill whose paid amount is zero (for example 0.00) opens
        // nothing, otherwise the bill goes to SupplierCkzdJsdjActivity under SUPPLY.
        adapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.tvPaid) {
                SettlementBill entity = (SettlementBill) summaries.get(position).getData();
                if (entity.getQkPaidMoney().doubleValue() == 0) {
                    return;
                }
                ActivityNavigator.startActivityWithExtras(this, SupplierCkzdJsdjActivity.class,
                        new String[]{"SUPPLY"}, new Object[]{entity}, false);
            }
        }));
    }

    @Override
    protected void requestData() {
        // startTimeSt and endTimeSt are null on the first request and only filled once prepareData
        // has read them from a response.
        presenter.loadSupplyBalances(tag, supplier.getId(), startDate, endDate,
                startTimeSt, endTimeSt, refreshing, defaultRange, loadingMore);
    }

    @Override
    protected void prepareData() {
        TextViewUtils.setColoredText(binding.footerText, "核算货款: ",
                BigDecimalUtils.formatTwoDecimals(statistics.getHsMoney()), R.color.color_highlight);
        // statistics is cast to QueryParams here, so the statistics delivered to this screen must
        // be that type.
        QueryParams params = (QueryParams) this.statistics;

        // Each pair is copied only when both ends are non-null, so a response carrying just one
        // end leaves the previous values in place.
        if (defaultRange){
            if (params.getSt() != null && params.getEt() != null) {
                startTimeSt = params.getSt();
                endTimeSt = params.getEt();
            }
            if (params.getStartTime() != null && params.getEndTime() != null){
                // The parsed dates are widened to the start and end of their days before they are
                // stored and shown.
                startDate = DateUtils.startOfDay(DateUtils.parseDate(params.getStartTime()));
                endDate = DateUtils.endOfDay(DateUtils.parseDate(params.getEndTime()));

                startDateView.setText(DateUtils.formatDate(startDate));
                endDateView.setText(DateUtils.formatDate(endDate));
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        binding.toolbar.setTitleEndTvText("增减流水");

        expandedDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);

        collapsedDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);

        // Opens SupplierShlsActivity with the supplier and the dates currently in effect, whether
        // they came from the server or from the user.
        binding.toolbar.setTitleEndTvClick(view -> {
            ActivityNavigator.startActivityWithExtras(this, SupplierShlsActivity.class,
                    new String[]{"SUPPLIER", "START_TIME", "END_TIME"},
                    new Object[]{supplier, startDate, endDate}, true);
        });
        binding.toolbar.setTitlePopupTvClick(view -> ActivityNavigator.startActivityWithExtras(this, SupplierCkzdActivity.class,
                new String[]{"SUPPLIER"}, new Object[]{supplier}, false));

        // The month query entry is hidden by default in the shared search layout and only enabled
        // here.
        binding.searchLayout.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.monthQueryText.setText("按月查询");
        binding.searchLayout.monthQueryLayout.setOnClickListener(view -> showMonthPicker());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 117 from a launched screen resets to the default range and reloads; any
        // other result is ignored.
        if (resultCode == 117){
            defaultRange = true;
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType){
        // Both onEventMessage overloads react to EVENT_HANDLE_DOC the same way, one for a bare
        // EventType post and one for an ActionPayload, so either form reloads with the default
        // range.
        if (eventType == EventType.EVENT_HANDLE_DOC) {
            defaultRange = true;
            refreshData();
        }
    }

    @Override
    protected void onDateRangeSelected(int id, int position, int selectedId, String startDate, String endDate) {
        // The flag is cleared before the base class handles the choice, so the user's range is
        // kept instead of being overwritten by the server's in prepareData.
        defaultRange = false;
        super.onDateRangeSelected(id, position, selectedId, startDate, endDate);
    }

    @Override
    protected void onMonthPicked(int year, int month, int day, View view) {
        defaultRange = false;
        super.onMonthPicked(year, month, day, view);
    }

    @OnClick({R.id.statistics_button, R.id.query_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_button:
                showStatisticsPopup();
                break;
            case R.id.query_button:
                // Load the whole list first unless every record is already loaded
                if (statistics == null) return;
                // For example, a recordCount of 50 against 20 loaded items fetches every bill
                // first, while 50 against 50 prints at once with a total of 0; a tap before any
                // statistics arrive does nothing.
                if (statistics.getRecordCount().longValue() != items.size()) {
                    presenter.loadAllSupplyBalances(supplier.getId(), startDate, endDate, defaultRange);
                } else {
                    showTotals(items, statistics, 0);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            defaultRange = true;
            refreshData();
        }
    }


    @Override
    protected void onItemClick(int position) {
        // Out-of-range positions and rows whose data is not a SettlementBill are ignored.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        CashierItem item = summaries.get(position);
        SettlementBill entity = null;
        if (item.getData() instanceof SettlementBill) {
            entity = (SettlementBill) item.getData();
        }
        if (entity == null) {
            return;
        }
        // DXHS bills open the accounting detail screen and the listed GS types open the settlement
        // detail screen, both with the bill id; every other type opens nothing.
        switch (DocumentType.of(entity.getDocumentType())) {
            case DXHS:
                ActivityNavigator.startActivityWithExtras(SupplierZdlsActivity.this, HsDocNetDetailActivity.class,
                        new String[]{"ID"}, new Object[]{entity.getId()}, false);
                break;
            case GSTK:
            case GSYF:
            case GSYFFJ:
            case GSJS:
            case GSJSFJ:
            case GSXDJS:
            case GSXDJSFJ:
                ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetDetailActivity.class,
                        new String[]{"ID"}, new Object[]{entity.getId()}, false);
                break;
            default:
                break;
        }
    }

    private void showStatisticsPopup() {
        // The popup receives the current statistics, supplier and range, plus a ZdlsPopupListener
        // bound to this activity.
        DocStatisticsPopup.show(this, binding.containerLayout, statistics,
                supplier, startDate, endDate,
                DocType.SUPPLIER_CKZD, new ZdlsPopupListener(this));
    }

    @Override
    public void showTotals(List<SettlementBill> list, Statistics statistics, double total) {
        // An empty list only shows a message; otherwise the printed range runs from the first
        // item's creation time to the last item's.
        if (list.isEmpty()) {
            showMessage("暂无数据");
            return;
        }
        int len = list.size();
        PrintFactory.createPrinter().printList(supplier, list, statistics,
                DateUtils.formatDateTime(list.get(0).getCreatedTime()),
                DateUtils.formatDateTime(list.get(len - 1).getCreatedTime()));
    }
}
