/*
 * Handles the response of one registration request, with the step it was built for choosing how
 * data and failures reach the view. Steps are ordered, so comparing against CAPTCHA splits them
 * into two kinds. The quiet referrer steps show no loading indicator and report failure only
 * through showFailure. The code and registration steps call showEmpty on start and showLoading
 * before each result or message.
 */
package com.albefen.lcyg.dxb.login.presenter;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

/**
 * The referrer steps (URLS, USER_CODES) run quietly and end in showFailure when they fail; the
 * code and registration steps show the loading indicator and the server's message.
 */
class RegisterCallback extends HttpObserver {
    /**
     * The numeric order matters: onStart and fail treat every step below CAPTCHA as quiet.
     */
    static final int URLS = 0;
    static final int USER_CODES = 1;
    static final int CAPTCHA = 2;
    static final int REGISTER = 3;

    final RegisterPresenter presenter;
    final int step;

    RegisterCallback(RegisterPresenter presenter, BaseActivity activity, int step) {
        super(activity);
        this.presenter = presenter;
        this.step = step;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Only CAPTCHA and REGISTER call showEmpty here, so the two referrer loads start with no
        // visible indicator.
        if (step >= CAPTCHA) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        switch (step) {
            case URLS:
                // The data is read as a JSON object and only its referrerUrl field is passed on.
                presenter.getView().showReferrerUrl(JsonUtil.getJsonString(
                        JsonUtil.parseOrderedObject(response.getData()), "referrerUrl"));
                break;
            case USER_CODES:
                // The data is a list of strings, turned into an array for the view.
                List<String> codes = JsonUtil.toBeanList(response.getData(), String.class);
                presenter.getView().showUserCodes(codes.toArray(new String[0]));
                break;
            case CAPTCHA:
                presenter.getView().showLoading();
                // String.valueOf turns whatever the data holds into text, so a null data arrives
                // as "null".
                presenter.getView().showCaptchaId(String.valueOf(response.getData()));
                break;
            default:
                // The default case covers REGISTER and any other step value.
                presenter.getView().showLoading();
                presenter.getView().showRegisterSuccess();
                break;
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        // Both failure routes share fail, so each step reports the same way whatever went wrong.
        fail(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        fail(response.getMessage());
    }

    private void fail(String message) {
        if (step < CAPTCHA) {
            presenter.getView().showFailure();
        } else {
            presenter.getView().showLoading();
            presenter.getView().showMessage(message);
        }
    }
}
