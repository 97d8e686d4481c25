/*
 * Updates one end of DateDialogFragment's start and end range from a picked day, chosen by the
 * fragment's isStartTime flag. It then reports the picked fields and both bounds to the range
 * listener, if one is set.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.albefen.lcyg.dxb.util.DateUtils;

class DateRangeSetListener implements DatePickerDialog.OnDateSetListener {

    final DateDialogFragment fragment;

    DateRangeSetListener(DateDialogFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String date = year + "-" + (month + 1) + "-" + dayOfMonth;
        // A start bound is set to 00:00:00 and an end bound to 23:59:59, so picking the same day
        // for both covers that whole day.
        if (fragment.isStartTime) {
            fragment.startTime = DateUtils.parseDateTime(date + " 00:00:00");
        } else {
            fragment.endTime = DateUtils.parseDateTime(date + " 23:59:59");
        }
        // If the new bound crosses the other one, the other bound moves to the same day. For
        // example, picking an end day before the current start also resets the start to that day
        // at 00:00:00.
        if (DateUtils.toMillis(fragment.startTime) > DateUtils.toMillis(fragment.endTime)) {
            if (fragment.isStartTime) {
                fragment.endTime = DateUtils.parseDateTime(date + " 23:59:59");
            } else {
                fragment.startTime = DateUtils.parseDateTime(date + " 00:00:00");
            }
        }
        if (fragment.rangeListener != null) {
            fragment.rangeListener.onRangeSet(year, month, dayOfMonth, fragment.startTime, fragment.endTime);
        }
    }
}
