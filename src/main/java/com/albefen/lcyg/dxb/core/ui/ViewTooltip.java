/*
 * Builds a guide bubble in two steps. A static factory creates a ViewTooltip that owns one
 * TooltipView, and the fluent setters store text and listeners on that view. show() then posts a
 * task to the anchor that measures, places and adds the bubble to the content frame. The bubble's
 * closed flag is shared between the two objects: close() sets it, and a posted placement that has
 * not run yet then skips adding the bubble.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A guide bubble pinned under an anchor view, laid over the activity's content. Tapping the
 * bubble runs its click listener and hides it; hiding tells the hide listener, so a screen can
 * show the bubble again later.
 */
public class ViewTooltip {

    public enum Align {
        START, CENTER
    }

    public interface HideListener {
        void onHide(View view);
    }

    private final Activity activity;
    private final View anchor;
    private final TooltipView tooltipView;
    /**
     * CENTER is the default; START leaves the bubble's left edge flush with the anchor's left
     * edge.
     */
    private Align align = Align.CENTER;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Activity activity, View anchor) {
        return new ViewTooltip(activity, anchor);
    }

    public static ViewTooltip on(Fragment fragment, View anchor) {
        return new ViewTooltip(fragment.requireActivity(), anchor);
    }

    public static ViewTooltip attach(Activity activity, View anchor) {
        return new ViewTooltip(activity, anchor);
    }

    public ViewTooltip align(Align align) {
        this.align = align;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.setText(text);
        return this;
    }

    public ViewTooltip setText(String text) {
        return text(text);
    }

    public ViewTooltip onClick(View.OnClickListener listener) {
        tooltipView.clickListener = listener;
        return this;
    }

    public ViewTooltip onHide(HideListener listener) {
        tooltipView.hideListener = listener;
        return this;
    }

    public ViewTooltip setOnHideListener(HideListener listener) {
        return onHide(listener);
    }

    /**
     * Adds the bubble to the activity's content frame once the anchor has its place on screen.
     */
    public TooltipView show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The position is read in a posted task rather than right away, so it runs on a later pass
        // of the UI thread, normally after the anchor has been laid out and has real coordinates
        // and height.
        anchor.post(() -> {
            // If close() ran before this task, the bubble is never added.
            if (tooltipView.closed) return;
            int[] anchorAt = new int[2];
            int[] contentAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            content.getLocationInWindow(contentAt);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.START;
            // Example: anchor top at window y 300, content top at 75, anchor height 40 gives a
            // topMargin of 265, just below the anchor in the content frame's coordinates.
            params.topMargin = anchorAt[1] - contentAt[1] + anchor.getHeight();
            params.leftMargin = anchorAt[0] - contentAt[0];
            if (align == Align.CENTER) {
                // The bubble is not attached yet, so it is measured here with no limits to get its
                // natural width for centring.
                tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Example: anchor at left 50 and 200 wide, bubble 120 wide gives 50 + 40 = 90.
                // With the anchor at left 20 and a bubble 300 wide, the result is -30, which the
                // next line clamps to 0.
                params.leftMargin += (anchor.getWidth() - tooltipView.getMeasuredWidth()) / 2;
                params.leftMargin = Math.max(0, params.leftMargin);
            }
            // show() is meant to be called once, since addView throws if the bubble already has a
            // parent.
            content.addView(tooltipView, params);
        });
        // Returned before the posted task runs, so the caller can close it before it ever appears.
        return tooltipView;
    }

    public static class TooltipView extends TextView {

        private View.OnClickListener clickListener;
        private HideListener hideListener;
        private boolean closed;

        TooltipView(Context context) {
            super(context);
            // 8 dp in pixels; it sets the side padding, half of it the top and bottom padding, and
            // the corner radius.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            setPadding(padding, padding / 2, padding, padding / 2);
            setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFF1AAD19);
            background.setCornerRadius(padding);
            setBackground(background);
            // The caller's listener runs before close(), so it still sees the bubble attached.
            setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                close();
            });
        }

        /**
         * Removes the bubble (one not yet attached never shows); the hide listener hears of it once.
         */
        public void close() {
            // The flag is set before the parent check, so this also cancels a pending show().
            closed = true;
            ViewGroup parent = (ViewGroup) getParent();
            // A bubble that is not attached returns here, and the hide listener is not called.
            if (parent == null) {
                return;
            }
            parent.removeView(this);
            if (hideListener != null) {
                hideListener.onHide(this);
            }
        }

        public void dismiss() {
            close();
        }
    }
}
