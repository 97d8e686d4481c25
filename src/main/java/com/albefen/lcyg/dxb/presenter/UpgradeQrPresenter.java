/*
 * Loads the upgrade QR code image. The endpoint comes from a system parameter synced into
 * SystemParamDao, or a fixed default URL when none is stored, and appType and size go as form
 * fields. QrCodeCallback decodes the answer into a Bitmap for the view.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.BitmapLoadView;
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

public class UpgradeQrPresenter extends PresenterHolder<BitmapLoadView> {

    public UpgradeQrPresenter(BitmapLoadView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadUpgradeQrCode(int appType, int size) {
        String url = SystemParamDao.getInstance()
                .getValue(ContactType.UPGRADE_QR_CODE_URL.code(), "https://platform.example/api/platform/upgrade/qrcode");
        ApiClient.create()
                .getForm(url, new String[]{"appType", "size"}, new String[]{String.valueOf(appType), String.valueOf(size)})
                .subscribe(new QrCodeCallback(this, activity));
    }
}
