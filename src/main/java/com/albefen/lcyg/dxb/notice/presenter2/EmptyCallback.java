/*
 * Subscribes to the state update sent by NoticeOrderTodayPresenter.updateState; every hook is
 * empty, so neither the start, the returned data, a failure nor the result reaches the view.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

class EmptyCallback extends HttpObserver {

    final NoticeOrderTodayPresenter presenter;

    EmptyCallback(NoticeOrderTodayPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
    }

    @Override
    protected void onDataReceived(ApiResponse t) {
    }

    @Override
    protected void onFailure(ErrorResponse response) {
    }

    @Override
    protected void onResult(ApiResponse response) {
    }

}
