package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ListResultView;

/**
 * 租户信息 View
 */
public interface TenantInfoView extends ListResultView {

    /**
     * Also inherited by TenantEditView, which adds detail, list and message callbacks.
     */
    void showTenantInfo(TenantInfo tenant, boolean changed);

}
