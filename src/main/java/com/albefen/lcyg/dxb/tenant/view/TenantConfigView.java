/*
 * Receives which setting a save was for and whether it succeeded, as TenantConfigCallback reports
 * it.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * 租户配置 view
 */
public interface TenantConfigView extends LoadView {

    void onConfigSaved(ConfigKey event, boolean success);

}
