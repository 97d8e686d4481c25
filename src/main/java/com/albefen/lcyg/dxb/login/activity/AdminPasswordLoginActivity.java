/*
 * Admin sign-in screen that takes an account and password and passes them to
 * AccountLoginPresenter, with a SyncPresenter helper for data sync. Each annotated click enters
 * onClick, which wraps it in an AspectJ join point; dispatchClick skips clicks NoFastClickAspect
 * flags as fast, and handleClick switches on the view id. initData registers with EventBus and
 * onDestroy unregisters; the first-sync event stores isInitData as 1 and opens
 * EmployeeLoginActivity. The IS_TRY extra turns on a trial mode with fixed, locked inputs that the
 * close button cannot leave.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.presenter.AccountLoginPresenter;
import com.albefen.lcyg.dxb.register.view.CaptchaView;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.SyncPresenter;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityAdminPasswordLoginBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdminPasswordLoginActivity extends BaseActivity<ActivityAdminPasswordLoginBinding> implements CaptchaView {

    /**
     * Read once in initData from the IS_TRY extra, false when absent; handleClick checks it for
     * the close button.
     */
    private boolean isTry;

    /**
     * Builds the static join point for onClick(View) once, from the static initializer, so each
     * click only creates its per-call part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AdminPasswordLoginActivity.java", AdminPasswordLoginActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.login.activity.AdminPasswordLoginActivity", "android.view.View", "view", "", "void"), 109);
    }

    /**
     * Trims both fields and stops at the first empty one with a tip, account first. For example,
     * account "  " shows the account tip and login is never called. The password is sent trimmed.
     */
    private void submitLogin() {
        String username = this.binding.accountInput.getText().toString().trim();
        String password = this.binding.passwordInput.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            this.showTip("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            this.showTip("密码不能为空");
            return;
        }

        this.presenter.login(username, password);
    }

    /**
     * Opens the loading dialog; showLoading below is the call that closes it.
     */
    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    protected void init() {
        // When the keyboard opens, the scroll view moves by the keyboard height and the layout is
        // hidden. When it closes, the layout is shown again through handler.post rather than at
        // once.
        SoftKeyBoardListener.attach(this, (isShown, height) -> {
            if (isShown) {
                this.binding.scrollView.smoothScrollTo(0, height);
                this.binding.layout.setVisibility(View.GONE);
            } else {
                handler.post(() -> this.binding.layout.setVisibility(View.VISIBLE));
            }
        });

        // Replaces any masking transformation, so account text is displayed as typed.
        this.binding.accountInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        this.binding.submitButton.setVisibility(View.GONE);
        // The registration form is opened from here; after registering, the new account signs in on this screen.
        findViewById(R.id.register_button).setOnClickListener(v -> ActivityNavigator.startActivityFinish(this, UserRegisterActivity.class, false));
    }

    /**
     * Every id listed here enters through this method. It creates the per-click join point and
     * leaves the fast-click check and the id switch to dispatchClick and handleClick.
     */
    @OnClick({R.id.forget_button, R.id.login_button, R.id.backButton, R.id.close_button, R.id.privacy_button, R.id.back_button})
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        dispatchClick(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in initData, so
        // events stop reaching this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Runs on the main thread. Only the first-sync event is handled, and any other event type
        // is ignored.
        if (payload.type == EventType.EVENT_FIRST_SYNC_DATA) {
            Preferences.putValue("isInitData", 1);
            ActivityNavigator.startActivity(this, EmployeeLoginActivity.class);
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.account_input)
    public void onLoginUserTextAfterChanged(Editable editable) {
        // Shows the backButton control, which clears both fields in handleClick, only while the
        // trimmed account is non-empty; e.g. " " hides it.
        this.binding.backButton.setVisibility(TextUtils.isEmpty(editable.toString().trim()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void resetCaptcha() {
        // A captcha reset is answered by a forced data sync through the helper, with true.
        this.helper.syncData(true);
    }

    // 仅在非快速重复点击时处理点击事件
    private static final void dispatchClick(AdminPasswordLoginActivity activity, View view, JoinPoint joinPoint,
                                            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the clicked view from the join point's arguments, using the first View found; with
        // none, null is passed to isFastClick.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        View clickedView = null;

        for (int index = 0; index < length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        // Only clicks that NoFastClickAspect does not flag reach handleClick; flagged ones are
        // dropped without feedback.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_password_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // presenter and helper must exist before any click or resetCaptcha call, because those
        // calls use them.
        this.presenter = new AccountLoginPresenter(this, this);
        this.helper = new SyncPresenter(this, this);
        this.isTry = this.getIntent().getBooleanExtra("IS_TRY", false);

        // Trial mode locks both inputs with fixed values, shows the password unmasked and hides
        // the clear control so the prefilled account cannot be wiped.
        if (this.isTry) {
            ((ActivityAdminPasswordLoginBinding) this.binding).accountInput.setEnabled(false);
            ((ActivityAdminPasswordLoginBinding) this.binding).passwordInput.setEnabled(false);

            ((ActivityAdminPasswordLoginBinding) this.binding).accountInput.setText("trial_user");
            ((ActivityAdminPasswordLoginBinding) this.binding).passwordInput.setText("TRIAL_PASSWORD");
            ((ActivityAdminPasswordLoginBinding) this.binding).passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ((ActivityAdminPasswordLoginBinding) this.binding).backButton.setVisibility(View.GONE);
        } else {
            ((ActivityAdminPasswordLoginBinding) this.binding).container.post(() -> {
                // Width changes are posted rather than applied during setup. The container and the
                // login button both get the pixel width that ScreenUtils.dpToPx gives for 250dp,
                // and the container's parent is asked to lay out again.
                ViewGroup.LayoutParams params = ((ActivityAdminPasswordLoginBinding) this.binding).container.getLayoutParams();
                params.width = ScreenUtils.dpToPx(this, 250);
                ((ActivityAdminPasswordLoginBinding) this.binding).container.setLayoutParams(params);
                ((ActivityAdminPasswordLoginBinding) this.binding).container.getParent().requestLayout();
            });

            ((ActivityAdminPasswordLoginBinding) this.binding).loginButton.post(() -> {
                ViewGroup.LayoutParams params = ((ActivityAdminPasswordLoginBinding) this.binding).loginButton.getLayoutParams();
                params.width = ScreenUtils.dpToPx(this, 250);
                ((ActivityAdminPasswordLoginBinding) this.binding).loginButton.setLayoutParams(params);
            });
        }
    }

    private static final void handleClick(AdminPasswordLoginActivity activity, View view, JoinPoint joinPoint) {
        String userProtocolUrl;
        // back_button always finishes, while close_button finishes only outside trial mode.
        // backButton is the clear control, wiping both inputs and returning focus to the account
        // field. Ids not listed are ignored.
        switch (view.getId()) {
            case R.id.back_button:
                activity.finish();
                break;

            case R.id.backButton:
                ((ActivityAdminPasswordLoginBinding) activity.binding).accountInput.setText("");
                ((ActivityAdminPasswordLoginBinding) activity.binding).accountInput.requestFocus();
                ((ActivityAdminPasswordLoginBinding) activity.binding).passwordInput.setText("");
                break;

            case R.id.close_button:
                if (!activity.isTry) {
                    activity.finish();
                }
                break;

            case R.id.forget_button:
                ActivityNavigator.startActivityFinish(activity, ForgetPasswordActivity.class, false);
                break;

            case R.id.login_button:
                activity.submitLogin();
                break;

            case R.id.privacy_button:
                userProtocolUrl = PageUrl.USER.getUrl();
                // The user agreement URL from PageUrl.USER is passed to PrivacyWebActivity under
                // the DATA extra.
                ActivityNavigator.startActivityWithExtras(activity, PrivacyWebActivity.class, new String[]{"DATA"}, new Object[]{userProtocolUrl}, false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        // Branches on the response code, which must not be null. The new-device login failure
        // shows a non-cancelable dialog whose only button finishes this screen.
        if (response.getCode().equals(SyncErrorCode.LOGIN_NEW_DEVICE_FAILED_ERROR.getErrorCode())) {
            com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            dialog.title("系统提示");
            dialog.content(response.getMessage());
            dialog.positiveText("确定");
            dialog.onPositive((materialDialog, action) -> {
                finish();
            });
            dialog.cancelable(false);
            dialog.build().show();
            return;
        }

        // An upgrade code opens UpgradeActivity with the parsed UpgradeInfo as VERSION, unless
        // ApkInstaller reports a download running. A null or empty others map, or a null result
        // from JsonUtil.toBean, shows nothing. Every other code shows its message in a dialog.
        if (response.getCode().equals(SyncErrorCode.UPGRADE_ERROR.getErrorCode())) {
            Map obj = response.getOthers();
            if (obj != null && !obj.isEmpty()) {
                UpgradeInfo upgradeInfo = JsonUtil.toBean(obj, UpgradeInfo.class);
                if (upgradeInfo != null) {
                    if (!ApkInstaller.isDownloading()) {
                        ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, new String[]{"VERSION"}, new Object[]{upgradeInfo}, false);
                    }
                }
            }
        } else {
            this.showMessageDialog(response.getMessage());
        }
    }

    private SyncPresenter helper;

    @Override
    public void showLoading() {
        // Closes the loading dialog opened by showEmpty.
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    private static JoinPoint.StaticPart onClickStaticPart;

    private AccountLoginPresenter presenter;

    static {
        initJoinPoints();
    }

}
