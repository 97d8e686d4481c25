/*
 * Receives a list of vips for VipPresenter's balance-sorted requests and upserts each into the
 * local store through VipRepository. It then shows the list as plain items or as a page with
 * statistics, following its noStatistics flag. Apart from the request that feeds it, its handling
 * matches VipListCallback, and the failure and result paths clear the indicator and show the
 * server's text.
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

class VipSortedListCallback extends HttpObserver {
    final VipPresenter presenter;
    final boolean showLoading;
    /**
     * Set by the caller together with the stat header. When true, statistics in the response are
     * never read.
     */
    final boolean noStatistics;

    VipSortedListCallback(VipPresenter presenter, BaseActivity activity, boolean showLoading, boolean noStatistics) {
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
        // Saving by id means a vip already stored keeps its local row and gets the new field
        // values, while unseen vips are added.
        for (Vip vip:vips) {
            VipRepository.create().save(vip);
        }
        // Hiding waits for all saves. With an empty list nothing is saved and the view gets an
        // empty list.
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
