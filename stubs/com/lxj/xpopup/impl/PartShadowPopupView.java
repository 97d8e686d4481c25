// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * An attached popup that opens full width on the roomier side of its anchor and shades only that
 * side: the anchor and what lies beyond it stay uncovered and usable.
 */
public abstract class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (getPopupWidth() <= 0) {
            attachPopupContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /** Shrinks the layer to the space between the anchor and the far edge, with the content against the anchor. */
    @Override
    protected void doAttach() {
        View anchor = popupInfo.atView;
        ViewGroup host = (ViewGroup) getParent();
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationInWindow(at);
        host.getLocationInWindow(origin);
        int top = at[1] - origin[1];
        int bottom = top + anchor.getHeight();
        boolean below = host.getHeight() - bottom >= top;
        int space = below ? host.getHeight() - bottom : top;
        FrameLayout.LayoutParams layer = (FrameLayout.LayoutParams) getLayoutParams();
        layer.topMargin = below && space > 0 ? bottom : 0;
        layer.bottomMargin = !below && space > 0 ? host.getHeight() - top : 0;
        setLayoutParams(layer);
        FrameLayout.LayoutParams content = (FrameLayout.LayoutParams) attachPopupContainer.getLayoutParams();
        content.gravity = below ? Gravity.TOP : Gravity.BOTTOM;
        attachPopupContainer.setLayoutParams(content);
    }
}
