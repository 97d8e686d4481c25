/*
 * Turns a summary reply into rows for SzGroupPresenter's view. Each SzSummary gets a color from
 * AppHelper.randomColors and its percentage of the statistics' total pay money. The list is then
 * sorted largest share first and passed with the statistics to showSummary. The silent flag only
 * suppresses the start callback.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;
import com.albefen.lcyg.dxb.sz.view.SzSummaryView;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

class SzStatCallback extends HttpObserver {

    final SzGroupPresenter presenter;
    final boolean silent;

    SzStatCallback(SzGroupPresenter presenter, BaseActivity activity, boolean silent) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
    }

    @Override
    protected void onStart(Disposable handle) {
        if (!silent) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        List<SzSummary> gsList = JsonUtil.toBeanList(data.getData(), SzSummary.class);
        Statistics statistics = data.getStatistics();
        // One color is requested per row, with an empty set passed in, so colorRes.get(i) lines up
        // with row i.
        List<Integer> colorRes = AppHelper.randomColors(gsList.size(), new HashSet<>());
        for (int i = 0; i < gsList.size(); i++) {
            SzSummary bs = gsList.get(i);
            bs.setColorRes(colorRes.get(i));
            // share of the total pay money, as a percentage
            double ratio = BigDecimalUtils.divideScaled(
                    bs.getPayMoney(),
                    statistics.getPayMoney(),
                    4);
            // The share is computed with a scale of 4 before it is turned into a percentage; for
            // example, 25 of a 200 total gives 0.1250 and a stored ratio of 12.5.
            bs.setRatio(BigDecimalUtils.multiply(ratio, 100D));
        }
        // The comparator compares o2 to o1, giving descending order so the largest share comes
        // first.
        Collections.sort(gsList, (o1, o2) -> o2.getRatio().compareTo(o1.getRatio()));
        ((SzSummaryView) presenter.getView()).showSummary(gsList, statistics);
        // Here showLoading comes after the rows are shown, the reverse of the order in the other
        // callbacks.
        presenter.getView().showLoading();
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
