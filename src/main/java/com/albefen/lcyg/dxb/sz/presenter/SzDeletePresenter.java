/*
 * Starts a delete of one record by passing its id to getWithPath on the supplier endpoint, and
 * leaves every view update to SzDeleteCallback.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.view.SzTypeRemoveView;

public class SzDeletePresenter extends PresenterHolder<SzTypeRemoveView> {
    public SzDeletePresenter(SzTypeRemoveView view, BaseActivity activity) {
        super(view, activity);
    }

    public void delete(String id) {
        ApiClient.create()
                 .getWithPath("https://api.example/api/tenant/supplier-szs", id)
                 .subscribe(new SzDeleteCallback(this, activity));
    }
}
