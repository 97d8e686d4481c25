/*
 * Shows a single-day picker preset to currentTime or today, with the latest choosable day being
 * today and an optional earliest day set by minTime. initArguments restores both texts and presets
 * the date, then createDialog sets the bounds. Picks go to a DateOnceSetListener constructed with
 * this fragment; the caller's callback is kept in dateSetListener.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;

import java.util.Calendar;
import com.albefen.lcyg.dxb.R;

/**
 * 单个日期选择器
 * 最大可选到今天,可指定最小日期
 */
public class DateOnceDialogFragment extends BaseDialogFragment {
    private int year,month,day;
    /**
     * Parsed in day-only format to preset the picker.
     */
    private String currentTime;
    /**
     * Parsed with the default parseDate format and used as the earliest selectable day.
     */
    private String minTime;

    /**
     * The first argument becomes the preset day and the second the lower bound, under the keys
     * initArguments reads.
     */
    public void setTimeArgs(String startTime, String endTime) {
        Bundle args = new Bundle();
        args.putString("currentTime", startTime);
        args.putString("minTime", endTime);
        setArguments(args);
    }

    public static DateOnceDialogFragment newInstance(String startTime, String endTime){
        DateOnceDialogFragment dialog = new DateOnceDialogFragment();
        Bundle args = new Bundle();
        args.putString("currentTime", startTime);
        args.putString("minTime", endTime);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Button nButton;
        DatePickerDialog dialog = (DatePickerDialog) getDialog();
        // The dialog may be absent, so the positive button is recolored only when both the dialog
        // and the button exist.
        if(dialog != null)
        {
            nButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        } else {
            nButton = null;
        }
        if(nButton != null) nButton.setTextColor(getResources().getColor(R.color.color_alert));
    }

    @Override
    protected void initArguments(Bundle savedInstanceState, Bundle arguments) {
        // Values come only from saved state; without it the fields keep whatever they held before.
        if(savedInstanceState != null){
            currentTime = savedInstanceState.getString("currentTime");
            minTime = savedInstanceState.getString("minTime");
        }
        Calendar c = Calendar.getInstance();
        // An empty currentTime leaves the calendar on today.
        if(!TextUtils.isEmpty(currentTime)){
            c.setTime(DateUtils.parseDate(currentTime, DateUtils.DateFormatType.ONLY_DAY));
        }
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    private DatePickerDialog.OnDateSetListener dateSetCallback = new DateOnceSetListener(this);

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(activity, dateSetCallback, year, month, day);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        if(!TextUtils.isEmpty(minTime)){
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.setTime(DateUtils.parseDate(minTime));
            // Resetting to 00:00:00 keeps the whole minimum day selectable, even when minTime
            // falls late in that day.
            minCalendar.set(Calendar.HOUR_OF_DAY, 0);
            minCalendar.set(Calendar.MINUTE, 0);
            minCalendar.set(Calendar.SECOND, 0);
            dialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
        }
        return dialog;
    }

    /**
     * Package-private so that code in this package can reach the caller's callback.
     */
    OnSingleDateSetListener dateSetListener;
    public void setOnDateSetListener(OnSingleDateSetListener listener){
        this.dateSetListener = listener;
    }

    public interface OnSingleDateSetListener{
        void onSingleDateSet(int year, int month, int day, String time);
    }
}
