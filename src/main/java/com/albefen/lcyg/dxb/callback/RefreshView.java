/*
 * ListResultView that can also be told to refresh.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.ListResultView;

public interface RefreshView extends ListResultView {

    void onRefresh();
}
