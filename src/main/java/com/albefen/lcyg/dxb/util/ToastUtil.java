/*
 * Shows short toasts in a custom TextView layout through one shared Toast. A repeated message
 * reuses that toast and its view; a new message cancels it and builds another. lastMessage is set
 * after each show.
 */
package com.albefen.lcyg.dxb.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.application.App;

public class ToastUtil {

    private static Toast toast;
    private static String lastMessage;

    public static void show(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, true);
    }

    public static void show(String msg, boolean center) {
        showToast(msg, Toast.LENGTH_SHORT, center);
    }

    private static void showToast(String message, int duration, boolean center) {
        // TextUtils.equals treats two nulls as equal, so only a changed message forces a rebuild.
        if (!TextUtils.equals(message, lastMessage)) {
            if (null != toast) {
                toast.cancel();
            }
            toast = null;
        }

        TextView view;
        if (null == toast) {
            toast = new Toast(App.getInstance());
            // The layout's root must be a TextView, because it is cast and later read back through
            // getView.
            view = (TextView) LayoutInflater.from(App.getInstance()).inflate(R.layout.annoying_toast, null);
            toast.setView(view);
        } else {
            view = (TextView) toast.getView();
        }

        view.setText(message);
        if (center) {
            // center true puts the toast at TOP, offset one third of the screen height; false puts
            // it at BOTTOM, offset one quarter.
            toast.setGravity(Gravity.TOP, 0, ScreenUtils.getScreenHeight(App.getInstance()) / 3);
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.getScreenHeight(App.getInstance()) / 4);
        }

        toast.setDuration(duration);
        toast.show();
        lastMessage = message;
    }
}
