// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an {@link com.lxj.xpopup.XPopup.Builder} collects for one popup. */
public class PopupInfo {
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public int offsetX;
    public int offsetY;
    public int maxHeight;
}
