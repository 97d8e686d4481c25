package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * 租户信息 View. Its requests open the loading indicator with showLoading and close it with
 * hideLoading, so showEmpty (the other opening call) opens it the same way.
 */
public interface TenantInfoView extends LoadView {

    void hideLoading();

    @Override
    default void showEmpty() {
        showLoading();
    }

    /**
     * Also inherited by TenantEditView, which adds detail, list and message callbacks.
     */
    void showTenantInfo(TenantInfo tenant, boolean changed);

}
