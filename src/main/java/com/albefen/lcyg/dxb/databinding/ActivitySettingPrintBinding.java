/*
 * Holds typed handles for the print settings screen. There are fifteen non-null views: eight
 * checkboxes for what a receipt shows, one radio button, two radio groups for print direction and
 * size, a switch, and three status TextViews for bluetooth state, local IP and print count. Each
 * is assigned once, after the ViewDataBinding base is initialised. The subclass passes them in
 * exactly the constructor's order, and a view placed out of order would reach the wrong field or
 * fail its cast.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingPrintBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSaleMoney;
    @NonNull
    public final CheckBox cbSalePrice;
    @NonNull
    public final CheckBox cbSaleWeight;
    @NonNull
    public final CheckBox cbTenantAddress;
    @NonNull
    public final CheckBox cbTenantMiniProgramQrCode;
    @NonNull
    public final CheckBox cbTenantPayQrCode;
    @NonNull
    public final CheckBox cbTenantPhone;
    @NonNull
    public final CheckBox cbTenantTel;
    /**
     * A single RadioButton is exposed on its own, apart from the two RadioGroups that hold the
     * other choices.
     */
    @NonNull
    public final RadioButton rbDirectionOne;
    @NonNull
    public final RadioGroup rgPrintDirection;
    @NonNull
    public final RadioGroup rgPrintSize;
    @NonNull
    public final SwitchCompat swOpenPrint;
    @NonNull
    public final TextView tvBluetoothStatus;
    @NonNull
    public final TextView tvLocalIp;
    @NonNull
    public final TextView tvPrintCount;

    protected ActivitySettingPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSaleMoney
        , CheckBox cbSalePrice
        , CheckBox cbSaleWeight
        , CheckBox cbTenantAddress
        , CheckBox cbTenantMiniProgramQrCode
        , CheckBox cbTenantPayQrCode
        , CheckBox cbTenantPhone
        , CheckBox cbTenantTel
        , RadioButton rbDirectionOne
        , RadioGroup rgPrintDirection
        , RadioGroup rgPrintSize
        , SwitchCompat swOpenPrint
        , TextView tvBluetoothStatus
        , TextView tvLocalIp
        , TextView tvPrintCount
    ) {
        // The base class must be set up first; each field is then written once and, being final,
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSaleMoney = cbSaleMoney;
        this.cbSalePrice = cbSalePrice;
        this.cbSaleWeight = cbSaleWeight;
        this.cbTenantAddress = cbTenantAddress;
        this.cbTenantMiniProgramQrCode = cbTenantMiniProgramQrCode;
        this.cbTenantPayQrCode = cbTenantPayQrCode;
        this.cbTenantPhone = cbTenantPhone;
        this.cbTenantTel = cbTenantTel;
        this.rbDirectionOne = rbDirectionOne;
        this.rgPrintDirection = rgPrintDirection;
        this.rgPrintSize = rgPrintSize;
        this.swOpenPrint = swOpenPrint;
        this.tvBluetoothStatus = tvBluetoothStatus;
        this.tvLocalIp = tvLocalIp;
        this.tvPrintCount = tvPrintCount;
    }
}
