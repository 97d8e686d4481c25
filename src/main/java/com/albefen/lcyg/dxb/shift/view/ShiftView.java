/*
 * Shift upload outcome callbacks; loading and message calls come from LoadView.
 */
package com.albefen.lcyg.dxb.shift.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * 交接班 view
 */
public interface ShiftView extends LoadView {

    void onSyncSuccess();

    void onSyncFailed();

}
