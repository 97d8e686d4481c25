package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySaleProductDocNetBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchLayoutBinding layoutDate;
    @NonNull
    public final LinearLayout popupAnchor;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonSearchLayoutBinding searchBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvMoney;

    protected ActivitySaleProductDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonSearchLayoutBinding layoutDate
        , LinearLayout popupAnchor
        , LinearLayout rootLayout
        , CommonSearchLayoutBinding searchBar
        , TextView titleText
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDate = layoutDate;
        setContainedBinding(this.layoutDate);
        this.popupAnchor = popupAnchor;
        this.rootLayout = rootLayout;
        this.searchBar = searchBar;
        setContainedBinding(this.searchBar);
        this.titleText = titleText;
        this.tvMoney = tvMoney;
    }
}
