/*
 * Displays a web page whose URL comes from the "DATA" extra, with JavaScript and DOM storage
 * enabled, no caching and no zoom. Page progress, loading state, title and link handling are
 * delegated to PrivacyWebChromeClient and PrivacyWebViewClient. Both clients reach the views
 * through this activity's binding.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityPrivacyWebBinding;

/**
 * The generic binding type gives the activity and its clients direct access to webView,
 * progressBar and toolbar.
 */
public class PrivacyWebActivity extends BaseActivity<ActivityPrivacyWebBinding> {

    /**
     * 初始化web控件
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // 设置是否支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持viewport标签
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new PrivacyWebViewClient(this));
        binding.webView.setWebChromeClient(new PrivacyWebChromeClient(this));
    }

    @Override
    protected void init() {
        initWebView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing "DATA" extra gives a null URL, which is passed straight to loadUrl.
        binding.webView.loadUrl(getIntent().getStringExtra("DATA"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_web;
    }
}
