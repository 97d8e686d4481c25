/*
 * Screen for QR-code login that reads a ticket from the launching intent and lets the user retry
 * the login or cancel. Clicks on the refresh and cancel buttons reach onViewClicked, which wraps
 * them in an AspectJ join point and asks NoFastClickAspect whether to run them. Only then does
 * onViewClickedBody either pass the ticket to QrLoginPresenter or close the screen. The presenter
 * answers through the PasswordView callbacks below: it shows tips, closes the screen on a password
 * error, or moves to AccountErrorActivity on a session error.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.presenter.QrLoginPresenter;
import com.albefen.lcyg.dxb.register.view.PasswordView;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.common.activity.AccountErrorActivity;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityQrLoginBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QRLoginActivity extends BaseActivity<ActivityQrLoginBinding> implements PasswordView {
    /**
     * Static description of the onViewClicked execution, built once when the class loads and
     * reused for every click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    private QrLoginPresenter presenter;
    /**
     * Ticket taken from the TICKET intent extra. It is null when the extra is absent and is passed
     * unchanged to the presenter on refresh.
     */
    private String ticket;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QRLoginActivity.java", QRLoginActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.login.activity.QRLoginActivity",
                        "android.view.View", "view", "", "void"), 42);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_login;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new QrLoginPresenter(this, this);
        ticket = getIntent().getStringExtra("TICKET");
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showPasswordError() {
        finish();
    }

    @OnClick({R.id.refreshButton, R.id.cancelButton})
    public void onViewClicked(View view) {
        // Each click gets a fresh join point that carries this activity and the clicked view as
        // its only argument, so the advice can find the view again.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedBody(QRLoginActivity activity, View view, JoinPoint joinPoint) {
        // Refresh depends on the presenter already created by initData. Any id other than these
        // two buttons falls through with no action.
        switch (view.getId()) {
            case R.id.refreshButton:
                activity.presenter.loginByQrCode(activity.ticket);
                break;
            case R.id.cancelButton:
                activity.finish();
                break;
        }
    }

    // Runs the click body only when the aspect does not treat the click as a repeated fast click
    private static final void onViewClickedAdvice(QRLoginActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point's arguments. If none is found, null is what
        // isFastClick receives.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    public void showError(String message) {
        showTip(message);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse result) {
        // Only a session error leads to AccountErrorActivity. Any other code just shows the
        // response's message as a tip.
        if (SyncErrorCode.of(result.getCode()) == SyncErrorCode.SESSION_ERROR) {
            ActivityNavigator.startActivityFinish(this, AccountErrorActivity.class, false);
        } else {
            showTip(result.getMessage());
        }
    }
}
