package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.callback.ProductListView;

public interface DocEditView extends ProductListView {
	/**
	 * Paired with hideLoading below; these are added to what ProductListView declares.
	 */
	void showLoading5();

	void hideLoading();
}
