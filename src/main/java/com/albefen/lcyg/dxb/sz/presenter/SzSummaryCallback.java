/*
 * Handles the summary reply. It parses the data into SzSummary items, gives each item a colour,
 * and sorts the items by pay money from highest to lowest. It then passes them, with the
 * statistics carried on the response, to the view. Failures and non-data results reach the view as
 * a message, and every ending path calls showLoading before its own view call.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

class SzSummaryCallback extends HttpObserver {
    final SzSummaryPresenter presenter;
    /**
     * When true, onStart leaves the view as it is instead of calling showEmpty.
     */
    final boolean groupFlag;

    SzSummaryCallback(SzSummaryPresenter presenter, BaseActivity activity, boolean groupFlag) {
        super(activity);
        this.presenter = presenter;
        this.groupFlag = groupFlag;
    }
    @Override protected void onStart(Disposable d) { if (!groupFlag) presenter.getView().showEmpty(); }
    @Override protected void onDataReceived(ApiResponse response) {
        // An empty data list skips the colour loop and the sort but still reaches showSummary.
        List<SzSummary> data = JsonUtil.toBeanList(response.getData(), SzSummary.class);
        // Colours are assigned by position before sorting, so each item keeps its colour when the
        // list is reordered.
        List<Integer> colors = AppHelper.randomColors(data.size(), new HashSet<>());
        for (int i = 0; i < data.size(); i++) data.get(i).setColorRes(colors.get(i));
        // Sorts in descending order: pay money 5, 20, 10 becomes 20, 10, 5. Because compareTo is
        // called on each value, none of them may be null.
        Collections.sort(data, (a, b) -> b.getPayMoney().compareTo(a.getPayMoney()));
        Statistics statistics = response.getStatistics();
        presenter.getView().showLoading();
        presenter.getView().showSummary(data, statistics);
    }
    @Override protected void onFailure(ErrorResponse e) { presenter.getView().showLoading(); presenter.getView().showMessage(e.getMsg()); }
    @Override protected void onResult(ApiResponse response) { presenter.getView().showLoading(); presenter.getView().showMessage(response.getMessage()); }
}
