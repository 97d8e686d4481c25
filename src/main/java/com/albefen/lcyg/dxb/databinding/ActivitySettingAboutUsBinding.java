/*
 * Holds the view references of the about-us settings screen, an image view and four text views.
 * The generated subclass supplies the views. The protected constructor passes the observed-field
 * count to ViewDataBinding and then stores each view as a public final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvTelephone;
    @NonNull
    public final TextView tvUpgradeStatus;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvWechat;

    protected ActivitySettingAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivQrCode
        , TextView tvTelephone
        , TextView tvUpgradeStatus
        , TextView tvVersion
        , TextView tvWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvTelephone = tvTelephone;
        this.tvUpgradeStatus = tvUpgradeStatus;
        this.tvVersion = tvVersion;
        this.tvWechat = tvWechat;
    }
}
