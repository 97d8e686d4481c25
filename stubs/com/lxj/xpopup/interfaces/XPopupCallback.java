// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Told as a popup opens and closes. */
public interface XPopupCallback {
    /** The popup is added and about to animate in. */
    void beforeShow(BasePopupView popupView);

    /** The popup has finished opening. */
    void onShow(BasePopupView popupView);

    /** The popup is about to animate out. */
    void beforeDismiss(BasePopupView popupView);

    /** The popup has closed and is removed. */
    void onDismiss(BasePopupView popupView);
}
