/*
 * Debounced ButterKnife click listener that passes each accepted click on its view to
 * MenuFragment.onViewClick and keeps the binding beside the fragment.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuEntryClickListener extends DebouncingOnClickListener {

    final MenuFragment_ViewBinding binding;

    final MenuFragment fragment;

    MenuEntryClickListener(MenuFragment_ViewBinding _binding, MenuFragment _fragment) {
        binding = _binding;
        fragment = _fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClick(p0);
    }
}
