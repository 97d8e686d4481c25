/*
 * Shows sales report items for a date range, and the range can be picked in three ways: a
 * start/end date dialog, a year-month picker, or pull-to-refresh on the current range. Each path
 * updates startDate and endDate and the header text, then calls loadData. loadData passes the
 * range and the refreshing flag to SalesOverviewPresenter. Results come back through showTypes,
 * which refills the items list shared with the adapter. refreshing is set true only by
 * pull-to-refresh and reset to false by each picker choice.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.databinding.ActivitySaleOverviewBinding;
import com.albefen.lcyg.dxb.presenter2.SalesOverviewPresenter;
import com.albefen.lcyg.dxb.listener.SaleTypeView;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleOverviewAdapter;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SaleOverviewActivity extends BaseActivity<ActivitySaleOverviewBinding> implements SaleTypeView {

    private SalesOverviewPresenter presenter;
    private String startDate;
    private String endDate;
    private boolean refreshing = false;
    private SaleOverviewAdapter adapter;
    private List<ReportItem> items = new ArrayList<>();
    private DateDialogFragment dateDialog;
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    /**
     * Index into years and months of the current picker choice; kept so reopening the picker
     * starts on the last pick.
     */
    private int selectedYearIndex;
    private int selectedMonthIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_overview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initYearMonthOptions();
        Date today = new Date();
        startDate = DateUtils.getStartTime(today);
        endDate = DateUtils.getEndTime(today);
        binding.headerLayout.startDateText.setText(DateUtils.formatDate(startDate));
        binding.headerLayout.endDateText.setText(DateUtils.formatDate(endDate));

        presenter = new SalesOverviewPresenter(this, this);
        presenter.refresh();
        loadData();
    }

    private void initAdapter() {
        adapter = new SaleOverviewAdapter(items, this);
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    /**
     * Fills years with yearNow-50 through yearNow, which is 51 entries, so selectedYearIndex ends
     * at 50. Calendar.MONTH counts from 0, hence the +1. For example, March gives MONTH 2, so
     * monthNow is 3, which sits at index 2 of months.
     */
    private void initYearMonthOptions() {
        Calendar now = Calendar.getInstance();
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH) + 1;
        int yearIndex = 0;
        int monthIndex = 0;
        for (int yearPicker = yearNow - 50; yearPicker <= yearNow; yearPicker++) {
            years.add(yearPicker);
            if (yearPicker == yearNow) {
                selectedYearIndex = yearIndex;
            }
            yearIndex++;
        }
        for (int monPicker = 1; monPicker <= 12; monPicker++) {
            months.add(monPicker);
            if (monPicker == monthNow) {
                selectedMonthIndex = monthIndex;
            }
            monthIndex++;
        }
    }

    private void loadData() {
        presenter.load(startDate, endDate, refreshing);
    }

    private void showMonthPicker() {
        MonthYearPicker.MonthYearPickerBuilder builder = new MonthYearPicker.MonthYearPickerBuilder(this);
        builder.setTitleText("按月查询");
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLACK);
        builder.setContentTextSize(20);
        builder.setLineSpacingMultiplier(2.0f);
        // The lambda parameters shadow the fields, so this. is needed to store the choice.
        builder.setOnOptionsSelectListener((selectedYearIndex, selectedMonthIndex, checkedChangeListener, v) -> {
            this.selectedYearIndex = selectedYearIndex;
            this.selectedMonthIndex = selectedMonthIndex;
            int year = years.get(selectedYearIndex);
            int month = months.get(selectedMonthIndex);
            // The same year and month yield the range's start (true) and end (false).
            startDate = DateUtils.getMonthTime(year, month, true);
            endDate = DateUtils.getMonthTime(year, month, false);
            binding.headerLayout.startDateText.setText(DateUtils.formatDate(startDate));
            binding.headerLayout.endDateText.setText(DateUtils.formatDate(endDate));
            refreshing = false;
            loadData();
        });
        MonthYearPicker picker = builder.build();
        picker.setNPicker(years, months, null);   // 更新picker日期数据
        // Restores the stored choice; the third index is 0 because no third column is given.
        picker.setSelectOptions(selectedYearIndex, selectedMonthIndex, 0);
        picker.show();
    }

    @Override
    protected void init() {
        binding.headerLayout.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.monthQueryText.setText("按月查询");
        binding.headerLayout.monthQueryLayout.setOnClickListener(v -> showMonthPicker());

        RefreshUtils.initRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Stopping the indicator is scheduled before the load, so it ends after the delay
            // whether or not the load has finished.
            RefreshUtils.stopRefreshDelayed(binding.refreshLayout, 3L);
            refreshing = true;
            loadData();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }


    private void showDatePicker(boolean isStartDate) {
        // The dialog is created once and reused; later calls only update its range, and the
        // listener set here stays in place. The listener's parameters shadow the fields, hence
        // this.startDate and this.endDate.
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstance(isStartDate, startDate, endDate);
            dateDialog.setOnDateSelectedListener((tag, isStart, isizePos, startDate, endDate) -> {
                binding.headerLayout.startDateText.setText(DateUtils.formatDate(startDate));
                binding.headerLayout.endDateText.setText(DateUtils.formatDate(endDate));
                this.startDate = startDate;
                this.endDate = endDate;
                refreshing = false;
                loadData();
            });
        } else {
            dateDialog.setRangeArgs(isStartDate, startDate, endDate);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    @OnClick({ R.id.start_date_text, R.id.end_date_text })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_text:
                showDatePicker(true);
                break;
            case R.id.end_date_text:
                showDatePicker(false);
                break;
            default:
                break;
        }
    }

    /**
     * Refills the same list instance the adapter holds, so notifyDataSetChanged shows the new
     * rows.
     */
    @Override
    public void showTypes(List<ReportItem> datas) {
        items.clear();
        items.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }
}
