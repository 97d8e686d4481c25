/*
 * Detects the soft keyboard appearing and disappearing by measuring the decor view's visible
 * display frame on each global layout pass, and calls back only on transitions. The first pass
 * records a baseline height. A shorter frame later reports shown, with the difference as the
 * keyboard height. A frame back at exactly the baseline reports hidden, with height 0. Instances
 * are made only through attach or watch, which set the listener right after registering the
 * observer.
 */
package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘状态监听
 */
public class SoftKeyBoardListener {

    private View rootView;

    /**
     * Baseline frame height; 0 means not measured yet. It is set once and never changed
     * afterwards.
     */
    private int lastHeight;

    private boolean keyboardShown = false;

    private OnSoftKeyBoardChangedListener listener;


    private SoftKeyBoardListener( Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (lastHeight == 0) {
                lastHeight = height;
            } else if (lastHeight == height && keyboardShown) {
                keyboardShown = false;
                if (listener != null) {
                    listener.onSoftKeyBoardChanged(keyboardShown, 0);
                }
            } else if (lastHeight - height > 0 && !keyboardShown) {
                keyboardShown = true;
                if (listener != null) {
                    listener.onSoftKeyBoardChanged(keyboardShown, lastHeight - height);
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangedListener(OnSoftKeyBoardChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangedListener {
        void onSoftKeyBoardChanged(boolean keyboardShown, int keyBoardHeight);
    }

    public static void attach(Activity activity, OnSoftKeyBoardChangedListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangedListener(listener);
    }

    public static void watch(Activity activity, OnSoftKeyBoardChangedListener listener) {
        // Same as attach.
        attach(activity, listener);
    }
}
