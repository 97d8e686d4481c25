/*
 * Shows one customer's documents, taken from the "VIP" extra, loaded through
 * SaleDzPresenter.loadSaleDz with tag, the last loaded row's created timestamp, and the refreshing
 * and loadingMore flags. prepareData updates the record count and, only while defaultRange is set,
 * takes over the server's start and end dates and its st/et strings, so a range the user picked is
 * not replaced. Row taps open the detail screen for the document's type. The query button fetches
 * the full list when not every row is loaded, then prints through showDiscountedTotal. EventBus
 * document events and result 117 go back to the server's range and reload.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.mvp.view.DiscountTotalView;
import com.albefen.lcyg.dxb.presenter.sale.SaleDzPresenter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipZdlsAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户账单流水 (dzType 3): the customer's documents with their running balance. The toolbar opens
 * the sales flow (售货流水), a paid amount opens the payments that cleared it, and the query button
 * prints the whole flow.
 */
public class VipZdlsActivity extends SimpleListDataActivity<Sale, VipZdlsAdapter, ActivityVipZdlsBinding>
        implements DiscountTotalView {

    Drawable drawableUp;
    Drawable drawableDown;

    /**
     * Stays null when the VIP extra is missing, since initData returns before creating it.
     */
    private SaleDzPresenter presenter;

    private Vip vip;

    /**
     * True while the range is the one the server reports back; a range or month the user picks
     * clears it, and every external refresh sets it again.
     */
    private boolean defaultRange = true;

    /**
     * The server's st/et strings, copied in prepareData only while defaultRange holds and only
     * when both are present; null until then, and sent back with every loadSaleDz call.
     */
    private String startTimeSt;
    private String endTimeSt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_zdls;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDateLists();
        // Registered before the VIP check so that onDestroy, which unregisters unconditionally,
        // has a matching registration even when the screen stops at the data error dialog.
        EventBus.getDefault().register(this);
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        // Without a VIP the error dialog shows, and neither the presenter nor a first load is
        // started.
        if (vip == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new SaleDzPresenter(this, this);
        // The first load runs with defaultRange still true, so the dates shown come from the
        // server's reply.
        refreshData();
    }

    @Override
    protected void init() {
        super.init();
        drawableUp = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_top, null);
        drawableDown = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_bottom, null);
        binding.toolbar.setTitleEndTvText("售货流水");
        // Opens the sales flow with the VIP and the dates shown at that moment, so it starts on
        // the same range as this list.
        binding.toolbar.setTitleEndTvClick(view -> ActivityNavigator.startActivityWithExtras(this, VipShlsActivity.class,
                new String[]{"VIP", "START_TIME", "END_TIME"}, new Object[]{vip, startDate, endDate}, true));
        // The title popup opens VipCkzdActivity for the same VIP, without any dates.
        binding.toolbar.setTitlePopupTvClick(view -> ActivityNavigator.startActivityWithExtras(this, VipCkzdActivity.class,
                new String[]{"VIP"}, new Object[]{vip}, false));
        binding.searchLayout.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.monthQueryText.setText("按月查询");
        binding.searchLayout.monthQueryLayout.setOnClickListener(view -> showMonthPicker());
    }

    @Override
    protected void initLoadingDialog() {
        // tag is the created timestamp of the last row in items, as text, or null when nothing is
        // loaded; requestData passes it to loadSaleDz as the first argument.
        tag = items.isEmpty() ? null : items.get(items.size() - 1).getCreatedTimestamp().toString();
    }

    @Override
    protected void initViews() {
        // The adapter shows summaries, not items: each row is a CashierItem, and both click
        // handlers read its data as a DocumentRecord.
        bindAdapter(new VipZdlsAdapter(this, summaries));
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            DocumentRecord record = (DocumentRecord) summaries.get(position).getData();
            Sale sale = record.getSale();
            if (view.getId() == R.id.signOff) {
                // Only a document with a paid part has payments to show.
                if (record.getQkPaidMoney().doubleValue() != 0) {
                    ActivityNavigator.startActivityWithExtras(this, VipCkzdJsdjActivity.class,
                            new String[]{"SALE"}, new Object[]{sale}, false);
                }
            } else if (view.getId() == R.id.djyc && sale.getPayCount() != 0) {
                ActivityNavigator.startActivityWithExtras(this, VipJsdjSaleDocActivity.class,
                        new String[]{"SALE"}, new Object[]{sale}, false);
            }
        });
    }

    @Override
    protected void requestData() {
        // Sends the visible dates and the st/et strings side by side, plus the refreshing,
        // defaultRange and loadingMore flags as they stand at this moment.
        presenter.loadSaleDz(tag, vip.getId(), startDate, endDate, startTimeSt, endTimeSt,
                refreshing, defaultRange, loadingMore);
    }

    @Override
    protected void prepareData() {
        // The count is written before the checks below, so it also updates when the user picked
        // the range.
        TextViewUtils.setLabelValue(binding.footerText, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.arsenic);
        // With a user-picked range (defaultRange false), or statistics of another type, the
        // returned range is ignored and the date views keep the user's choice.
        if (!(statistics instanceof QueryParams) || !defaultRange) {
            return;
        }
        QueryParams params = (QueryParams) statistics;
        // Both ends must be present: a reply with st but no et leaves the previous pair in place,
        // so the two never come from different replies.
        if (params.getSt() != null && params.getEt() != null) {
            startTimeSt = params.getSt();
            endTimeSt = params.getEt();
        }
        if (params.getStartTime() != null && params.getEndTime() != null) {
            // Parsed dates are widened to whole days; for example, a start and end on the same
            // date cover that day from its start to its end, and the date views show the new
            // range.
            startDate = DateUtils.startOfDay(DateUtils.parseDate(params.getStartTime()));
            endDate = DateUtils.endOfDay(DateUtils.parseDate(params.getEndTime()));
            startDateView.setText(DateUtils.formatDate(startDate));
            endDateView.setText(DateUtils.formatDate(endDate));
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.statistics_button) {
            DocStatisticsPopup.show(this, binding.containerLayout, statistics, vip, startDate, endDate,
                    DocType.VIP_CKZD, new VipZdlsDrawablePopupListener(this));
        } else if (view.getId() == R.id.query_button) {
            // The whole flow is loaded first unless every row is already here.
            if (statistics == null) return;
            // Example: a count of 120 with 20 rows loaded asks loadSaleDzStat for the full list
            // over the shown dates; 20 of 20 prints the loaded rows at once, with amount 0.
            if (statistics.getRecordCount().longValue() != items.size()) {
                presenter.loadSaleDzStat(vip.getId(), startDate, endDate, defaultRange);
            } else {
                showDiscountedTotal(items, statistics, 0);
            }
        }
    }

    @Override
    public void showDiscountedTotal(List<Sale> sales, Statistics statistics, double amount) {
        // An empty list shows a message and prints nothing, which also keeps the get(0) below from
        // failing.
        if (sales.isEmpty()) {
            showMessage("暂无数据");
            return;
        }
        // The first and last sales' created times label the printed period, so the printed range
        // follows the order of the list rather than the picked dates.
        PrintFactory.createPrinter().printVipLedger(vip, sales, statistics,
                DateUtils.formatDateTime(sales.get(0).getCreatedTime()),
                DateUtils.formatDateTime(sales.get(sales.size() - 1).getCreatedTime()));
    }

    @Override
    protected void onItemClick(int position) {
        // Out-of-range positions are ignored.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        CashierItem item = summaries.get(position);
        // Rows whose data is not a DocumentRecord, or that carry no sale, open nothing.
        Sale sale = item.getData() instanceof DocumentRecord ? ((DocumentRecord) item.getData()).getSale() : null;
        if (sale == null) {
            return;
        }
        // Any document type not listed reaches default and opens no screen.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ:
                // SKIP_MODE is passed as the enum's ordinal, so reordering SaleSkipMode changes
                // the value the detail screen receives.
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, new String[]{"ID", "SKIP_MODE"},
                        new Object[]{sale.getId(), SaleSkipMode.ZDLS_TO_DETAIL.ordinal()}, false);
                break;
            // These seven types share the settlement detail screen, keyed by the sale id.
            case HYTK:
            case HYCZ:
            case HYCZFJ:
            case HYJS:
            case HYJSFJ:
            case HYXDJS:
            case HYXDJSFJ:
                ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class,
                        new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
            case HYQK:
            case HYQKFJ:
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class,
                        new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 117 resets to the server's range and reloads; any other result
        // leaves the list and range as they are.
        if (resultCode == 117) {
            defaultRange = true;
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the start of initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both overloads react only to EVENT_HANDLE_DOC, whether posted bare or inside an
     * ActionPayload, and run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_HANDLE_DOC) {
            // Going back to the server's range first means the reply's dates replace any range the
            // user had picked.
            defaultRange = true;
            refreshData();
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
    protected void onDateRangeSelected(int year, int month, int day, String start, String end) {
        // Cleared before calling super, so the flag is already false for any load the superclass
        // starts, and prepareData then keeps the picked range.
        defaultRange = false;
        super.onDateRangeSelected(year, month, day, start, end);
    }

    @Override
    protected void onMonthPicked(int year, int month, int tag, View view) {
        // Same as a picked range: the chosen month is kept over the server's range until a
        // document event or result 117 sets defaultRange again.
        defaultRange = false;
        super.onMonthPicked(year, month, tag, view);
    }
}
