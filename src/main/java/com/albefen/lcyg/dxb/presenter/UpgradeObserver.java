/*
 * Handles the upgrade-check reply for DataSyncer's view, and only a successful reply does
 * anything. The data is parsed into UpgradeInfo. When there is no newer version, leftover
 * downloads and the stored upgradeFileName are cleared and the view gets null; otherwise the view
 * gets the parsed info.
 */
package com.albefen.lcyg.dxb.presenter;

import android.os.Environment;

import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.FileUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

import io.reactivex.disposables.Disposable;

import java.io.File;

class UpgradeObserver extends HttpObserver {

    final DataSyncer presenter;

    UpgradeObserver(DataSyncer presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {

    }

    /**
     * Left empty, so failures and non-success codes change nothing on screen.
     */
    @Override
    protected void onFailure(ErrorResponse response) {

    }

    @Override
    protected void onResult(ApiResponse response) {

    }


    @Override
    protected void onDataReceived(ApiResponse response) {
        UpgradeInfo upgradeInfo = JsonUtil.toBean(response.getData(), UpgradeInfo.class);
        // A null parse result or a versionCode of 251 or lower counts as no update; 252 and above
        // go to the view.
        if (upgradeInfo == null || upgradeInfo.getVersionCode() <= 251) {
            // 没有更新版本时删除更新包
            File file = presenter.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (file != null) {
                FileUtils.deleteFile(file, true);
            }
            Preferences.remove("upgradeFileName");
            presenter.getView().onUpgradeInfoLoaded(null);
        } else {
            presenter.getView().onUpgradeInfoLoaded(upgradeInfo);
        }
    }
}
