/*
 * Mirrors the WebView's load progress, a value from 0 to 100, onto the progress bar of
 * PrivacyWebActivity.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PrivacyWebChromeClient extends WebChromeClient {

    final PrivacyWebActivity activity;

    PrivacyWebChromeClient(PrivacyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.binding.progressBar.setProgress(newProgress);
    }
}
