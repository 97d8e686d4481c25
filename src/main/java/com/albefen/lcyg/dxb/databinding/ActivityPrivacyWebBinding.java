/*
 * Holds the privacy page's progress bar, toolbar and web view as final non-null fields, each
 * assigned once from the subclass's lookup after the base binding is set up.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityPrivacyWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final WebView webView;

    protected ActivityPrivacyWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ByToolbar toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
