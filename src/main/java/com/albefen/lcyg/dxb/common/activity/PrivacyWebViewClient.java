/*
 * Shows the activity's progress bar while a page loads and sets the toolbar title from the page
 * title when loading finishes. Only the three agreement URLs from PageUrl open inside the WebView;
 * any other link goes to the system browser.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.PhoneDialer;

import java.util.Objects;

class PrivacyWebViewClient extends WebViewClient {

    final PrivacyWebActivity activity;

    PrivacyWebViewClient(PrivacyWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(view.getTitle())) {
            activity.binding.toolbar.setTitleText(view.getTitle());
        } else {
            // An empty or null page title clears the toolbar title instead of keeping the previous
            // page's title.
            activity.binding.toolbar.setTitleText(null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Objects.equals tolerates a null url, which falls through to the browser branch.
        if (Objects.equals(url, PageUrl.USER.getUrl()) || Objects.equals(url, PageUrl.PRIVACY.getUrl()) || Objects.equals(url, PageUrl.OTHERS.getUrl())) {
            view.loadUrl(url);
        } else {
            // 非协议页面跳转系统浏览器打开
            try {
                PhoneDialer.openBrowser(activity, url);
            } catch (Exception e) {
                AppHelper.showNoBrowserDialog(activity);
            }
        }
        // Returning true for every URL stops the WebView from navigating on its own; pages load in
        // the view only through the explicit loadUrl above.
        return true;
    }
}
