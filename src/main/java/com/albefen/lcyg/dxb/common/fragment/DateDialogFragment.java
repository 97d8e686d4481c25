/*
 * Shows a date picker for choosing one end of a date range. The arguments say whether the start or
 * the end is being picked and carry both current times. initArguments presets the picker from the
 * matching time, and createDialog builds a DatePickerDialog capped at the end of today. Picks go
 * to a DateRangeSetListener constructed with this fragment, and callers register an
 * OnDateRangeSetListener through any of three setters.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;

import java.util.Calendar;
import com.albefen.lcyg.dxb.R;

/**
 * 日期选择器
 * 按起始或终止时间初始化选中日期,最大可选到今天
 */
public class DateDialogFragment extends BaseDialogFragment {
    /**
     * Calendar fields (month is 0-based), filled in initArguments and read by createDialog, so
     * initArguments must run first.
     */
    private int year,month,day;
    /**
     * Falls back to 3 when the bundle has no "dValue".
     */
    private int dValue;

    /**
     * Leaves out "dValue", so the default of 3 applies.
     */
    public static DateDialogFragment newInstance(boolean isStartTime, String startTime, String endTime){
        DateDialogFragment dialog = new DateDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStartTime", isStartTime);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        dialog.setArguments(args);
        return dialog;
    }

    public static DateDialogFragment newInstanceWithValue(boolean isStartTime, String startTime, String endTime, int dValue) {
        DateDialogFragment dialog = new DateDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStartTime", isStartTime);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        args.putInt("dValue", dValue);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 设置日期范围选择器(默认)
     * @param rangeType 是否为起始时间
     * @param startTime 起始时间
     * @param endTime 终止时间
     */
    public void setRangeArgs(boolean rangeType, String startTime,String endTime) {
        Bundle args = new Bundle();
        args.putBoolean("isStartTime", rangeType);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        // Replacing the bundle drops any earlier "dValue".
        setArguments(args);
    }

    /**
     * 设置时间同时指定dValue
     * @param rangeType 是否为起始时间
     * @param startTime 起始时间
     * @param endTime 终止时间
     * @param dValue 指定d的值
     */
    public void setRangeArgsWithValue(boolean rangeType, String startTime,String endTime,int dValue) {
        Bundle args = new Bundle();
        args.putBoolean("isStartTime", rangeType);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        args.putInt("dValue", dValue);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        // No layout is used; the view comes from the DatePickerDialog built in createDialog.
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
        // The dialog exists only after super.onStart, so the positive button can be recolored
        // here; both null checks cover a missing dialog or button.
        super.onStart();
        Button nButton;
        DatePickerDialog dialog = (DatePickerDialog) getDialog();
        if(dialog != null)
        {
            nButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        } else {
            nButton = null;
        }
        if(nButton != null) nButton.setTextColor(getResources().getColor(R.color.color_alert));
    }

    /**
     * Restored together in initArguments from the same saved bundle.
     */
    boolean isStartTime;
    String startTime,endTime;

    @Override
    protected void initArguments(Bundle savedInstanceState, Bundle arguments) {
        // Without saved state the calendar stays at the current moment, so the picker opens on
        // today.
        Calendar c = Calendar.getInstance();
        if(savedInstanceState != null){
            isStartTime = savedInstanceState.getBoolean("isStartTime");
            startTime = savedInstanceState.getString("startTime");
            endTime = savedInstanceState.getString("endTime");
            dValue = savedInstanceState.getInt("dValue", 3);
            // isStartTime decides which of the two times presets the picker.
            c.setTime(isStartTime? DateUtils.parseDate(startTime) : DateUtils.parseDate(endTime));
        }
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Created with the fragment itself when the fragment is constructed.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DateRangeSetListener(this);

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        DatePickerDialog dialog = new DatePickerDialog(activity, dateSetListener, year, month, day);
        Calendar today = Calendar.getInstance();
        // Setting the time to 23:59:59 keeps today selectable while blocking every later day.
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        today.set(Calendar.SECOND, 59);
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        return dialog;
    }

    /**
     * All three setters below store into this one field, so the last call wins.
     */
    OnDateRangeSetListener rangeListener;
    public void setOnDateRangeSetListener(OnDateRangeSetListener listener){
        this.rangeListener = listener;
    }

    public void setRangeListener(OnDateRangeSetListener listener){
        setOnDateRangeSetListener(listener);
    }

    public void setOnDateSelectedListener(OnDateRangeSetListener listener){
        setOnDateRangeSetListener(listener);
    }

    /**
     * Gets the picked day (month 0-based) and the range after it, as yyyy-MM-dd HH:mm:ss texts.
     */
    public interface OnDateRangeSetListener{

        void onRangeSet(int year, int month, int dayOfMonth, String startTime, String endTime);
    }
}
