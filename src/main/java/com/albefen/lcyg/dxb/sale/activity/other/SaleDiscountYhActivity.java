/*
 * Lists sale discount records ten at a time for a date range that starts as today and can be
 * narrowed by a name, code and type filter. Pull-to-refresh, the filter popup and the date dialog
 * each reset pageNo to 1 and call loadSales, which passes all current filter state to
 * PagedSaleListPresenter. Results come back through showProductRecords, which replaces the list,
 * or through appendProductRecords, which adds a page and drops repeated header rows. Both store
 * the latest Statistics, which drives the discount total text and the statistics popup.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.SaleDiscountYhPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDiscountYhBinding;
import com.albefen.lcyg.dxb.listener.ProductRecordView;
import com.albefen.lcyg.dxb.presenter2.PagedSaleListPresenter;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleDiscountYhAdapter;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SaleDiscountYhActivity extends BaseActivity<ActivitySaleDiscountYhBinding> implements ProductRecordView {

    private PagedSaleListPresenter presenter;

    /**
     * The adapter is built over this same list object, so the list is only cleared and refilled,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<CashierItem> dataList = new ArrayList<>();
    private SaleDiscountYhAdapter mAdapter;

    /**
     * 1-based page index; load-more increments it and every new query resets it to 1.
     */
    private int pageNo = 1;
    /**
     * True only for a pull-to-refresh request; filter, date and load-more requests set it to false
     * before loading.
     */
    private boolean isRefreshing = false;
    private String startDate;
    private String endDate;
    private String name;
    private String code;
    private String type;

    private DateDialogFragment timeDialog;
    private SaleDiscountYhPopup filterPopup;
    /**
     * Latest Statistics from the presenter; while null, the statistics button does nothing and the
     * total shows 0.00.
     */
    private Statistics summary;

    Drawable open;
    Drawable close;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_discount_yh;
    }

    @Override
    protected void init() {
        open = getResources().getDrawable(R.drawable.icon_open);
        close = getResources().getDrawable(R.drawable.icon_close);

        binding.searchLayoutBinding.filterLayout.setVisibility(View.VISIBLE);

        // The lambda reads the filterPopup field at click time, so it sees the popup assigned
        // further down in init even though that assignment comes after this listener.
        binding.searchLayoutBinding.filterText.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(Boolean.valueOf(false))
                    .atView(binding.searchLayoutBinding.filterText)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                    .asCustom(filterPopup)
                    .show();
        });

        //下拉刷新
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        //设置记录列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置刷新监听事件
        binding.refreshLayout.setOnRefreshListener(()->{
            // Turning load-more off keeps a page append from starting while page 1 reloads.
            if(mAdapter != null) mAdapter.setEnableLoadMore(false);
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            this.isRefreshing = true;
            this.pageNo = 1;
            this.loadSales();
        });

        //初始化筛选popup
        filterPopup = new SaleDiscountYhPopup(this)
                .setCallback((name, code, type) -> {
                    this.name = name;
                    this.code = code;
                    this.type = type;
                    // A new filter starts over at page 1 as a normal load, not a refresh.
                    this.pageNo = 1;
                    this.isRefreshing = false;
                    this.loadSales();
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Date date = new Date();
        // The default range covers today, from its start to its end as formatted by DateUtils.
        startDate = DateUtils.formatStartDate(date);
        endDate = DateUtils.formatEndDate(date);
        binding.searchLayoutBinding.startDateText.setText(DateUtils.toDisplayDate(startDate));
        binding.searchLayoutBinding.endDateText.setText(DateUtils.toDisplayDate(endDate));
        presenter = new PagedSaleListPresenter(this, this);
        this.loadSales();
    }

    //加载记录
    private void loadSales(){
        // Page size is fixed at 10; name, code and type stay null until the filter popup first
        // reports them.
        presenter.loadSales(pageNo, 10, name, code, type, startDate, endDate, isRefreshing);
    }

    @OnClick({R.id.start_date_text, R.id.end_date_text, R.id.statistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_text:
                this.showDatePicker(true);
                break;
            case R.id.end_date_text:
                this.showDatePicker(false);
                break;
            case R.id.statistics:
                // With no statistics yet there is nothing to show, so the click is ignored.
                if(summary == null) return;
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.hasShadowBg(false)
                        .atView(binding.rootLayout)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                        .setPopupCallback(new SaleDiscountYhPopupListener(this))
                        .asCustom(new DocStatisticsPopup(this, summary, startDate, endDate, DocType.SALE_YH))
                        .show();
                break;
            default:
        }
    }

    private void showDatePicker(boolean isStart) {
        // The dialog and its listener are created once. Later calls only pass which end is being
        // edited and the current range through setRangeArgs before the dialog is shown again.
        if (timeDialog == null) {
            //第一次显示
            timeDialog = DateDialogFragment.newInstance(isStart, startDate, endDate);
            // The callback always supplies both ends, so both labels and both fields are replaced
            // together and the list restarts at page 1.
            timeDialog.setOnDateSelectedListener((startYear, startMonth, startDay, start, end) -> {
                binding.searchLayoutBinding.startDateText.setText(DateUtils.toDisplayDate(start));
                binding.searchLayoutBinding.endDateText.setText(DateUtils.toDisplayDate(end));
                this.startDate = start;
                this.endDate = end;
                this.pageNo = 1;
                this.isRefreshing = false;
                this.loadSales();
            });
        } else {
            //更新数据
            timeDialog.setRangeArgs(isStart, startDate, endDate);
        }
        //显示选择日期对话框
        FragmentUtils.showDialogWithTag(this, timeDialog, "timeDialog");
    }

    @Override
    public void showProductRecords(List<CashierItem> list, int pages, Statistics statistics) {
        this.showSummary(statistics);
        // Clearing and refilling keeps the list instance the adapter holds, so no new adapter is
        // needed after the first page.
        dataList.clear();
        dataList.addAll(list);
        // The adapter, its load-more listener and its click listener are set up only on the first
        // result; later first-page results just notify it.
        if(mAdapter == null){
            mAdapter = new SaleDiscountYhAdapter(dataList, this);
            mAdapter.bindToRecyclerView(binding.recyclerView);
            mAdapter.setOnLoadMoreListener(()->{
                this.isRefreshing = false;
                // The page number is advanced before the request, so the presenter is asked for
                // the next page.
                this.pageNo++;
                this.loadSales();
            }, binding.recyclerView);
            // A sale row opens that sale's discount.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (dataList.get(position).getData() instanceof Sale) {
                    // The sale id travels as the "ID" extra that SaleDiscountDetailActivity reads;
                    // rows whose data is not a Sale, such as String header rows, open nothing.
                    ActivityNavigator.startActivityWithExtras(this, SaleDiscountDetailActivity.class, new String[]{"ID"},
                            new Object[]{((Sale) dataList.get(position).getData()).getId()}, false);
                }
            });
        }else {
            mAdapter.notifyDataSetChanged();
        }
        //完成加载
        RecyclerViewHelper.finishLoadMore(mAdapter, pages);
        //完成刷新
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void appendProductRecords(List<CashierItem> list, int pages, Statistics statistics) {
        this.showSummary(statistics);
        // This uses mAdapter directly, so it relies on showProductRecords having created the
        // adapter for an earlier page.
        dataList.addAll(list);
        //移除重复的标题
        this.removeDuplicateHeaders();
        //通知数据变化
        mAdapter.notifyDataSetChanged();
        //完成加载状态
        RecyclerViewHelper.finishLoadMore(mAdapter, pages);
    }

    private void showSummary(Statistics statistics){
        this.summary = statistics;
        if(summary != null){
            // getPreYhMoney is shown with two decimals; a null Statistics shows 0.00 instead.
            TextViewUtils.setColoredText(binding.summaryText, "优惠: ", BigDecimalUtils.formatTwoDecimals(summary.getPreYhMoney()), R.color.color_dark_red);
        }else {
            TextViewUtils.setColoredText(binding.summaryText, "优惠: ", BigDecimalUtils.formatTwoDecimals(0.0), R.color.color_dark_red);
        }
    }

    /**
     * Walks the whole list and removes a String header row when it equals the last String header
     * seen before it; data rows in between do not count. For rows "A", s1, s2, "A", s3 the second
     * "A" is removed. For "A", s1, "B", s2, "A" all three headers stay, because the last header
     * before the second "A" is "B".
     */
    private void removeDuplicateHeaders(){
        String header = "";
        Iterator<CashierItem> it = dataList.iterator();
        while(it.hasNext()){
            CashierItem item = it.next();
            if(item.getData() instanceof String){
                String gift = (String) item.getData();
                if(header.equals(gift)){
                    it.remove();
                }
                header = gift;
            }
        }
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }
}
