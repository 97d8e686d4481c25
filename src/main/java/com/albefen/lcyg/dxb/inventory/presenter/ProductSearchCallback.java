/*
 * Handles the reply to fetching a single stock count: it parses the data into one Inventory and
 * passes it to the view's showEmployee. The view gets showEmpty when the request starts and
 * showLoading before each outcome. A failure shows the error's message, and any other non-data
 * result shows the response's message.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;

/**
 * 盘库单查询结果处理
 */
class ProductSearchCallback extends HttpObserver {
    final ProductSearchPresenter presenter;
    /**
     * 构建网络请求回调对象
     *
     * @param activity 页面上下文
     */
    ProductSearchCallback(ProductSearchPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The reply's data is parsed as a single object, not a list.
        Inventory result = JsonUtil.toBean(response.getData(), Inventory.class);
        presenter.getView().showLoading();
        presenter.getView().showEmployee(result);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
