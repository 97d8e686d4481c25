package com.albefen.lcyg.dxb.core.base;

/**
 * Callbacks a presenter drives on a screen: loading state, a text message and the empty state.
 */
public interface LoadView {

    void showLoading();

    void showMessage(String msg);

    void showEmpty();

    // The same call as showLoading, under the names the presenters use when a request ends.
    default void hideLoading() { showLoading(); }

    default void dismissLoading() { showLoading(); }
}
