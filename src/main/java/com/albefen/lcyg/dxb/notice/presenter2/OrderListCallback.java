/*
 * Handles one page from WechatPresenter.queryOrders: the data is parsed into a WeChatUser list and
 * handed to one of the two showOrders forms depending on the page number, while a failure or a
 * message response calls showLoading and shows the text.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;

import java.util.List;

class OrderListCallback extends HttpObserver {

    final WechatPresenter presenter;
    /**
     * WechatPresenter passes its refresh flag in as this value.
     */
    final boolean append;
    final int pageIndex;

    OrderListCallback(WechatPresenter presenter, BaseActivity activity, boolean append, int pageIndex) {
        super(activity);
        this.presenter = presenter;
        this.append = append;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // Only a first-page request with append false runs showEmpty; later pages and appended
        // loads skip it.
        if (!append && pageIndex == 1) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<WeChatUser> orders = JsonUtil.toBeanList(response.getData(), WeChatUser.class);
        presenter.getView().showLoading();
        // Page 2 or later uses the one-argument showOrders; page 1 or lower uses the form carrying
        // the response's statistics, which the presenter's header asks for only on page 1.
        if (pageIndex > 1) {
            presenter.getView().showOrders(orders);
        } else {
            presenter.getView().showOrders(
                    orders, response.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse e) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(e.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
