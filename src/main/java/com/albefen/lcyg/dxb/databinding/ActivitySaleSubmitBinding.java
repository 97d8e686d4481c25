/*
 * Holds the typed view references of the sale-submit screen: a set of payment-choice check boxes,
 * amount inputs, a second-payment row and several text buttons. The generated subclass looks up
 * each view and hands it to the protected constructor in parameter order. The constructor passes
 * the observed-field count to ViewDataBinding and stores each view as a public final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySaleSubmitBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox combinePayCb;
    @NonNull
    public final TextView mlBtn;
    @NonNull
    public final EditText mlMoneyEt;
    @NonNull
    public final TextView mlTypeBtn;
    @NonNull
    public final TextView payModeTv;
    @NonNull
    public final EditText payMoneyEt;
    @NonNull
    public final TextView remarkBtn;
    @NonNull
    public final LinearLayout secondPayLayout;
    @NonNull
    public final TextView secondPayModeTv;
    @NonNull
    public final EditText secondPayMoneyEt;
    @NonNull
    public final CheckBox szCb;
    @NonNull
    public final TextView totalPriceTv;
    @NonNull
    public final CheckBox wzfCb;
    @NonNull
    public final CheckBox xjCb;
    @NonNull
    public final CheckBox ylkCb;
    @NonNull
    public final CheckBox zfbCb;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order. A subclass
     * must pass views in exactly this order. Neighbours of the same type, such as the check boxes,
     * would be swapped without any error if reordered.
     */
    protected ActivitySaleSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox combinePayCb
        , TextView mlBtn
        , EditText mlMoneyEt
        , TextView mlTypeBtn
        , TextView payModeTv
        , EditText payMoneyEt
        , TextView remarkBtn
        , LinearLayout secondPayLayout
        , TextView secondPayModeTv
        , EditText secondPayMoneyEt
        , CheckBox szCb
        , TextView totalPriceTv
        , CheckBox wzfCb
        , CheckBox xjCb
        , CheckBox ylkCb
        , CheckBox zfbCb
    ) {
        // The base constructor runs first, so the root and field count are set before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.combinePayCb = combinePayCb;
        this.mlBtn = mlBtn;
        this.mlMoneyEt = mlMoneyEt;
        this.mlTypeBtn = mlTypeBtn;
        this.payModeTv = payModeTv;
        this.payMoneyEt = payMoneyEt;
        this.remarkBtn = remarkBtn;
        this.secondPayLayout = secondPayLayout;
        this.secondPayModeTv = secondPayModeTv;
        this.secondPayMoneyEt = secondPayMoneyEt;
        this.szCb = szCb;
        this.totalPriceTv = totalPriceTv;
        this.wzfCb = wzfCb;
        this.xjCb = xjCb;
        this.ylkCb = ylkCb;
        this.zfbCb = zfbCb;
    }
}
