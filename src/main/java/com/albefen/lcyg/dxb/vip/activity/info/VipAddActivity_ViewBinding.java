/*
 * Attaches text watchers to VipAddActivity's name and credit fields, and detaches them on unbind.
 * Each watcher is kept beside its view so removeTextChangedListener can be given the same object.
 * unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipAddActivity_ViewBinding implements Unbinder {
    private VipAddActivity target;

    private View nameView;

    private TextWatcher nameWatcher;

    private View creditView;

    private TextWatcher creditWatcher;

    @UiThread
    public VipAddActivity_ViewBinding(final VipAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if this id is missing from the source layout; the description
        // string only labels that error.
        view = Utils.findRequiredView(source, R.id.fourth_input, "method 'onVipNameTextChanged'");
        nameView = view;
        nameWatcher = new VipAddNameWatcher(this, target);
        ((TextView) view).addTextChangedListener(nameWatcher);
        view = Utils.findRequiredView(source, R.id.third_input, "method 'onVipCreditTopTextChanged'");
        creditView = view;
        creditWatcher = new VipAddCreditWatcher(this, target);
        ((TextView) view).addTextChangedListener(creditWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        ((TextView) creditView).removeTextChangedListener(creditWatcher);
        creditWatcher = null;
        creditView = null;
    }
}
