/*
 * Handles the reply to BatchUploadPresenter.uploadBatch: a loading indicator during the request,
 * the uploaded list shown again on success, and the server message on either error path.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.util.List;

class BatchUploadCallback extends HttpObserver {
    final BatchUploadPresenter presenter;

    /**
     * The list that was sent; success shows this list rather than anything read from the response.
     */
    final List products;

    BatchUploadCallback(BatchUploadPresenter presenter, BaseActivity context,
                        List products) {
        super(context);
        this.presenter = presenter;
        this.products = products;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        presenter.getView().dismissLoading();
        // resp is not read; only a successful reply matters.
        presenter.getView().showProducts(products);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse err) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(err.getMessage());
    }
}
