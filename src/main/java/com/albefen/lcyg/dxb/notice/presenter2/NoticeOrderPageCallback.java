/*
 * Turns one page of notice orders from the server into list rows grouped by day and hands them to
 * the presenter's view. The grouping state lives in the presenter's position and lastDate fields,
 * so it carries from one page to the next and is reset only when page 1 arrives. Page 1 replaces
 * the list and passes the server total; later pages are appended.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class NoticeOrderPageCallback extends HttpObserver {

    final NoticeOrderPresenter presenter;
    final boolean refresh;
    final int pageIndex;

    NoticeOrderPageCallback(NoticeOrderPresenter presenter, BaseActivity activity,
                            boolean refresh, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // Only a first-page load that is not a refresh calls showEmpty here.
        if (!refresh && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> items = new ArrayList<>();
        List<NoticeOrder> orderList = JsonUtil.toBeanList(response.getData(), NoticeOrder.class);
        // Resetting here makes a fresh first page start a new header and new numbering, whatever
        // earlier pages left behind.
        if (pageIndex == 1) {
            presenter.position = 1;
            presenter.lastDate = "";
        }
        for (NoticeOrder order : orderList) {
            String orderDate = DateUtils.format(order.getCreatedTime(), DateUtils.DateFormatType.ONLY_DAY);
            // Example: days A, A, B on one page give header A, order 1, order 2, header B, order
            // 1; if page 2 then starts on day B, no header is added and numbering goes on at 2.
            if (!presenter.lastDate.equals(orderDate)) {
                presenter.lastDate = orderDate;
                // type 1: day header row
                items.add(new CashierItem(1, presenter.lastDate));
                presenter.position = 1;
            }
            order.setPosition(presenter.position++);
            // type 2: order row
            items.add(new CashierItem(2, order));
        }
        // The count passed below is items.size(), so it includes header rows as well as orders.
        presenter.getView().showLoading();
        if (pageIndex > 1) {
            presenter.getView().appendOrders(items, items.size());
        } else {
            presenter.getView().showOrders(items, items.size(), response.getTotal());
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
