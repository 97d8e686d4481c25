/*
 * Completes a PATCH of a type. On success it writes the sent SzType into the local SzTypeDao store
 * and asks the list view to refresh. On failure or a non-data result it shows the message instead.
 * onStart calls showEmpty, and each ending path calls showLoading first.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sz.dao.SzTypeDao;
import com.albefen.lcyg.dxb.sz.bean.SzType;

class SzTypeCreateCallback extends HttpObserver {
    final SzTypePresenter presenter;
    /**
     * The object that was sent; this, not anything parsed from the reply, is what gets stored
     * locally.
     */
    final SzType type;

    SzTypeCreateCallback(SzTypePresenter presenter, BaseActivity activity, SzType type) {
        super(activity);
        this.presenter = presenter;
        this.type = type;
    }

    @Override protected void onStart(Disposable d) { presenter.getView().showEmpty(); }
    @Override protected void onDataReceived(ApiResponse response) {
        // The local save happens before refreshList is called, and only when the request returned
        // data.
        SzTypeDao.create().save(type);
        presenter.getView().showLoading();
        presenter.getView().refreshList();  // 触发列表刷新
    }
    @Override protected void onFailure(ErrorResponse e) { presenter.getView().showLoading(); presenter.getView().showMessage(e.getMsg()); }
    @Override protected void onResult(ApiResponse response) { presenter.getView().showLoading(); presenter.getView().showMessage(response.getMessage()); }
}
