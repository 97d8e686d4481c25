/*
 * Sends a reject for one record as a form delete carrying the description and the record id. It
 * hands the record and description to SzRejectCallback so the callback can update the record on
 * success.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.view.SzTypeShowView;

public class SzRejectPresenter extends PresenterHolder<SzTypeShowView> {

    public SzRejectPresenter(SzTypeShowView view, BaseActivity activity) {
        super(view, activity);
    }

    public void reject(SzPayRecord sz, String description) {
        ApiClient.create().deleteForm(
                "https://api.example/api/tenant/supplier-szs",
                new String[]{"description", "id"},
                new String[]{description, sz.getId()})
                 .subscribe(new SzRejectCallback(this, activity, sz, description));
    }
}
