/*
 * Chrome client that shows the contract dialog only once the dialog's web view reports full
 * loading progress.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.afollestad.materialdialogs.MaterialDialog;

class ContractWebChromeClient extends WebChromeClient {
    final UserRegisterActivity activity;
    final MaterialDialog dialog;

    ContractWebChromeClient(UserRegisterActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the page has loaded, so the dialog opens with its content in place. Any lower
        // progress value is ignored.
        if (newProgress == 100) {
            dialog.show();
        }
    }
}
