/*
 * Keeps the text set at construction as the label, and on each tap rewrites the shown text as that
 * label plus an arrow for the new order. The order lives only in this view. The callback, when one
 * is set, receives the new order after the text has changed.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A sort switch over a list column. Each tap moves NONE to DESC to ASC and back to NONE, marks
 * the label with an arrow and tells the callback.
 */
public class SortUpDownView extends AppCompatTextView {

    public enum SortOrder {
        NONE, ASC, DESC
    }

    public interface OnSortChangeListener {
        void onSortChanged(View view, SortOrder order);
    }

    private CharSequence label;
    private SortOrder order = SortOrder.NONE;
    private OnSortChangeListener callback;

    public SortUpDownView(Context context) {
        this(context, null);
    }

    public SortUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is captured once. Later calls to setText from outside are overwritten on the
        // next tap, because showOrder always builds on this saved value.
        label = getText();
        setOnClickListener(view -> {
            switch (order) {
                case NONE:
                    order = SortOrder.DESC;
                    break;
                case DESC:
                    order = SortOrder.ASC;
                    break;
                // ASC reaches this branch and wraps back to NONE.
                default:
                    order = SortOrder.NONE;
                    break;
            }
            showOrder();
            if (callback != null) {
                callback.onSortChanged(this, order);
            }
        });
    }

    public void setCallback(OnSortChangeListener callback) {
        this.callback = callback;
    }

    private void showOrder() {
        String arrow;
        // SortUpDownSwitchMap's array turns the order's ordinal into the case number. Case 1 adds
        // an up arrow, case 2 adds a down arrow, and any other value shows the bare label.
        switch (SortUpDownSwitchMap.$SwitchMap$com$sdby$lcyg$dxb$core$ui$SortUpDownView$SortOrder[order.ordinal()]) {
            case 1:
                arrow = " ↑";
                break;
            case 2:
                arrow = " ↓";
                break;
            default:
                arrow = "";
                break;
        }
        setText(label + arrow);
    }
}
