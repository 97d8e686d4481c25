/*
 * Checks for an app upgrade by reading the upgrade URL from system parameters and sending a form
 * request whose reply UpgradeObserver handles.
 */
package com.albefen.lcyg.dxb.presenter;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.callback.UpgradeView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.enums.ContactType;

public class DataSyncer extends PresenterHolder<UpgradeView> {

    public DataSyncer(UpgradeView view, BaseActivity activity) {
        super(view, activity);
    }

    public void checkUpgrade(){
        String url = SystemParamDao.getInstance().getValueByKey(ContactType.UPGRADE_URL.code());
        // A null or empty URL means no request is made and nothing reaches the view.
        if(TextUtils.isEmpty(url)){
            return;
        }

        // Sends fixed type and appType values, and the observer also receives this presenter and
        // the activity.
        ApiClient.create()
            .getForm(url, new String[]{"type", "appType"}, new String[]{String.valueOf(6), "A"})
            .subscribe(new UpgradeObserver(this, activity));
    }
}
