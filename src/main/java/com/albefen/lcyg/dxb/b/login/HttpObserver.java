/*
 * Base observer for ApiClient responses that routes each reply to subclass callbacks. onSubscribe
 * registers the disposable with the optional activity and then calls onStart. onNext unregisters
 * it, sends non-200 replies to onFailure, bodies with code "1" to onDataReceived and other codes
 * to onResult. Exceptions those callbacks throw are caught, shown as a toast, and loading is
 * ended.
 */
package com.albefen.lcyg.dxb.b.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TimerScheduler;
import com.albefen.lcyg.dxb.util.ToastUtil;

import retrofit2.Response;

public abstract class HttpObserver implements Observer<Response<ApiResponse>> {

    /**
     * Optional; when it is null, subscriptions are not tracked and loading is never dismissed
     * here.
     */
    private BaseActivity activity;
    private Disposable disposable;

    public HttpObserver() {
    }

    public HttpObserver(BaseActivity activity) {
        this.activity = activity;
    }

    protected abstract void onStart(Disposable disposable);

    protected abstract void onFailure(ErrorResponse response);

    protected abstract void onResult(ApiResponse response);

    protected abstract void onDataReceived(ApiResponse response);

    @Override
    public void onNext(Response<ApiResponse> baseResult) {
        if (this.activity != null) {
            activity.removeSubscription(disposable);
        }
        // Any status other than 200, such as 201 or 500, counts as a failure and skips the sysTime
        // and handover updates below.
        if (baseResult.code() != 200) {
            onFailure(new ErrorResponse(baseResult.code(), "网络异常"));
            return;
        }
        ApiResponse apiResponse = baseResult.body();
        // A 200 reply with a null body reaches no callback at all.
        if (apiResponse != null) {
            Logger.d(JSON.toJSONString(apiResponse, SerializerFeature.WriteDateUseDateFormat));
            // Stored before dispatch, so the new value is already in place when the callbacks run.
            Preferences.putValue("sysTime", apiResponse.getSysTime());
            try {
                if ("1".equals(apiResponse.getCode())) {
                    onDataReceived(apiResponse);
                } else {
                    // The null check keeps the enum switch from throwing NullPointerException when
                    // of returns null.
                    SyncErrorCode errorCode = SyncErrorCode.of(apiResponse.getCode());
                    if (errorCode != null) {
                        switch (errorCode) {
                            case SYNC_OUT_ERROR:
                            case VIP_SALE_SZ_EXCEED_MAX_ERROR: {
                                // These two codes start the timer and still go on to onResult
                                // below.
                                TimerScheduler.start();
                                break;
                            }
                        }
                    }
                    // A not-logged-in code reaches no subclass callback; only the activity's
                    // loading is dismissed.
                    if (errorCode == SyncErrorCode.LOGIN_NOT_LOGIN_ERROR) {
                        if (this.activity != null) {
                            this.activity.dismissLoading();
                        }
                    } else {
                        onResult(apiResponse);
                    }
                }
            } catch (Throwable e) {
                Logger.e(e, "HttpRxObserver");
                ToastUtil.show("数据异常");
                if (this.activity != null) {
                    this.activity.dismissLoading();
                }
            }
            // Runs even when a callback threw, because the catch above handles the exception.
            if (!TextUtils.isEmpty(Preferences.getString("handoverStartTime"))) {
                Preferences.putValue("handoverEndTime", apiResponse.getSysTime());
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.activity != null) {
            activity.removeSubscription(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.activity != null) {
            activity.removeSubscription(disposable);
        }
        // Errors already mapped by ErrorFunction pass through unchanged; any other throwable is
        // wrapped with code 1000.
        if (e instanceof ErrorResponse) {
            onFailure((ErrorResponse) e);
        } else {
            onFailure(new ErrorResponse(e, 1000));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored first so onNext, onComplete and onError can later remove this same disposable
        // from the activity.
        this.disposable = disposable;
        if (activity != null) {
            activity.addSubscription(disposable);
        }
        onStart(disposable);
    }
}
