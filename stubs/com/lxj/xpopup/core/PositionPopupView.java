// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/** A popup whose content sits at the builder's offsets from the top left, or centred across when asked. */
public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((LayoutParams) getPopupContentView().getLayoutParams()).gravity = android.view.Gravity.TOP | android.view.Gravity.START;
    }

    @Override
    void place() {
        View content = getPopupContentView();
        content.setTranslationX(popupInfo.isCenterHorizontal ? (getWidth() - content.getMeasuredWidth()) / 2f : popupInfo.offsetX);
        content.setTranslationY(popupInfo.offsetY);
    }
}
