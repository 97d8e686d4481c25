// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup whose content opens next to the builder's anchor view ({@code atView}): below it, or
 * above it when asked for {@link PopupPosition#Top} or when only above is there room, shifted by
 * {@link #defaultOffsetX}/{@link #defaultOffsetY}.
 */
public abstract class AttachPopupView extends BasePopupView {
    protected int defaultOffsetY;
    protected int defaultOffsetX;
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Inflates the content into {@link #attachPopupContainer} and takes the builder's offsets. */
    @Override
    protected void initPopupContent() {
        attachPopupContainer = new FrameLayout(getContext());
        attachPopupContainer.setElevation(4 * getResources().getDisplayMetrics().density);
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        addView(attachPopupContainer, contentParams(false, Gravity.TOP | Gravity.START));
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    void place() {
        doAttach();
    }

    /** Moves the content next to the anchor. */
    protected void doAttach() {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int left = at[0] - self[0];
        int top = at[1] - self[1];
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int spaceBelow = getHeight() - top - anchor.getHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && spaceBelow < height && top > spaceBelow);
        float x = popupInfo.isCenterHorizontal ? left + (anchor.getWidth() - width) / 2f : left + defaultOffsetX;
        content.setTranslationX(Math.max(0, Math.min(x, getWidth() - width)));
        content.setTranslationY(above ? top - height - defaultOffsetY : top + anchor.getHeight() + defaultOffsetY);
    }
}
