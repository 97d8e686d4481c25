package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.callback.ProductListView;

/**
 * Adds the selected-count refresh and the panel refresh (hideLoading) to ProductListView.
 */
public interface SzPanelView extends ProductListView {

    void updateSelectedCount();

    void hideLoading();
}
