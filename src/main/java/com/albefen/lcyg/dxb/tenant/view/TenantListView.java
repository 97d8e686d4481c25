/*
 * List view told whether a load finished or failed, beside LoadView's calls.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface TenantListView extends LoadView {

    void onLoaded();

    void onFailed();

}
