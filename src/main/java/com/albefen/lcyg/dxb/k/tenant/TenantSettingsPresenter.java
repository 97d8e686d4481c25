/*
 * Extends the tenant presenter with the edit screen's reads and uploads: it loads the tenant
 * detail, loads the industry dictionary, and uploads a file under one of two modules. Each request
 * uses the inherited hostActivity and a callback that updates the TenantEditView.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.tenant.view.TenantEditView;
import com.albefen.lcyg.dxb.b.login.ApiClient;

import java.io.File;

public class TenantSettingsPresenter extends TenantPresenter<TenantEditView> {


    public TenantSettingsPresenter(TenantEditView view, BaseActivity activity) {
        super(view, activity);
    }

    public void uploadFile(File file) {
        // Defaults paymentCode to true, so a one-argument upload goes to the "payment_code"
        // module.
        this.uploadFile(file, true);
    }

    public void loadTenant() {
        ApiClient.create().get("https://api.example/api/platform/tenant")
                .subscribe(new TenantInfoCallback(this, hostActivity));
    }

    public void loadIndustryDicts() {
        // The "dictCode" field is paired with the fixed value "industry" by array position.
        ApiClient.create()
                .getForm("https://api.example/api/platform/dicts",
                        new String[]{"dictCode"},
                        new String[]{"industry"})
                .subscribe(new IndustryDictCallback(this, hostActivity));
    }

    public void uploadFile(File file, boolean paymentCode) {
        ApiClient.create()
                .uploadFile("https://api.example/api/tenant/upload"+"?module=" + (paymentCode ? "payment_code": "tenant") +"&toTemp=0", ApiClient.fileToPart(file))
                .subscribe(new FileUploadCallback(this, hostActivity));
    }
}
