/*
 * Turns a day picked in a DatePickerDialog into a day-only string through DateUtils. It passes the
 * raw picker fields and that string to the DateOnceDialogFragment's listener, but only when one is
 * set.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.albefen.lcyg.dxb.util.DateUtils;

class DateOnceSetListener implements DatePickerDialog.OnDateSetListener {

    final DateOnceDialogFragment fragment;

    DateOnceSetListener(DateOnceDialogFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so month 0 is written as "1" in the string, while the
        // listener still receives the raw month.
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        String dateStr = DateUtils.convertDate(date, DateUtils.DateFormatType.ONLY_DAY, DateUtils.DateFormatType.ONLY_DAY);
        if (fragment.dateSetListener != null) {
            fragment.dateSetListener.onSingleDateSet(year, month, dayOfMonth, dateStr);
        }
    }
}
