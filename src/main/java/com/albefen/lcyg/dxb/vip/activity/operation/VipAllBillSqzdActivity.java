/*
 * Shows a member's combined bill list with a header for record count and owed amount, and lets the
 * user open a document or share the statement. initData reads the member from the intent and calls
 * refreshData. requestData passes the paging tag, member id, dates and flags to the presenter, and
 * prepareData fills the header from the returned statistics. useDateRange is shared state: while
 * true, the range returned by the server is copied into the date fields; once false, the user's
 * picked dates are kept. EventBus events either close the screen or force a reload with the server
 * range.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipAllBillSqzdBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleDzModel;
import com.albefen.lcyg.dxb.mvp.view.StockSaleResultView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipAllBillSqzdAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipAllBillSqzdActivity extends SimpleListDataActivity<Sale, VipAllBillSqzdAdapter, ActivityVipAllBillSqzdBinding> implements StockSaleResultView, View.OnClickListener {

    private Vip vip;
    /**
     * Server-supplied bounds (st/et), copied in prepareData and sent back on every load.
     */
    private String rangeStart;
    private String rangeEnd;
    private BottomSheetDialog actionSheet;
    private SaleDzModel presenter;
    /**
     * True until the user picks dates by hand; an EVENT_HANDLE_DOC event sets it back to true.
     */
    private boolean useDateRange = true;

    /**
     * Builds the bottom sheet on first use and reuses it later; only share and cancel get
     * listeners, and onClick handles both.
     */
    private void showActionSheet() {
        if (actionSheet == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.action_sheet, null);
            // 隐藏打印
            view.findViewById(R.id.printBtn).setVisibility(View.GONE);
            view.findViewById(R.id.shareBtn).setOnClickListener(this);
            view.findViewById(R.id.cancelBtn).setOnClickListener(this);
            actionSheet = new BottomSheetDialog(this);
            actionSheet.setContentView(view);
        }
        actionSheet.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_all_bill_sqzd;
    }

    @Override
    public void showRecordsStatWithStatistics(List<CashierItem> dataList, List<Sale> itemList, Statistics statistics) {
        super.showRecordsStatWithStatistics(dataList, itemList, statistics);
        // Load-more is switched off after every result, whatever the base call set, so reaching
        // the end of the list does not request another page.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initLoadingDialog() {
        // Paging cursor: null requests the first page; otherwise it is the string form of the last
        // loaded item's created timestamp, so the next load continues after that row.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        bindAdapter(new VipAllBillSqzdAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        // Every load sends both the picker dates and the server bounds, together with the range
        // flag and the refresh and paging state.
        presenter.loadSaleDz(tag, vip.getId(), startDate, endDate, rangeStart, rangeEnd, refreshing, useDateRange, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Statistics is cast to QueryParams, so the presenter must deliver that subtype or this
        // line throws ClassCastException.
        QueryParams params = (QueryParams) this.statistics;
        binding.summaryText.setText("单数: " + params.getRecordCount());
        binding.amountText.setText("欠款: " + BigDecimalUtils.formatTwoDecimals(params.getQkMoney()));
        // Returned bounds are adopted only while the range is server-driven, so a manual pick is
        // never overwritten; each pair is copied only when both ends are non-null.
        if (useDateRange) {
            // 数据区间
            if (params.getSt() != null && params.getEt() != null) {
                rangeStart = params.getSt();
                rangeEnd = params.getEt();
            }
            if (params.getStartTime() != null && params.getEndTime() != null) {
                // Parsing and then formatting normalises the server time strings before they fill
                // startDate/endDate and the two date labels.
                startDate = DateUtils.format(DateUtils.parse(params.getStartTime()));
                endDate = DateUtils.format(DateUtils.parse(params.getEndTime()));
                startDateView.setText(DateUtils.format(startDate));
                endDateView.setText(DateUtils.format(endDate));
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing extra shows an error dialog and stops setup with presenter left null; EventBus
        // is already registered at that point, so the unregister in onDestroy still has a matching
        // call.
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        if (vip == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        presenter = new SaleDzModel(this, this);
        refreshData();
    }

    @Override
    public void showResultError(String error) {
        // The incoming string is handed to the mini-program share with a title built from the
        // member name; with a manual range the period view is built from the chosen dates,
        // otherwise it is built without dates.
        View view = useDateRange ? new AccountPeriodView(this).createView() : new AccountPeriodView(this, startDate, endDate).createView();
        String title = NoticeKind.VIP_DZ_ALL.getDesc(vip.getVipName());
        WeChatShare.shareMiniProgramWithPath(this, view, error, title);
    }

    @Override
    protected void init() {
        super.init();
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
    }

    @OnClick(R.id.moreBtn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.moreBtn) {
            showActionSheet();
        }
    }

    @Override
    protected void onItemClick(int position) {
        // Out-of-range positions are ignored, as are rows whose data is not a DocumentRecord or
        // that carry no sale.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        Sale sale = null;
        CashierItem item = summaries.get(position);
        if (item.getData() instanceof DocumentRecord) {
            sale = ((DocumentRecord) item.getData()).getSale();
        }
        if (sale == null) return;
        // XS, XSFJ, XT and XTFJ open the sale detail, the HY settlement group opens settlement
        // detail, and HYQK/HYQKFJ open debt detail; any other type does nothing.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
            case XSFJ:
            case XT:
            case XTFJ:
                // The skip mode travels as its ordinal, so the receiver must map the integer back
                // to SaleSkipMode.
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, new String[]{"ID", "SKIP_MODE"}, new Object[]{sale.getId(), SaleSkipMode.SQZD_TO_DETAIL.ordinal()}, false);
                break;
            case HYCZ:
            case HYCZFJ:
            case HYTK:
            case HYJS:
            case HYXDJS:
            case HYJSFJ:
            case HYXDJSFJ:
                ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class, new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
            case HYQK:
            case HYQKFJ:
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class, new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
        }
    }

    @Override
    protected void onDateRangeSelected(int which, int year, int day, String startDate, String endDate) {
        // The flag is cleared before delegating, so from here on prepareData keeps the picked
        // dates and loads and shares send the manual-range flag.
        useDateRange = false;
        super.onDateRangeSelected(which, year, day, startDate, endDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Any other EventType is ignored.
        if (type == EventType.EVENT_HANDLE_SELECT_SETTLEMENT) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            // A handled document resets to the server range and reloads from scratch, discarding
            // any manual date pick.
            useDateRange = true;
            refreshData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareBtn:
                // Share sends the current dates and range flag, and the sheet closes at once,
                // before any result arrives.
                presenter.loadShareUrl(vip.getId(), startDate, endDate, useDateRange);
                actionSheet.dismiss();
                break;
            case R.id.cancelBtn:
                actionSheet.dismiss();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call at the start of initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
