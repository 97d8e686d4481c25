/*
 * Handles the reply to a tenant setting save. The view's showEmpty is called when the request
 * starts, and showLoading is called on every outcome before onConfigSaved reports the configKey
 * with true or false. Only a reply that reaches onDataReceived writes the sent key/value pairs
 * into the local ConfigStore, so a failed save leaves stored settings as they were.
 */
package com.albefen.lcyg.dxb.k.tenant;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;

class TenantConfigCallback extends HttpObserver {

    final TenantConfigPresenter presenter;
    final ConfigKey configKey;
    /**
     * keys and values are parallel: keys[i] is saved with values[i], so values needs at least
     * keys.length entries.
     */
    final String[] keys;
    final String[] values;

    TenantConfigCallback(TenantConfigPresenter presenter, BaseActivity activity, ConfigKey type, String[] keys, String[] values) {
        super(activity);
        this.presenter = presenter;
        this.configKey = type;
        this.keys = keys;
        this.values = values;
    }

    @Override
    protected void onStart(Disposable disposable) {
        this.presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        int len = this.keys.length;
        for (int i = 0; i < len; i++) {
            // An existing entry is updated in place and a missing one is created with its key. A
            // key listed twice ends with its later value, e.g. keys {a, a} with values {1, 2}
            // stores a=2.
            TenantConfig config = ConfigStore.getInstance().get(this.keys[i]);
            if (config == null) {
                config = new TenantConfig();
                config.setKey(this.keys[i]);
            }
            config.setVal(this.values[i]);
            ConfigStore.getInstance().save(config);
        }
        this.presenter.getView().showLoading();
        this.presenter.getView().showMessage("设置成功");
        this.presenter.getView().onConfigSaved(this.configKey, true);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        this.presenter.getView().showLoading();
        this.presenter.getView().showMessage(error.getMsg());
        this.presenter.getView().onConfigSaved(this.configKey, false);
    }

    @Override
    protected void onResult(ApiResponse response) {
        // Reports failure with the response's own message instead of an ErrorResponse one.
        this.presenter.getView().showLoading();
        this.presenter.getView().showMessage(response.getMessage());
        this.presenter.getView().onConfigSaved(this.configKey, false);
    }

}
