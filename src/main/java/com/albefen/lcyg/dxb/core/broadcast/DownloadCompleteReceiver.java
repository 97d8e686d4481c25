/*
 * Reacts to any broadcast it receives without reading the intent. It installs the upgrade APK
 * whose file name was saved under upgradeFileName, looking it up in the app's external Downloads
 * directory.
 */
package com.albefen.lcyg.dxb.core.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.Preferences;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String fileName = Preferences.getString("upgradeFileName");
        // A missing or empty saved name means nothing is installed.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        ApkInstaller.install(context, new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
    }

}
