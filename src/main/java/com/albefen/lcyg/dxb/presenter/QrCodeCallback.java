/*
 * Turns an upgrade QR code response into a Bitmap for the BitmapLoadView. The data is read as a
 * Base64 string, decoded with BitmapDecoder and handed over through onImageLoaded, with showEmpty
 * at start and showLoading on each outcome.
 */
package com.albefen.lcyg.dxb.presenter;

import android.graphics.Bitmap;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.BitmapDecoder;

class QrCodeCallback extends HttpObserver {

    final UpgradeQrPresenter presenter;

    QrCodeCallback(UpgradeQrPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The data must be a String or the cast throws ClassCastException; here onImageLoaded
        // comes before showLoading, the reverse of the other hooks.
        Bitmap bitmap = BitmapDecoder.decodeBase64((String) response.getData());
        presenter.getView().onImageLoaded(bitmap);
        presenter.getView().showLoading();
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }
}
