/*
 * Keeps typed references to the system settings screen: eight SwitchCompat toggles and four
 * TextViews. Each is handed in through the constructor and is final after that. Code that uses the
 * binding works with these fields directly; the class itself binds no data.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingSystemBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order by name, and the constructor parameters follow the same
     * order.
     */
    @NonNull
    public final SwitchCompat allowFreePriceToggle;
    @NonNull
    public final SwitchCompat allowPreYhToggle;
    @NonNull
    public final TextView batchSortText;
    @NonNull
    public final TextView mlTypeText;
    @NonNull
    public final SwitchCompat negativePromptToggle;
    @NonNull
    public final TextView preYhTypeText;
    @NonNull
    public final TextView productWeightUnitText;
    @NonNull
    public final SwitchCompat sendMsgAfterJsToggle;
    @NonNull
    public final SwitchCompat sendMsgAfterSaleToggle;
    @NonNull
    public final SwitchCompat sendMsgAfterSupplyBalanceToggle;
    @NonNull
    public final SwitchCompat sendMsgAfterSupplyJsToggle;
    @NonNull
    public final SwitchCompat voiceEnableToggle;

    /**
     * Eight parameters are SwitchCompat and four are TextView, so swapping two of the same type
     * still compiles but wires the wrong view; the subclass must pass them in exactly this order.
     */
    protected ActivitySettingSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat allowFreePriceToggle
        , SwitchCompat allowPreYhToggle
        , TextView batchSortText
        , TextView mlTypeText
        , SwitchCompat negativePromptToggle
        , TextView preYhTypeText
        , TextView productWeightUnitText
        , SwitchCompat sendMsgAfterJsToggle
        , SwitchCompat sendMsgAfterSaleToggle
        , SwitchCompat sendMsgAfterSupplyBalanceToggle
        , SwitchCompat sendMsgAfterSupplyJsToggle
        , SwitchCompat voiceEnableToggle
    ) {
        // _localFieldCount goes straight to ViewDataBinding, where it sizes the table of watched
        // observables; a subclass that watches none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowFreePriceToggle = allowFreePriceToggle;
        this.allowPreYhToggle = allowPreYhToggle;
        this.batchSortText = batchSortText;
        this.mlTypeText = mlTypeText;
        this.negativePromptToggle = negativePromptToggle;
        this.preYhTypeText = preYhTypeText;
        this.productWeightUnitText = productWeightUnitText;
        this.sendMsgAfterJsToggle = sendMsgAfterJsToggle;
        this.sendMsgAfterSaleToggle = sendMsgAfterSaleToggle;
        this.sendMsgAfterSupplyBalanceToggle = sendMsgAfterSupplyBalanceToggle;
        this.sendMsgAfterSupplyJsToggle = sendMsgAfterSupplyJsToggle;
        this.voiceEnableToggle = voiceEnableToggle;
    }
}
