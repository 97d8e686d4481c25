/*
 * Delivers a VIP list request's reply to VipPresenter's view, parsing the payload into Vip beans.
 * With a sort value the view gets only the list; without one it also gets the server total. It
 * mirrors SupplierCallback, with VIPs in place of suppliers.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

class VipCallback extends HttpObserver {

    final VipPresenter presenter;
    final boolean refresh;
    final Integer sortPx;

    VipCallback(VipPresenter presenter, BaseActivity activity,
                             boolean refresh, Integer sortPx) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
        this.sortPx = sortPx;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // Refreshes and sorted requests skip showEmpty.
        if (!refresh && sortPx == null) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Vip> vips = JsonUtil.toBeanList(response.getData(), Vip.class);
        presenter.getView().showLoading();
        // sortPx is the value the presenter sent as px.
        if (sortPx != null) {
            presenter.getView().showVips(vips);
        } else {
            presenter.getView().showVips(vips, response.getTotal());
        }
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
