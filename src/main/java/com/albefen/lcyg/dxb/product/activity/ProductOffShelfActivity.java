/*
 * Lists off-shelf documents page by page, filtered by document state, owner (supplier) and date
 * range, and opens a detail screen for a tapped document row. Filter changes, pull-to-refresh,
 * empty-view taps and load-more all end in loadPage, which sends the shared page, refreshing,
 * docTypeCode, supplierId, beginDate and endDate fields to BatchListPresenter. The presenter
 * answers through the RecordListView callbacks: showRecordPage replaces the list and statistics,
 * and showRecords appends rows and drops repeated headers. loadPage needs the presenter, which
 * initData creates along with the default dates.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.common.popup.SupplierPopup;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityProductOffShelfBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.inventory.contract.RecordListView;
import com.albefen.lcyg.dxb.inventory.presenter2.BatchListPresenter;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.product.adapter.ProductOffShelfAdapter;
import com.albefen.lcyg.dxb.product.bean.ProductDocument;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ProductOffShelfActivity extends BaseActivity<ActivityProductOffShelfBinding> implements RecordListView {

    /**
     * Built over the same items list, so the screen updates by changing items and then notifying
     * this adapter.
     */
    private ProductOffShelfAdapter adapter;
    /**
     * Owned by this activity and filled only from presenter callbacks; it mixes header rows (item
     * type 1, whose data is a String) with document rows.
     */
    private List<CashierItem> items = new ArrayList<>();

    /**
     * Page number sent to the presenter, starting at 1; every filter change, refresh and retry
     * resets it to 1, and only load-more raises it.
     */
    private int page = 1;
    /**
     * Passed through to the presenter; only pull-to-refresh sets it to true, and every other
     * reload sets it to false.
     */
    private boolean refreshing = false;

    private String beginDate;
    private String endDate;

    /**
     * State filter kept as a numeric string; the popup replaces it with the chosen entry's hint
     * text, and it is parsed back to a number as the STATE extra for the detail screen.
     */
    private String docTypeCode = String.valueOf(DocState.NORMAL.code());
    /**
     * Null until an owner is picked, so the loads before that send no owner id.
     */
    private String supplierId;

    /**
     * The statistics popup opens only after a page has delivered statistics, and it is given the
     * current date range.
     */
    @NoFastClick
    @OnClick({R.id.start_date_text, R.id.end_date_text, R.id.btn_doc_statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_text:
                showDateDialog(true);
                break;
            case R.id.end_date_text:
                showDateDialog(false);
                break;
            case R.id.btn_doc_statistics:
                if (statistics == null) {
                    return;
                }

                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .atView(binding.contentLayout)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                        .setPopupCallback(new OffShelfStatusArrowListener(this))
                        .asCustom(new DocStatisticsPopup(this, statistics, beginDate,
                                                         endDate, DocType.SALE_OFF_SHELF))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_off_shelf;
    }

    /**
     * Null until initData runs, so no load can be issued before then.
     */
    private BatchListPresenter presenter;

    Drawable sortArrow;
    Drawable filterArrow;
    Drawable statusArrow;
    Drawable expandArrow;

    /**
     * When true, the next load-more reloads the current page instead of advancing; the listener
     * clears it after one use.
     */
    private boolean skipPageIncrement = false;

    @Override
    protected void init() {
        sortArrow = getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_24dp);
        filterArrow = getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_18dp);
        statusArrow = getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_header_24dp);
        expandArrow = getResources().getDrawable(R.drawable.ic_arrow_drop_down_white_12dp);

        binding.searchFilterBinding.docTypeLayout.setVisibility(View.VISIBLE);
        binding.searchFilterBinding.docTypeText.setText("有效单据");
        // The chosen entry's hint becomes the state code and its text becomes the label, then the
        // list reloads from page 1 without the refresh indicator.
        binding.searchFilterBinding.docTypeText.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(binding.searchFilterBinding.docTypeLayout)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                    .setPopupCallback(new OffShelfSortArrowListener(this))
                    .asCustom(new DocTypeWithoutRevisePopup(this).setClickListener(data -> {
                        // The popup hands back the clicked entry's view, whose hint holds the
                        // state code.
                        final TextView dataView = (TextView) data;
                        docTypeCode = dataView.getHint().toString();
                        binding.searchFilterBinding.docTypeText.setText(dataView.getText().toString());

                        page = 1;
                        refreshing = false;
                        loadPage();
                    }))
                    .show();
        });

        binding.searchFilterBinding.supplierLayout.setVisibility(View.VISIBLE);
        binding.searchFilterBinding.supplierText.setText("全部货主");
        // Picking an owner stores its id, shows its name and reloads from page 1, the same way the
        // state filter does.
        binding.searchFilterBinding.supplierLayout.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(binding.searchFilterBinding.supplierLayout)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                    .setPopupCallback(new OffShelfFilterArrowListener(this))
                    .asCustom(new SupplierPopup(this).setSelectListener(data -> {
                        final Supplier supplier = (Supplier) data;
                        supplierId = supplier.getId();
                        binding.searchFilterBinding.supplierText.setText(supplier.getSupplierName());

                        page = 1;
                        refreshing = false;
                        loadPage();
                    }))
                    .show();
        });

        RefreshUtils.setup(binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Load-more is switched off while the pull runs, so a scroll during the refresh does not
        // request another page.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }

            RefreshUtils.startRefresh(binding.refreshLayout);
            refreshing = true;
            page = 1;
            loadPage();
        });

        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new ProductOffShelfAdapter(this, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Advances one page, e.g. from 2 to 3, unless skipPageIncrement asks for the current page
        // again; the flag is cleared in both cases.
        adapter.setOnLoadMoreListener(() -> {
            if (!skipPageIncrement) {
                refreshing = false;
                page++;
            }

            skipPageIncrement = false;
            loadPage();
        }, binding.recyclerView);
        // Tapping the empty or error view retries from page 1.
        adapter.setOnEmptyOrErrorClickListener(view -> {
            refreshing = false;
            page = 1;
            loadPage();
        });
        adapter.setOnItemClickListener((ad, view, position) -> getDetailData(position));
    }

    /**
     * Requests a page of 10 rows with every current filter; first load, refresh, filter changes
     * and load-more all go through here.
     */
    private void loadPage() {
        presenter.loadBatches(page, 10, docTypeCode, supplierId, beginDate, endDate, refreshing);
    }

    /**
     * A ProductDocument row gives its own id, and a SaleProductItem row gives its supply balance
     * id; any other payload leaves id null. The detail screen gets that id, IS_SHOW_ANTI false and
     * STATE parsed from docTypeCode, which falls back to 1 when the code is not a number.
     */
    @NoFastClick
    private void getDetailData(int position) {
        final CashierItem item = items.get(position);
        // Item types 1 and 4 are group rows without a document behind them
        if (item.getItemType() == 1
                || item.getItemType() == 4)
            return;

        String id = null;
        final Object data = item.getData();
        if (data instanceof ProductDocument) {
            id = ((ProductDocument) data).getId();
        } else if (data instanceof SaleProductItem) {
            id = ((SaleProductItem) data).getSupplyBalanceId();
        }

        ActivityNavigator.startActivityWithExtras(this,
                                                  HsDocNetDetailActivity.class,
                                                  new String[]{ "ID",
                                                                "IS_SHOW_ANTI",
                                                                "STATE" },
                                                  new Object[]{ id, false,
                                                                NumberParser.parseOrDefault(docTypeCode, 1) },
                                                  false);
    }

    /**
     * Last statistics from the presenter; it stays null until a first page arrives, and that null
     * blocks the statistics popup.
     */
    private Statistics statistics;

    /**
     * Replaces the whole list and resets the adapter's load state, then finishes load-more against
     * totalPage and stops the refresh spinner.
     */
    @Override
    public void showRecordPage(List<CashierItem> items, int totalPage, Statistics statistics) {
        updateStatistics(statistics);
        this.items.clear();
        this.items.addAll(items);

        adapter.resetState();
        adapter.notifyDataSetChanged();

        RecyclerViewHelper.finishLoadMore(adapter, totalPage);
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Appends a further page; headers are deduplicated before notifying, so a page that starts
     * under the same header as the previous page's last header does not show it twice.
     */
    @Override
    public void showRecords(List<CashierItem> items, int totalPage) {
        this.items.addAll(items);
        removeDuplicateHeaders();

        adapter.notifyDataSetChanged();

        RecyclerViewHelper.finishLoadMore(adapter, totalPage);
    }

    /**
     * Walks the list once and removes any header row whose String equals the previous header,
     * ignoring the document rows between them. Example: [header A, row 1, header A, row 2, header
     * B] becomes [header A, row 1, row 2, header B].
     */
    private void removeDuplicateHeaders() {
        String lastHeader = "";
        final Iterator<CashierItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            final CashierItem item = iterator.next();
            if (item.getItemType() == 1) {
                final String header = (String) item.getData();
                if (lastHeader.equals(header)) {
                    iterator.remove();
                }
                lastHeader = header;
            }
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    /**
     * Created on first use and then reused, so one listener serves every date pick.
     */
    private DateDialogFragment dateDialog;

    /**
     * The first call builds the dialog with the current range and a listener, and later calls only
     * pass which end is being edited plus the current range. The listener's beginDate and endDate
     * parameters shadow the fields, which is why the assignments use this.
     */
    private void showDateDialog(boolean startTime) {
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstance(startTime, beginDate, endDate);
            dateDialog.setRangeListener((startYear, startMonth, startDay, beginDate, endDate) -> {
                binding.searchFilterBinding.startDateText.setText(DateUtils.formatDisplayDate(beginDate));
                binding.searchFilterBinding.endDateText.setText(DateUtils.formatDisplayDate(endDate));

                this.beginDate = beginDate;
                this.endDate = endDate;

                // A new range starts again from page 1.
                page = 1;
                refreshing = false;

                loadPage();
            });
        } else {
            dateDialog.setRangeArgs(startTime, beginDate, endDate);
        }

        FragmentUtils.showDialog(this, dateDialog);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Keeps the statistics for the popup and shows the sale amount with two decimals in the title;
     * a null value shows zero in the same format.
     */
    private void updateStatistics(Statistics statistics) {
        this.statistics = statistics;
        if (statistics != null) {
            TextViewUtils.setColoredValue(binding.titleView, "金额: ",
                                          BigDecimalUtils.formatTwoDecimals(statistics.getSaleMoney()),
                                          R.color.colorAccent);
        } else {
            TextViewUtils.setColoredValue(binding.titleView, "金额: ",
                                          BigDecimalUtils.formatTwoDecimals(0D),
                                          R.color.colorAccent);
        }
    }

    @Override
    protected void initData(Bundle savedState) {
        // The default range runs from the first day of the current month to today.
        final Date now = new Date();
        beginDate = DateUtils.formatMonthStart(now);
        endDate = DateUtils.formatDate(now);

        binding.searchFilterBinding.startDateText.setText(DateUtils.formatDisplayDate(beginDate));
        binding.searchFilterBinding.endDateText.setText(DateUtils.formatDisplayDate(endDate));

        // Created before the first loadPage, which calls into it.
        presenter = new BatchListPresenter(this, this);

        loadPage();
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    /**
     * Only the response message is shown.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        showMessage(response.getMessage());
    }
}
