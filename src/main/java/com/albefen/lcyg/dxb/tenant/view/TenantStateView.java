/*
 * State view with load, failure, selection and refresh callbacks on top of LoadView.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface TenantStateView extends LoadView {

    void onLoaded();

    void onFailed();

    void onSelected();

    void onRefresh();

}
