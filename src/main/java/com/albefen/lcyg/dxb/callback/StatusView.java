/*
 * LoadView callback that is told whether the user is now logged in.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface StatusView extends LoadView {

    void onStatusChanged(boolean isLogin);
}
