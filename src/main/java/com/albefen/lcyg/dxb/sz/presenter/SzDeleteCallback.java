/*
 * Handles the reply to a delete request from SzDeletePresenter. The view's showEmpty is called
 * when the request starts. Each outcome calls showLoading before passing on the parsed record, the
 * error message or the response message.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;

class SzDeleteCallback extends HttpObserver {
    final SzDeletePresenter presenter;

    SzDeleteCallback(SzDeletePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        // The reply's data is parsed as the removed SzPayRecord and handed to showTypeRemoved.
        SzPayRecord sz = JsonUtil.toBean(data.getData(), SzPayRecord.class);
        presenter.getView().showLoading();
        presenter.getView().showTypeRemoved(sz);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}
