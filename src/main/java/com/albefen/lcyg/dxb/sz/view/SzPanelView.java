package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.callback.ProductListView;

/**
 * Adds panel loading control to ProductListView.
 */
public interface SzPanelView extends ProductListView {

    void showPanelLoading();

    void hideLoading();
}
