/*
 * Shows a "补单设置" dialog for entering documents on an earlier day. It displays the stored
 * "insertDate" and an "insertState" checkbox, both kept in Preferences. Tapping the date opens a
 * DateOnceDialogFragment limited from minTime to today. initArguments sets minTime to the later of
 * the passed value and today minus the REJECT_TIME system parameter. Every change to the date or
 * the checkbox notifies insertDateListener.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;

import java.util.Calendar;

public class InsertDocFragment extends BaseDialogFragment {
    /**
     * Restored from saved state; its short description prefixes the dialog title.
     */
    private DocumentType docType;
    /**
     * Created on the first tap and reused afterwards; later taps only refresh its arguments.
     */
    private DateOnceDialogFragment dateDialog;
    /**
     * Inflated once and reused, so its listeners are registered only once across dialog rebuilds.
     */
    private View contentView;
    private TextView dateText;
    private CheckBox stateCheckBox;
    private OnDismissListener dismissListener;
    /**
     * The earliest day the picker allows, after the clamp in initArguments.
     */
    private String minTime;

    public static InsertDocFragment newInstanceWithMinTime(String type, String minTime) {
        InsertDocFragment fragment = new InsertDocFragment();
        Bundle bundle = new Bundle();
        bundle.putString("docType", type);
        bundle.putString("minTime", minTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static InsertDocFragment newInstance(String type) {
        InsertDocFragment fragment = new InsertDocFragment();
        Bundle bundle = new Bundle();
        bundle.putString("docType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDocArgs(String docType, String minTime) {
        Bundle bundle = new Bundle();
        bundle.putString("docType", docType);
        bundle.putString("minTime", minTime);
        setArguments(bundle);
    }

    public void setDocType(String type) {
        // Replacing the bundle drops any minTime, so the REJECT_TIME window alone sets the bound.
        Bundle bundle = new Bundle();
        bundle.putString("docType", type);
        setArguments(bundle);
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnInsertDateCheckedListener(OnInsertDateCheckedListener listener) {
        this.insertDateListener = listener;
    }

    private void showDatePicker() {
        // Defaults to today's date in day-only format when no date has been stored.
        String currentTime = Preferences.getStringOrDefault("insertDate", DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY));
        if (dateDialog == null) {
            dateDialog = DateOnceDialogFragment.newInstance(currentTime, minTime);
            dateDialog.setOnDateSetListener((year, month, day, time) -> {
                dateText.setText("录单时间:" + time);
                Preferences.putValue("insertDate", time);
                // Picking today removes both keys, so "no stored date" means today and the
                // checkbox is hidden.
                if (time.equals(DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY))) {
                    Preferences.remove("insertDate");
                    Preferences.remove("insertState");
                    stateCheckBox.setVisibility(View.GONE);
                } else {
                    stateCheckBox.setVisibility(View.VISIBLE);
                }
                if (insertDateListener != null) {
                    insertDateListener.onInsertDateChanged();
                }
            });
        } else {
            dateDialog.setTimeArgs(currentTime, minTime);
        }
        FragmentUtils.showDialog(activity, dateDialog);
    }

    private OnInsertDateCheckedListener insertDateListener;

    @Override
    protected void initArguments(Bundle savedInstanceState, Bundle arguments) {
        // Arguments are read only from saved state.
        if (savedInstanceState != null) {
            String docTypeCode = savedInstanceState.getString("docType");
            docType = DocumentType.of(docTypeCode);
            //查询本地存放的后台允许补单的最大值
            String rejectTime = SystemParamDao.getInstance().getValueByKey(ContactType.REJECT_TIME.code());
            // 30 is the default passed to parseIntOrDefault for the REJECT_TIME value.
            int time = NumberParser.parseIntOrDefault(rejectTime, 30);
            Calendar minCalendar = Calendar.getInstance();
            minCalendar.add(Calendar.DATE, -time);
            String minTime = savedInstanceState.getString("minTime");
            // Clamps the bound: with time 30, a minTime older than 30 days ago is replaced by that
            // date, while a newer minTime is kept.
            if (TextUtils.isEmpty(minTime)) {
                this.minTime = DateUtils.formatDate(minCalendar.getTime());
            } else {
                long minMillis = DateUtils.toMillis(minTime);
                if (minMillis < minCalendar.getTimeInMillis()) {
                    this.minTime = DateUtils.formatDate(minCalendar.getTime());
                } else {
                    this.minTime = minTime;
                }
            }
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_insert_date, null);
            dateText = contentView.findViewById(R.id.text);
            stateCheckBox = contentView.findViewById(androidx.appcompat.R.id.checkbox);
            dateText.setOnClickListener(v -> showDatePicker());
            // Each toggle persists the state and notifies the listener right away.
            stateCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                Preferences.putValue("insertState", isChecked);
                if (insertDateListener != null) {
                    insertDateListener.onInsertDateChanged();
                }
            });
        }
        // Runs on every createDialog call, so the reused views always reflect the current
        // Preferences.
        boolean checked = Preferences.getBoolean("insertState", false);
        stateCheckBox.setChecked(checked);
        String insertDate = Preferences.getStringOrDefault("insertDate", DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY));
        dateText.setText("录单时间:" + insertDate);
        // The checkbox is shown only when the stored date is not today.
        if (insertDate.equals(DateUtils.formatNow(DateUtils.DateFormatType.ONLY_DAY))) {
            stateCheckBox.setVisibility(View.GONE);
        } else {
            stateCheckBox.setVisibility(View.VISIBLE);
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // orEmpty keeps the title from failing when the description is missing.
        builder.title(NumberParser.orEmpty(docType.getShoreDesc())+"补单设置");
        builder.customView(contentView, false);
        builder.positiveText("确定");
        return builder.build();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Fired after a new date is picked or the state checkbox is toggled.
     */
    public interface OnInsertDateCheckedListener {
        void onInsertDateChanged();
    }

}
