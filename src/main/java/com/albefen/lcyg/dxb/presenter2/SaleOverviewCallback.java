/*
 * Receives the supplier overview response for SaleOverviewPresenter, tags each Sale with a random
 * opaque color, and routes the list to the view, with page 1 getting statistics and later pages
 * not. Failures and non-data results are shown as messages.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import java.util.List;
import java.util.Random;

class SaleOverviewCallback extends HttpObserver {
    final SaleOverviewPresenter presenter;
    final boolean silent;
    final int mode;

    SaleOverviewCallback(SaleOverviewPresenter presenter, BaseActivity activity, boolean silent, int mode) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.mode = mode;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable task) {
        // The view is emptied only for a visible first-page load; silent refreshes and later pages
        // keep what is shown.
        if(!silent && mode == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        //返回8位十六进制的整数形式
        int color = -1;
        List<Sale> data = JsonUtil.toBeanList(response.getData(), Sale.class);
        for(Sale sale : data) {
            Random random = new Random();
            // nextInt(0xffffff) yields 0 to 0xfffffe and the OR sets the alpha byte, so 0x12ab34
            // becomes the opaque color 0xFF12AB34.
            int next = random.nextInt(0xffffff) | 0xFF000000;
            // A draw equal to the previous sale's color is replaced by a second draw.
            if(color != next) {
                color = next;
            } else {
                next = random.nextInt(0xffffff) | 0xFF000000;
            }
            sale.setColorRes(next);
        }
        presenter.getView().showLoading();
        // mode is the page index sent as pageIndex, so page 1 goes to showEmployeePage with
        // statistics and pages 2 and up go to showEmployees.
        if(mode > 1) {
            presenter.getView().showEmployees(data);
        } else {
            presenter.getView().showEmployeePage(data, response.getStatistics());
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
