/*
 * Checks a stored insert date against a given time and, once that day is over, shows a dialog
 * asking for the date to be adjusted. Dismissing the dialog removes the stored date and state and
 * posts an event for listeners.
 */
package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.enums.EventType;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * utils for clear data
 */
public class ClearTimeUtils {

    /**
     * prompt when the stored insert date ends before the given date,
     * clearing the insert state once the dialog is dismissed
     */
    public static boolean checkInsertDateExpired(BaseActivity context, Date currentDate) {
        String insertDate = Preferences.getString("insertDate");
        // A missing or empty stored date, or a null currentDate, returns false and shows nothing.
        if (!TextUtils.isEmpty(insertDate) && currentDate != null) {
            // Appending 23:59:59 keeps the stored day valid through its last second, so a later
            // time on that same day is not expired but any time on a following day is.
            if (DateUtils.parseMillis(insertDate + " 23:59:59") < currentDate.getTime()) {
                new MaterialDialog.Builder(context)
                        .title("系统提示")
                        .content(
                                "请调整补单日期"
                        )
                        .positiveText("确定")
                        .dismissListener(dialog -> {
                            Preferences.remove("insertDate");
                            Preferences.remove("insertState");
                            EventBus.getDefault().post(EventType.EVENT_CHANGE_INSERT_DATE);
                        })
                        .build()
                        .show();
                // True as soon as the dialog is shown; the stored values stay until it is
                // dismissed.
                return true;
            }
        }
        return false;
    }

    public static boolean checkClearTime(BaseActivity context, Date currentDate) {
        return checkInsertDateExpired(context, currentDate);
    }
}
