/*
 * Forwards a debounced tap on the dialog's exit button to onViewClicked, where the fast-click
 * aspect check and the id switch decide what happens.
 */
package com.albefen.lcyg.dxb.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAgreementExitClickListener extends DebouncingOnClickListener {
    final UserAgreementDialogFragment_ViewBinding binding;
    final UserAgreementDialogFragment fragment;

    UserAgreementExitClickListener(UserAgreementDialogFragment_ViewBinding binding,
                                   UserAgreementDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
