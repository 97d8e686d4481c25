// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.enums;

/** How a popup's content enters and leaves. */
public enum PopupAnimation {
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScrollAlphaFromTop,
    ScrollAlphaFromBottom
}
