/*
 * Fills in two fields of each per-supplier SupplierSaleSummary entry for a SaleStatView. The scale
 * field gets the entry's share of the total jyMoney as a percentage, and the color field gets a
 * random opaque color. The list and the response statistics then go to showStat. The total is read
 * from the response Statistics, not summed from the entries, so the shares need not add up to 100.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.listener.SaleStatView;
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;
import java.util.Random;

class ProportionCallback extends HttpObserver {
    final SupplierOverviewPresenter presenter;
    final boolean silent;

    ProportionCallback(SupplierOverviewPresenter presenter, BaseActivity activity, boolean silent) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!silent) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse body) {
        // A missing Statistics gives a total of 0.0, which sends every entry down the zero-scale
        // branch below.
        double totalJy = body.getStatistics() != null ?
                BigDecimalUtils.roundTwo(body.getStatistics().getJyMoney()) : 0.0;
        //随机颜色逻辑
        int lastColor = -1;
        List<SupplierSaleSummary> summaries = JsonUtil.toBeanList(body.getData(), SupplierSaleSummary.class);
        for (SupplierSaleSummary summary : summaries) {
            if (totalJy == 0.0) {
                summary.setScale(0.0);
            } else {
                // Percentage rounded by roundTwo; for example, jyMoney 25 against a total of 200
                // gives 25 / 200 * 100 = 12.5.
                summary.setScale(BigDecimalUtils.roundTwo(summary.getJyMoney() / totalJy * 100.0));
            }
            //随机color
            Random random = new Random();
            // nextInt(0xffffff) yields 0 to 0xfffffe for the low 24 bits, and OR-ing 0xff000000
            // sets the top byte to 0xff, which is full alpha in an ARGB int.
            int newColor = random.nextInt(0xffffff) | 0xff000000;
            // If the draw equals the previous entry's color, one more draw is made, and lastColor
            // is not updated in that case.
            if (lastColor != newColor) {
                lastColor = newColor;
            } else {
                newColor = random.nextInt(0xffffff) | 0xff000000;
            }
            summary.setColorRes(newColor);
        }
        presenter.getView().showLoading();
        ((SaleStatView) presenter.getView()).showStat(summaries, body.getStatistics());
    }

    @Override
    protected void onFailure(ErrorResponse errorData) {
        presenter.getView().showLoading();
        // Failures and the onResult hook both end in showMessage.
        presenter.getView().showMessage(errorData.getMsg());
    }

    @Override
    protected void onResult(ApiResponse body) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(body.getMessage());
    }
}
