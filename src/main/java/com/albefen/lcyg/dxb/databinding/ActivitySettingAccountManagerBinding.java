/*
 * Holds typed handles for the account-manager screen: two non-null LinearLayouts and five non-null
 * TextViews, each assigned once after the base class is set up. The subclass supplies them in the
 * order alipay layout, wechat layout, email, phone, QQ, ylk, wmlink tag. That order has to match
 * the casts in the subclass, or a view lands in the wrong field or fails its cast.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAccountAlipay;
    @NonNull
    public final LinearLayout layoutAccountWechat;
    @NonNull
    public final TextView tvAccountEmail;
    @NonNull
    public final TextView tvAccountPhone;
    @NonNull
    public final TextView tvAccountQq;
    @NonNull
    public final TextView tvAccountYlk;
    @NonNull
    public final TextView tvWmlinkTag;

    protected ActivitySettingAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutAccountAlipay
        , LinearLayout layoutAccountWechat
        , TextView tvAccountEmail
        , TextView tvAccountPhone
        , TextView tvAccountQq
        , TextView tvAccountYlk
        , TextView tvWmlinkTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAccountAlipay = layoutAccountAlipay;
        this.layoutAccountWechat = layoutAccountWechat;
        this.tvAccountEmail = tvAccountEmail;
        this.tvAccountPhone = tvAccountPhone;
        this.tvAccountQq = tvAccountQq;
        this.tvAccountYlk = tvAccountYlk;
        this.tvWmlinkTag = tvWmlinkTag;
    }
}
