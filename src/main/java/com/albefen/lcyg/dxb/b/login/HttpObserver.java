package com.albefen.lcyg.dxb.b.login;

import android.text.TextUtils;

import b.a.a.a_2;
import b.a.a.c.A;
import b.e.a.g_2;

import c.a.b.b_2;
import c.a.m;

import com.albefen.lcyg.dxb.constant.SyncErrorCode;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TimerScheduler;
import com.albefen.lcyg.dxb.util.ToastUtil;

import h.E;

/**
 * Base observer that turns HTTP results into onDataReceived, onResult or onFailure. Activity calls
 * are skipped when constructed without an activity.
 */
public abstract class HttpObserver implements m<E<ApiResponse>> {

    private BaseActivity activity;
    private b_2 disposable;

    public HttpObserver() {
    }

    public HttpObserver(BaseActivity activity) {
        this.activity = activity;
    }

    protected abstract void onStart(b_2 disposable);

    protected abstract void onFailure(ErrorResponse response);

    protected abstract void onResult(ApiResponse response);

    protected abstract void onDataReceived(ApiResponse response);

    @Override
    public void onNext(E<ApiResponse> baseResult) {
        if (this.activity != null) {
            activity.addSubscription(disposable);
        }
        // A non-200 status goes to onFailure with that status before the body is read.
        if (baseResult.b() != 200) {
            onFailure(new ErrorResponse(baseResult.b(), "网络异常"));
            return;
        }
        ApiResponse apiResponse = baseResult.a();
        if (apiResponse != null) {
            g_2.a(a_2.toJSONString(apiResponse, A.WriteDateUseDateFormat));
            // sysTime is stored for every parsed body before dispatch.
            Preferences.putValue("sysTime", apiResponse.getSysTime());
            try {
                // Only code "1" is success. Comparing from the literal side tolerates a null code.
                if ("1".equals(apiResponse.getCode())) {
                    onDataReceived(apiResponse);
                } else {
                    SyncErrorCode errorCode = SyncErrorCode.of(apiResponse.getCode());
                    if (errorCode != null) {
                        switch (errorCode) {
                            case SYNC_OUT_ERROR:
                            case VIP_SALE_SZ_EXCEED_MAX_ERROR: {
                                // These two codes start TimerScheduler and then still reach
                                // onResult.
                                TimerScheduler.start();
                                break;
                            }
                        }
                    }
                    // For not-logged-in errors, onResult is never called and only the loading
                    // indicator is dismissed.
                    if (errorCode == SyncErrorCode.LOGIN_NOT_LOGIN_ERROR) {
                        if (this.activity != null) {
                            this.activity.dismissLoading();
                        }
                    } else {
                        onResult(apiResponse);
                    }
                }
            } catch (Throwable e) {
                g_2.a(e, "HttpRxObserver");
                ToastUtil.show("数据异常");
                if (this.activity != null) {
                    this.activity.dismissLoading();
                }
            }
            // This runs even if a callback threw. It stamps handoverEndTime whenever a handover
            // start exists.
            if (!TextUtils.isEmpty(Preferences.getString2("handoverStartTime"))) {
                Preferences.putValue("handoverEndTime", apiResponse.getSysTime());
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.activity != null) {
            activity.addSubscription(disposable);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.activity != null) {
            activity.addSubscription(disposable);
        }
        if (e instanceof ErrorResponse) {
            onFailure((ErrorResponse) e);
        } else {
            // Non-ErrorResponse throwables get 1000, matching ErrorHandler's catch-all code.
            onFailure(new ErrorResponse(e, 1000));
        }
    }

    @Override
    public void onSubscribe(b_2 disposable) {
        // The disposable is stored before onStart, so later activity calls refer to it.
        this.disposable = disposable;
        if (activity != null) {
            activity.removeSubscription(disposable);
        }
        onStart(disposable);
    }
}
