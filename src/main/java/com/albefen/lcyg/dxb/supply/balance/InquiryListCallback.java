/*
 * Turns a page of settlement bills from the inquiry list query into display rows and hands them to
 * a PlanDocListView. The two flags set by InquiryListPresenter.queryInquiries decide whether a
 * loading indicator appears and which view method gets the result.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.PlanDocListView;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class InquiryListCallback extends HttpObserver {
    final InquiryListPresenter presenter;
    /**
     * When this flag or withoutStatistics is set, no loading indicator is shown at the start.
     */
    final boolean quiet;
    final boolean withoutStatistics;

    InquiryListCallback(InquiryListPresenter presenter, BaseActivity activity, boolean quiet, boolean withoutStatistics) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.withoutStatistics = withoutStatistics;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // For example, quiet=false with withoutStatistics=true shows no spinner, yet hideLoading
        // is still called when the reply arrives.
        if (!quiet && !withoutStatistics)
            presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The list starts empty and fillRows appends the header, product and footer rows of each
        // bill to it.
        List<CashierItem> list = new ArrayList<>();
        List<SettlementBill> billList = JsonUtil.toBeanList(response.getData(), SettlementBill.class);
        presenter.fillRows(list, billList);
        Statistics statistics = response.getStatistics();
        presenter.getView().hideLoading();
        // In the withoutStatistics branch, the Statistics object read from the reply is not passed
        // on.
        if (withoutStatistics) {
            ((PlanDocListView) presenter.getView()).showRecordsStat(list, billList);
        } else {
            ((PlanDocListView) presenter.getView()).showRecordsStatWithStatistics(list, billList, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
