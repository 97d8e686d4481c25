package com.albefen.lcyg.dxb.doc.view;

import com.albefen.lcyg.dxb.callback.ProductListView;

public interface DocEditView extends ProductListView {
	/**
	 * Selection refreshes: the list redraw (hideLoading) and the selected-count line; both are added to what ProductListView declares.
	 */
	void updateSelectedCount();

	void hideLoading();
}
