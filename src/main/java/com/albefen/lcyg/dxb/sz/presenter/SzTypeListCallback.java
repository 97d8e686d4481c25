/*
 * Receives the fetched type list, stores every item in the local SzTypeDao store and shows the
 * list. When the request fails or returns no data, it shows the locally stored types instead,
 * filtered by the same enabled flag that was requested. onStart calls showEmpty, and each ending
 * path calls showLoading first.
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

import java.util.List;

class SzTypeListCallback extends HttpObserver {
    final SzTypePresenter presenter;
    /**
     * The enabled filter used for the request, kept so that the local fallback shows the same
     * subset.
     */
    final boolean enableFlag;

    SzTypeListCallback(SzTypePresenter presenter, BaseActivity activity, boolean enableFlag) {
        super(activity);
        this.presenter = presenter;
        this.enableFlag = enableFlag;
    }

    @Override protected void onStart(Disposable d) { presenter.getView().showEmpty(); }
    @Override protected void onDataReceived(ApiResponse response) {
        List<SzType> types = JsonUtil.toBeanList(response.getData(), SzType.class);
        // Each item is saved one by one before the list is shown, so a later failed fetch can
        // still show these types from the local store.
        for (SzType t : types) SzTypeDao.create().save(t);
        presenter.getView().showLoading();
        presenter.getView().showTypeList(types);
    }
    /**
     * Both the failure path and the non-data path fall back to showCachedTypes instead of showing
     * an error message.
     */
    @Override protected void onFailure(ErrorResponse e) { presenter.getView().showLoading(); presenter.showCachedTypes(enableFlag); }
    @Override protected void onResult(ApiResponse response) { presenter.getView().showLoading(); presenter.showCachedTypes(enableFlag); }
}
