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
    public final EditText amountEdit;
    @NonNull
    public final TextView btErase;
    @NonNull
    public final TextView btMode;
    @NonNull
    public final TextView btRemark;
    @NonNull
    public final TextView cb2Text;
    @NonNull
    public final TextView cbOneText;
    @NonNull
    public final CheckBox cbXj;
    @NonNull
    public final CheckBox cbXjWzf;
    @NonNull
    public final CheckBox cbYlk;
    @NonNull
    public final CheckBox cbZfb;
    @NonNull
    public final CheckBox cbZhye;
    @NonNull
    public final CheckBox combinePayCb;
    @NonNull
    public final EditText discountEdit;
    @NonNull
    public final EditText et;
    @NonNull
    public final EditText etMlMoney;
    @NonNull
    public final EditText etPayMoney;
    @NonNull
    public final EditText etPreYh;
    @NonNull
    public final EditText etRealMoney;
    @NonNull
    public final EditText etRealMoney2;
    @NonNull
    public final LinearLayout llAppendPayMode;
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
    public final EditText paymentEdit;
    @NonNull
    public final TextView remarkBtn;
    @NonNull
    public final LinearLayout secondPayLayout;
    @NonNull
    public final TextView secondPayModeTv;
    @NonNull
    public final EditText secondPayMoneyEt;
    @NonNull
    public final TextView switchMode;
    @NonNull
    public final CheckBox szCb;
    @NonNull
    public final TextView totalPrice2;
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

    protected ActivitySaleSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit
        , TextView btErase
        , TextView btMode
        , TextView btRemark
        , TextView cb2Text
        , TextView cbOneText
        , CheckBox cbXj
        , CheckBox cbXjWzf
        , CheckBox cbYlk
        , CheckBox cbZfb
        , CheckBox cbZhye
        , CheckBox combinePayCb
        , EditText discountEdit
        , EditText et
        , EditText etMlMoney
        , EditText etPayMoney
        , EditText etPreYh
        , EditText etRealMoney
        , EditText etRealMoney2
        , LinearLayout llAppendPayMode
        , TextView mlBtn
        , EditText mlMoneyEt
        , TextView mlTypeBtn
        , TextView payModeTv
        , EditText payMoneyEt
        , EditText paymentEdit
        , TextView remarkBtn
        , LinearLayout secondPayLayout
        , TextView secondPayModeTv
        , EditText secondPayMoneyEt
        , TextView switchMode
        , CheckBox szCb
        , TextView totalPrice2
        , TextView totalPriceTv
        , CheckBox wzfCb
        , CheckBox xjCb
        , CheckBox ylkCb
        , CheckBox zfbCb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.btErase = btErase;
        this.btMode = btMode;
        this.btRemark = btRemark;
        this.cb2Text = cb2Text;
        this.cbOneText = cbOneText;
        this.cbXj = cbXj;
        this.cbXjWzf = cbXjWzf;
        this.cbYlk = cbYlk;
        this.cbZfb = cbZfb;
        this.cbZhye = cbZhye;
        this.combinePayCb = combinePayCb;
        this.discountEdit = discountEdit;
        this.et = et;
        this.etMlMoney = etMlMoney;
        this.etPayMoney = etPayMoney;
        this.etPreYh = etPreYh;
        this.etRealMoney = etRealMoney;
        this.etRealMoney2 = etRealMoney2;
        this.llAppendPayMode = llAppendPayMode;
        this.mlBtn = mlBtn;
        this.mlMoneyEt = mlMoneyEt;
        this.mlTypeBtn = mlTypeBtn;
        this.payModeTv = payModeTv;
        this.payMoneyEt = payMoneyEt;
        this.paymentEdit = paymentEdit;
        this.remarkBtn = remarkBtn;
        this.secondPayLayout = secondPayLayout;
        this.secondPayModeTv = secondPayModeTv;
        this.secondPayMoneyEt = secondPayMoneyEt;
        this.switchMode = switchMode;
        this.szCb = szCb;
        this.totalPrice2 = totalPrice2;
        this.totalPriceTv = totalPriceTv;
        this.wzfCb = wzfCb;
        this.xjCb = xjCb;
        this.ylkCb = ylkCb;
        this.zfbCb = zfbCb;
    }
}
