/*
 * Sends a new SzPayRecord to the server as JSON. When an insert date is stored in preferences, the
 * record is first stamped as back-dated. SzSaveCallback then handles the reply with the same
 * record object.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.view.SzTypeEditView;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

public class SzAddPresenter extends PresenterHolder<SzTypeEditView> {

    public SzAddPresenter(SzTypeEditView view, BaseActivity activity) {
        super(view, activity);
    }

    public void add(SzPayRecord sz) {
        String ct = Preferences.getString("insertDate");
        // a stored insert date marks the record as back-dated
        if (!TextUtils.isEmpty(ct)) {
            // The stored string is parsed with the ONLY_DAY format and replaces the record's
            // created time, so the caller's object is changed before it is sent.
            sz.setCreatedTime(DateUtils.parse(ct, DateUtils.DateFormatType.ONLY_DAY));
            sz.setBd(1);
        }
        // The callback gets this same sz instance and updates it when the reply arrives.
        ApiClient.create()
                 .postJson("https://api.example/api/tenant/supplier-szs", JsonUtil.toJson(sz))
                 .subscribe(new SzSaveCallback(this, activity, sz));
    }
}
