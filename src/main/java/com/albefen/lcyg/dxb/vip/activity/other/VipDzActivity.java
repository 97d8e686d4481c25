/*
 * Shows a paged list of one member's sale and settlement documents within a date range, with a
 * debt label, a statistics popup, printing and a WeChat share. The member comes from the "VIP"
 * intent extra, and ProductPresenter loads pages and statistics through the initLoadingDialog,
 * requestData and prepareData hooks overridden from SimpleListDataActivity. The resetDateRange
 * flag ties these together. While it is true, dates returned by the server overwrite the local
 * range and the shared period view carries no dates. Picking a range clears it, and a reload after
 * result code 117 or an EVENT_HANDLE_DOC event sets it again.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.databinding.ActivityVipDzBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.ToastUtil;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.presenter.sale.ProductPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleSettleView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipDzAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipDzActivity extends SimpleListDataActivity<Sale, VipDzAdapter, ActivityVipDzBinding> implements SaleSettleView, View.OnClickListener {

    private ProductPresenter presenter;

    private Vip vip;
    private BottomSheetDialog bottomSheetDialog;
    Drawable drawableNormal;
    Drawable drawableHighlight;
    /**
     * Range strings taken from the server's st and et values while resetDateRange is true; they
     * are passed unchanged to every page request and stay null until a prepareData call supplies
     * both values.
     */
    private String startDateText, endDateText;
    /**
     * Last balance parsed from the "accountBalance" entry of the statistics extras; it is also
     * written to the member object and used by the in-memory print path, and it keeps its previous
     * value if parsing fails.
     */
    private double accountBalance;
    /**
     * Parsed the same way from the "timeAccountBalance" entry and used only when printing.
     */
    private double timeAccountBalance;
    private boolean resetDateRange = true; // 是否重置了日期范围

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_dz;
    }

    @Override
    protected void initLoadingDialog() {
        // The tag passed to loadProductSales is the last loaded item's creation timestamp as a
        // string, or null when the list is empty, so a request made with no items loaded carries
        // no tag.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep a reference to a finished activity.
        EventBus.getDefault().register(this);

        // 获取日期
        Date date = new Date();
        // The default range is today, from the start to the end of the current day, and it is
        // shown in the search bar before the first load.
        startDate = DateUtils.getDayStart(date);
        endDate = DateUtils.getDayEnd(date);
        binding.searchLayoutBinding.startDateText.setText(DateUtils.formatDate(startDate));
        binding.searchLayoutBinding.endDateText.setText(DateUtils.formatDate(endDate));

        vip = (Vip) getIntent().getSerializableExtra("VIP");
        // requestData reads both vip and presenter, so both are assigned before the first refresh.
        presenter = new ProductPresenter(this, this);

        refreshData();
    }

    @Override
    protected void initViews() {
        bindAdapter(new VipDzAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        presenter.loadProductSales(tag, vip.getId(), startDate, endDate, startDateText, endDateText, refreshing, resetDateRange, loadingMore);
    }

    @Override
    protected void onItemClick(int position) {
        getDetailData(position);
    }

    @NoFastClick
    private void getDetailData(int position) {
        // Positions index the summaries list, not items; out-of-range positions, rows whose data
        // is not a DocumentRecord and records without a sale are all ignored.
        if (position < 0 || position >= summaries.size()) {
            return;
        }

        CashierItem cashierItem = summaries.get(position);
        Sale sale = cashierItem.getData() instanceof DocumentRecord ? ((DocumentRecord) cashierItem.getData()).getSale() : null;
        if (sale == null) {
            return;
        }

        // Sale types open the sale detail screen, member settlement types open the settlement
        // detail, and the HYQK types open the history-debt detail, each given the sale id; any
        // other type does nothing.
        DocumentType documentType = DocumentType.of(sale.getDocumentType());
        switch (documentType) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ: {
                // SKIP_MODE is sent as an ordinal, so reordering SaleSkipMode constants changes what
                // the detail screen receives.
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, new String[]{"ID", "SKIP_MODE"}, new Object[]{sale.getId(), SaleSkipMode.DZ_TO_DETAIL.ordinal()}, false);
                break;
            }
            case HYCZ:
            case HYCZFJ:
            case HYJS:
            case HYXDJS:
            case HYTK:
            case HYJSFJ:
            case HYXDJSFJ: {
                ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class, new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
            }
            case HYQK:
            case HYQKFJ: {
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class, new String[]{"ID"}, new Object[]{sale.getId()}, false);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    protected void prepareData() {
        if (statistics == null) {
            return;
        }

        // The base statistics object is cast to QueryParams because the date range and the extras
        // map are read from it.
        QueryParams queryParams = (QueryParams) this.statistics;
        // The server's range replaces the local one only while resetDateRange is true, so a range
        // the user picked is kept; each pair of values is applied only when both ends are present.
        if (resetDateRange) {
            if (queryParams.getSt() != null && queryParams.getEt() != null) {
                startDateText = queryParams.getSt();
                endDateText = queryParams.getEt();
            }

            if (queryParams.getStartTime() != null && queryParams.getEndTime() != null) {
                // Parsed times are widened to whole days, so a start of 14:30 becomes the start of
                // that day and the end time becomes the end of its day.
                startDate = DateUtils.getDayStart(DateUtils.parse(queryParams.getStartTime()));
                endDate = DateUtils.getDayEnd(DateUtils.parse(queryParams.getEndTime()));
                startDateView.setText(DateUtils.formatDate(queryParams.getStartTime()));
                endDateView.setText(DateUtils.formatDate(queryParams.getEndTime()));
            }
        }
        if (queryParams.getOthers() != null) {
            if (queryParams.getOthers().get("accountBalance") != null) {
                try {
                    accountBalance = Double.parseDouble(queryParams.getOthers().get("accountBalance").toString());
                    vip.setAccountBalance(accountBalance);
                    // The label shows the negated balance in red, so a stored balance of -120 is
                    // passed as 120.
                    TextViewUtils.setLabelValue(binding.statusText, "欠款: ", BigDecimalUtils.formatTwoDecimals(-accountBalance), R.color.red);
                } catch (Exception e) {
                    ToastUtil.show("数据异常");
                }
            }

            if (queryParams.getOthers().get("timeAccountBalance") != null) {
                try {
                    timeAccountBalance = Double.parseDouble(queryParams.getOthers().get("timeAccountBalance").toString());
                } catch (Exception e) {
                    ToastUtil.show("数据异常");
                }
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // 获取Drawable对象
        drawableNormal = getResources().getDrawable(R.drawable.ic_icons_normal);
        drawableHighlight = getResources().getDrawable(R.drawable.ic_icons_highlight);

        // The toolbar end action opens the share sheet only when items are loaded.
        binding.toolbar.setTitleEndTvClick(view -> {
            if (items.isEmpty()) {
                showMessage("暂无数据");
            } else {
                showBottomSheet();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 117 reloads from the first page with resetDateRange set again, so the next
        // prepareData takes the server's range.
        if (resultCode == 117) {
            pageIndex = 1;
            resetDateRange = true;
            refreshData();
        }
    }

    private void showBottomSheet() {
        // The sheet is inflated once and reused; the Alipay option is hidden and both remaining
        // buttons route to onClick below.
        if (bottomSheetDialog == null) {
            View paymentView = LayoutInflater.from(this).inflate(R.layout.layout_payment_type, null);
            paymentView.findViewById(R.id.alipay_payment_tv).setVisibility(View.GONE);
            paymentView.findViewById(R.id.wechat_share_tv).setOnClickListener(this);
            paymentView.findViewById(R.id.cancel_button).setOnClickListener(this);

            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(paymentView);
        }
        bottomSheetDialog.show();
    }

    @NoFastClick
    @Override
    public void onClick(View view) {
        // bottomSheetDialog is non-null here because these listeners are attached only in
        // showBottomSheet, after the dialog is built.
        if (view.getId() == R.id.wechat_share_tv) {
            presenter.createShareUrl(vip.getId(), startDate, endDate, resetDateRange);
            bottomSheetDialog.dismiss();
        } else if (view.getId() == R.id.cancel_button) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload event) {
        // Delivered on the main thread; an EVENT_HANDLE_DOC event reloads from page 1 with the
        // range reset, the same as result code 117.
        if (event.type == EventType.EVENT_HANDLE_DOC) {
            pageIndex = 1;
            resetDateRange = true;
            refreshData();
        }
    }

    @NoFastClick
    @OnClick({R.id.print_vip_bills_tv, R.id.statistics_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_tv: {
                // 统计
                showStatisticsPopup();
                break;
            }
            case R.id.print_vip_bills_tv: {
                // 打印会员欠款明细
                if (statistics == null || statistics.getRecordCount() != items.size()) {
                    // Statistics are missing, or fewer items are loaded than the record count, so
                    // the presenter is asked for the data instead of printing the partial list.
                    presenter.loadProductStat(vip.getId(), startDate, endDate, resetDateRange);
                } else {
                    // Every counted record is already in items, so printing uses the in-memory
                    // list, the parsed balances and 0 for ray.
                    showSettlement(items, statistics, 0, accountBalance, timeAccountBalance);
                }
                break;
            }
        }
    }

    // 显示统计信息
    private void showStatisticsPopup() {
        // Anchored to the content layout without a shadow; statistics is passed as it stands and
        // may still be null before any statistics arrive.
        BasePopupView statisticsPopupView = new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(binding.contentLayout)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .setPopupCallback(new VipDzPopupListener(this))
                .asCustom(new DocStatisticsPopup(this, statistics, vip, startDate, endDate, DocType.VIP_DZ));
        statisticsPopupView.show();
    }

    @Override
    protected void onDateRangeSelected(int startYear, int endYear, int today, String startDate, String endDate) {
        // Cleared before delegating, so later prepareData calls keep the chosen range and sharing
        // includes the chosen dates.
        resetDateRange = false;
        super.onDateRangeSelected(startYear, endYear, today, startDate, endDate);
    }

    @Override
    public void showSettlement(List<Sale> allSales, Statistics statistics, double ray, double accountBalance, double timeAccountBalance) {
        // An empty list shows a message and prints nothing.
        if (allSales.isEmpty()) {
            showMessage("暂无数据");
            return;
        }
        // The printed period runs from the first sale's creation time to the last sale's, so it
        // follows the list order rather than startDate and endDate.
        PrintFactory.createPrinter().printVipStatement(vip, allSales, statistics, ray, accountBalance, timeAccountBalance, DateUtils.formatDateTime(allSales.get(0).getCreatedTime()), DateUtils.formatDateTime(allSales.get(allSales.size() - 1).getCreatedTime()));
    }

    /**
     * Shares the url as a mini-program link with a period image, undated while resetDateRange is
     * true and otherwise built from startDate and endDate.
     */
    @Override
    public void showSettleError(String url) {
        // 会员欠款明细分享
        WeChatShare.shareMiniProgramWithPath(this,
                resetDateRange ? new AccountPeriodView(this).createView() : new AccountPeriodView(this, startDate, endDate).createView(),
                url, NoticeKind.VIP_DZ_ALL.getDesc(vip.getVipName()));
    }

}
