/*
 * Adds a date-range filter to a list screen. init binds the start and end text views and sets
 * today's range before super.init. Tapping either view opens one shared DateDialogFragment. A
 * picked range or month stores startDate and endDate, updates both views, resets pageIndex to 1
 * and calls requestData. showMonthPicker and onMonthPicked read yearList and monthList, so
 * initDateLists must run before either of them.
 */
package com.albefen.lcyg.dxb.core.base;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class SimpleListDataActivity<T, AD extends ByBaseQuickAdapter, VD extends ViewDataBinding> extends SimpleListDataBaseActivity<T, AD, VD> implements ListResultView {
    protected TextView startDateView;
    protected TextView endDateView;

    // 按月查询的年月控件
    protected List<Integer> yearList;
    protected List<Integer> monthList;
    protected int selectedYearIndex;
    protected int selectedMonthIndex;

    protected String startDate;
    protected String endDate;
    protected DateDialogFragment dateDialog;

    public SimpleListDataActivity() {
    }

    /**
     * Builds 51 years ending with the current one; for current year Y the list is Y-50..Y and
     * selectedYearIndex is 50. Calendar.MONTH is zero-based, so March (2) becomes month 3 and
     * index 2. Each call replaces both lists.
     */
    protected void initDateLists() {
        yearList = new ArrayList();
        monthList = new ArrayList();
        Calendar now = Calendar.getInstance();
        int currYear = now.get(Calendar.YEAR);
        int currMonth = now.get(Calendar.MONTH) + 1;
        int index = 0;

        int i;
        for (i = currYear - 50; i <= currYear; ++i) {
            yearList.add(i);
            if (i == currYear) {
                selectedYearIndex = index;
            }
            ++index;
        }

        for (i = 1; i <= 12; ++i) {
            monthList.add(i);
            if (i == currMonth) {
                selectedMonthIndex = i - 1;
            }
        }

    }

    /**
     * The layout must contain both start_date_text and end_date_text. Binding first sets today's range
     * before super.init runs.
     */
    @Override
    protected void init() {
        bindDateViews((TextView) findViewById(R.id.start_date_text), (TextView) findViewById(R.id.end_date_text));
        super.init();
    }

    @OnClick({R.id.start_date_text, R.id.end_date_text})
    public void onSimpleViewClicked(View v) {
        switch (v.getId()) {
            case R.id.start_date_text:
                showDateDialog(true);
                break;
            case R.id.end_date_text:
                showDateDialog(false);
                break;
        }
    }

    /**
     * year, month and day are not used here. The page index is reset so the new range loads from
     * page one.
     */
    protected void onDateRangeSelected(int year, int month, int day, String start, String end) {
        startDateView.setText(DateUtils.formatDisplayDate(start));
        endDateView.setText(DateUtils.formatDisplayDate(end));
        startDate = start;
        endDate = end;
        pageIndex = 1;
        requestData();
    }

    /**
     * The two ints are indexes into the lists and are kept so the next picker opens at the same
     * choice. The true and false flags choose the boundary stored in startDate and endDate. tag
     * and v are not used.
     */
    protected void onMonthPicked(int selectedYear, int selectedMonth, int tag, View v) {
        selectedYearIndex = selectedYear;
        selectedMonthIndex = selectedMonth;
        int year = (Integer) yearList.get(selectedYear);
        int month = (Integer) monthList.get(selectedMonth);
        startDate = DateUtils.getMonthBoundary(year, month, true);
        endDate = DateUtils.getMonthBoundary(year, month, false);
        startDateView.setText(DateUtils.formatDisplayDate(startDate));
        endDateView.setText(DateUtils.formatDisplayDate(endDate));

        pageIndex = 1;
        requestData();
    }

    /**
     * Created once with the range listener; later calls only update which end is being edited and
     * the current range.
     */
    protected void showDateDialog(boolean isStart) {
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstance(isStart, startDate, endDate);
            dateDialog.setOnDateRangeSetListener(this::onDateRangeSelected);
        } else {
            dateDialog.setRangeArgs(isStart, startDate, endDate);
        }

        FragmentUtils.showDialog(this, dateDialog);
    }

    protected void showMonthPicker() {
        MonthYearPicker.MonthYearPickerBuilder builder = new MonthYearPicker.MonthYearPickerBuilder(this);
        builder.setTitle("按月查询");
        builder.setTitleColor(Color.BLACK);
        builder.setButtonColor(Color.BLACK);
        builder.setTextSize(20);
        builder.setStrokeWidth(2.0F);
        builder.setOnMonthPicked(this::onMonthPicked);
        MonthYearPicker monthPicker = builder.build();
        monthPicker.setData(yearList, monthList, null);
        monthPicker.setSelection(selectedYearIndex, selectedMonthIndex, 0);
        monthPicker.show();
    }

    // 绑定开始日期和结束日期的view
    protected void bindDateViews(@NonNull TextView startDate, @NonNull TextView endDate) {
        startDateView = startDate;
        endDateView = endDate;
        Date now = new Date(System.currentTimeMillis());
        this.startDate = DateUtils.formatStartDate(now);
        this.endDate = DateUtils.formatEndDate(now);

        startDate.setText(DateUtils.formatDisplayDate(this.startDate));
        endDate.setText(DateUtils.formatDisplayDate(this.endDate));
    }

}
