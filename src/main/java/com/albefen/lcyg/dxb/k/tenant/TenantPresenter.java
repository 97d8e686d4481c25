/*
 * Base presenter for tenant screens that saves tenant details with a PATCH whose body is the JSON
 * of a TenantInfo. Subclasses reuse its typed view and host activity to send their own requests,
 * and TenantSaveCallback reads both back through getTenantView.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.tenant.view.TenantInfoView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class TenantPresenter<V extends TenantInfoView> extends PresenterHolder<TenantInfoView> {
    /**
     * Holds the view as the subclass's type V. The superclass is fixed to TenantInfoView, so
     * getTenantView returns the narrower type without a cast.
     */
    private V tenantView;
    /**
     * Public and separate from the superclass field; callbacks in subclasses are built with this
     * reference.
     */
    public BaseActivity hostActivity;

    public TenantPresenter(V view, BaseActivity activity) {
        super(view, activity);
        tenantView = view;
        hostActivity = activity;
    }

    public V getTenantView() {
        return tenantView;
    }

    public void saveTenant(TenantInfo tenantInfo) {
        // Same as saveTenant(tenantInfo, false).
        this.saveTenant(tenantInfo, false);
    }

    public void saveTenant(TenantInfo tenantInfo, boolean toHome) {
        // The same tenantInfo is serialised as the PATCH body and also given to the callback,
        // which merges it into the cached tenant when data arrives. toHome becomes the callback's
        // refresh flag.
        ApiClient.create()
                .patchJson("https://api.example/api/platform/tenant", JsonUtil.toJson(tenantInfo))
                .subscribe(new TenantSaveCallback(this, hostActivity, tenantInfo, toHome));
    }
}
