package com.albefen.lcyg.dxb.core.base;

/**
 * List-screen contract that adds error reporting and upgrade info on top of LoadView.
 */
public interface ListResultView extends LoadView{

    void onUpgradeInfoLoaded(ApiResponse uiUpgradeInfo);

    void showError(String msg);

    // onUpgradeInfoLoaded under the name the ledger callbacks use for a non-success response.
    default void handleResponse(ApiResponse response) { onUpgradeInfoLoaded(response); }
}
