/*
 * Receives a list of vips for VipPresenter's unsorted requests, saves each one into the local
 * store, then shows them. The noStatistics flag it was built with picks a plain list or a page
 * with the response statistics. VipPresenter uses the same flag to decide whether statistics are
 * requested at all.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.mvp.view.VipDetailView;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

class VipListCallback extends HttpObserver {
    final VipPresenter presenter;
    final boolean showLoading;
    /**
     * True when the request was sent with the stat header set to "0". The plain showVipItems path
     * is then used and any response statistics are ignored.
     */
    final boolean noStatistics;

    VipListCallback(VipPresenter presenter, BaseActivity activity, boolean showLoading, boolean noStatistics) {
        super(activity);
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.noStatistics = noStatistics;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!showLoading && !noStatistics) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Vip> vips = JsonUtil.toBeanList(response.getData(), Vip.class);
        // Each save is an upsert by id under the repository's lock, so reloading a page refreshes
        // the stored vips instead of duplicating them.
        for (Vip vip:vips) {
            VipRepository.create().save(vip);
        }
        // The indicator is hidden only after every save has run, so it stays up while a large page
        // is written. The cast matches the view type VipPresenter is declared with.
        presenter.getView().hideLoading();
        if (noStatistics) {
            ((VipDetailView)presenter.getView()).showVipItems(vips);
        } else {
            ((VipDetailView)presenter.getView()).showVipItemsPage(vips,response.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
