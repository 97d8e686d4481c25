// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.enums;

/** Which side of its anchor an attached popup opens on. */
public enum PopupPosition {
    Top
}
