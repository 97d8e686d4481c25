package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * Adds explicit showEmailChanged and hideLoading calls on top of LoadView.
 */
public interface TenantLoadingView extends LoadView {

    void showEmailChanged();

    void hideLoading();

}
