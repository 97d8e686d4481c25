// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** Animates a popup's content in and out: a fade, plus the scale or reveal its {@link PopupAnimation} names. */
public class PopupAnimator {
    private final View targetView;
    private final PopupAnimation popupAnimation;
    private final int duration;

    public PopupAnimator(View targetView, PopupAnimation popupAnimation, int duration) {
        this.targetView = targetView;
        this.popupAnimation = popupAnimation;
        this.duration = duration;
    }

    /** Puts the content in its hidden state. */
    public void initAnimator() {
        targetView.setAlpha(0f);
        if (popupAnimation == null) {
            return;
        }
        boolean scale = popupAnimation == PopupAnimation.ScaleAlphaFromLeftTop
                || popupAnimation == PopupAnimation.ScaleAlphaFromRightTop;
        targetView.setPivotX(popupAnimation == PopupAnimation.ScaleAlphaFromRightTop ? targetView.getMeasuredWidth() : 0);
        targetView.setPivotY(popupAnimation == PopupAnimation.ScrollAlphaFromBottom ? targetView.getMeasuredHeight() : 0);
        if (scale) {
            targetView.setScaleX(0f);
        }
        targetView.setScaleY(0f);
    }

    public void animateShow() {
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
    }

    public void animateDismiss() {
        targetView.animate().alpha(0f).setDuration(duration).start();
    }
}
