/*
 * Saves tenant settings with a PATCH form request and lets TenantConfigCallback copy the same keys
 * and values into local storage on success.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.tenant.view.TenantConfigView;

/**
 * 修改租户设置 Presenter
 */
public class TenantConfigPresenter extends PresenterHolder<TenantConfigView> {

    public TenantConfigPresenter(TenantConfigView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 保存租户设置
     *
     * @param keys  配置项
     * @param vals  值
     * @param event 类型
     */
    public void saveTenantConfig(String[] keys, String[] vals, ConfigKey event) {
        // The callback gets the same arrays that are sent, and event is handed back to the view so
        // it can tell which setting finished.
        ApiClient
                .create()
                .patchForm("https://service.example/api/platform/tenant/config", keys, vals)
                .subscribe(new TenantConfigCallback(this, this.activity, event, keys, vals));
    }

}
