/*
 * Holds the view references of the account settings screen: six text views, an auto-login switch
 * and a shop-info container. The protected constructor takes them from the generated subclass in
 * alphabetical order of field name. It stores each one as a public final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final SwitchCompat autoLoginSwitch;
    @NonNull
    public final TextView msgCountText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView registerDateText;
    @NonNull
    public final LinearLayout shopInfoView;
    @NonNull
    public final TextView tenantNameText;
    @NonNull
    public final TextView usernameText;

    /**
     * Six parameters are TextViews, so reordering them still compiles but assigns views to the
     * wrong fields.
     */
    protected ActivitySettingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        , SwitchCompat autoLoginSwitch
        , TextView msgCountText
        , TextView phoneText
        , TextView registerDateText
        , LinearLayout shopInfoView
        , TextView tenantNameText
        , TextView usernameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.autoLoginSwitch = autoLoginSwitch;
        this.msgCountText = msgCountText;
        this.phoneText = phoneText;
        this.registerDateText = registerDateText;
        this.shopInfoView = shopInfoView;
        this.tenantNameText = tenantNameText;
        this.usernameText = usernameText;
    }
}
