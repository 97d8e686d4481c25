/*
 * Completes a POST of a new type. On success it parses the reply into an SzType, saves it in the
 * local SzTypeDao store and asks the list view to refresh. On failure or a non-data result it
 * shows the message. onStart calls showEmpty, and each ending path calls showLoading first.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sz.dao.SzTypeDao;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.util.JsonUtil;

class SzTypeUpdateCallback extends HttpObserver {
    final SzTypePresenter presenter;

    SzTypeUpdateCallback(SzTypePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override protected void onStart(Disposable d) { presenter.getView().showEmpty(); }
    @Override protected void onDataReceived(ApiResponse response) {
        // Stores the server's copy rather than the object that was sent, so any fields filled in
        // by the server, such as an id, are kept.
        SzType updated = JsonUtil.toBean(response.getData(), SzType.class);
        SzTypeDao.create().save(updated);
        presenter.getView().showLoading();
        presenter.getView().refreshList();  // 触发列表刷新
    }
    @Override protected void onFailure(ErrorResponse e) { presenter.getView().showLoading(); presenter.getView().showMessage(e.getMsg()); }
    @Override protected void onResult(ApiResponse response) { presenter.getView().showLoading(); presenter.getView().showMessage(response.getMessage()); }
}
