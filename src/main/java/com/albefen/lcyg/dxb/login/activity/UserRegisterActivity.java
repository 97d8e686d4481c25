/*
 * Registration screen that collects an account, password, phone, SMS code, how the user heard of
 * the app and an optional referrer, then submits them through RegisterPresenter. initData creates
 * the presenter and starts its first load, and the presenter answers through the RegisterView
 * methods below; for instance, showUserCodes fills the referrer spinner. Button clicks pass
 * through onClick, where NoFastClickAspect can drop a quick repeat before onClickBody sends a
 * code, opens the contract, validates and submits, or closes the screen. After a code is sent, the
 * SMS token is kept for submission and a 60-second timer locks the send-code button.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.presenter.RegisterPresenter;
import com.albefen.lcyg.dxb.register.view.RegisterView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.AlphaNumericChecker;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityUserRegisterBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserRegisterActivity extends BaseActivity<ActivityUserRegisterBinding> implements RegisterView {

    /**
     * Static description of the onClick execution, built once when the class loads and shared by
     * every click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private RegisterPresenter presenter;
    private String phone;
    /**
     * 0 means no source has been chosen and blocks submission. The radio group sets 1 for
     * recommend, 2 for advertisement and 3 for other.
     */
    private int sourceType = 0;
    /**
     * Token handed over by showCaptchaId after a code is sent. It stays null until then and goes
     * to the presenter on submit.
     */
    private String smsToken;
    /**
     * Referrer chosen in the spinner. It is package-visible because AccountSpinnerItemListener
     * writes it.
     */
    String selectedAccount;
    /**
     * Referrer options from showUserCodes. The spinner adapter wraps this same array, so spinner
     * positions match array indexes.
     */
    String[] accountOptions;
    /**
     * Ticks once a second for 60 seconds. It is started in showCaptchaId and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer = new UserRegisterCountDownTimer(this, 60000, 1000);

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("UserRegisterActivity.java", UserRegisterActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.login.activity.UserRegisterActivity",
                        "android.view.View", "view", "", "void"), 98);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void init() {
        // Shows the account text as plain characters instead of masking it.
        binding.accountEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Every change first hides the referrer row, so the row is visible only while recommend is
        // checked.
        binding.sourceRadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            binding.referrerLayout.setVisibility(View.GONE);
            switch (id) {
                case R.id.recommend:
                    sourceType = 1;
                    if (binding.referrerLayout.getVisibility() == View.GONE) {
                        binding.referrerLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.advertisement:
                    sourceType = 2;
                    break;
                case R.id.other:
                    sourceType = 3;
                    break;
                default:
            }
        });
        // The spinner stays disabled until showUserCodes receives at least one option. While it is
        // disabled, a submit with recommend checked is refused.
        binding.referrerSpinner.setEnabled(false);
        binding.referrerSpinner.setOnItemSelectedListener(new AccountSpinnerItemListener(this));
    }

    /**
     * Builds the contract dialog without showing it. Agreeing checks the agreement box and
     * refusing unchecks it.
     */
    private void showContractDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_contract_web, false);
        builder.positiveText("同意");
        builder.onPositive((MaterialDialog dialog, DialogAction which) -> {
            binding.agreementCheckBox.setChecked(true);
        });
        builder.negativeText("拒绝");
        builder.onNegative((dialog, which) -> {
            binding.agreementCheckBox.setChecked(false);
        });
        MaterialDialog dialog = builder.build();
        // Showing the dialog is left to ContractWebChromeClient, which calls show once the asset
        // page reaches full progress.
        if (dialog.getCustomView() != null) {
            WebView webView = dialog.getCustomView().findViewById(R.id.contractWebView);
            WebSettings settings = webView.getSettings();
            settings.setSupportZoom(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setLoadsImagesAutomatically(true);
            webView.loadUrl("file:///android_asset/contract.html");
            webView.setWebChromeClient(new ContractWebChromeClient(this, dialog));
        }
    }

    /**
     * Trims the phone input into the phone field. An empty or malformed number shows a tip,
     * focuses the input and returns false.
     */
    private boolean validatePhone() {
        phone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            binding.phoneEdit.requestFocus();
            return false;
        }
        if (!InputValidator.isMobileNumber(phone)) {
            showTip("请输入正确手机号");
            binding.phoneEdit.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its tip and focusing the
     * related input where there is one. The account needs at least 6 characters, a letter first
     * and a pass from AlphaNumericChecker; for example, 1abcde fails the first-letter check. The
     * password needs at least 6 characters. The confirmation must differ from the account and
     * equal the password. After that, the phone, the code, a source, a referrer when recommend is
     * chosen, and the agreement are all required.
     */
    private boolean validateForm() {
        String account = binding.accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showTip("请输入账号");
            binding.accountEdit.requestFocus();
            return false;
        }
        if (account.length() < 6) {
            showTip("账号不能小于6位字符");
            binding.accountEdit.requestFocus();
            return false;
        }
        if (!Character.isLetter(account.charAt(0))) {
            showTip("账号必须以字母为开头");
            binding.accountEdit.requestFocus();
            return false;
        }
        if (!AlphaNumericChecker.isAlphanumericWithLetterAndDigit(account)) {
            showTip("账号必须以字母和数字组成");
            binding.accountEdit.requestFocus();
            return false;
        }
        String password = binding.passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showTip("请输入密码");
            binding.passwordEdit.requestFocus();
            return false;
        }
        if (password.length() < 6) {
            showTip("设置密码不能小于6位字符");
            binding.passwordEdit.requestFocus();
            return false;
        }
        String confirm = binding.confirmPasswordEdit.getText().toString().trim();
        if (account.equals(confirm)) {
            showTip("账号和密码不能一致");
            binding.confirmPasswordEdit.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(confirm)) {
            showTip("请输入确认密码");
            binding.confirmPasswordEdit.requestFocus();
            return false;
        }
        if (!confirm.equals(password)) {
            showTip("两次密码输入不一致");
            binding.confirmPasswordEdit.requestFocus();
            return false;
        }
        // Reassigns phone from its input, repeating the checks in validatePhone.
        phone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入手机号");
            binding.phoneEdit.requestFocus();
            return false;
        }
        if (!InputValidator.isMobileNumber(phone)) {
            showTip("请输入正确手机号");
            binding.phoneEdit.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.codeEdit.getText().toString().trim())) {
            showTip("请输入验证码");
            binding.codeEdit.requestFocus();
            return false;
        }
        if (sourceType == 0) {
            showTip("请选择软件获知方式");
            return false;
        }
        if (sourceType == 1 && !binding.referrerSpinner.isEnabled()) {
            showTip("暂无推荐人，请选择其他获知方式");
            return false;
        }
        if (!binding.agreementCheckBox.isChecked()) {
            showTip("请阅读软件使用许可协议");
            return false;
        }
        return true;
    }

    /**
     * Submits the registration with the trimmed inputs, the SMS token, the chosen referrer and the
     * source type, and is called only after validateForm passes. The token is still null if no
     * code was sent from this screen.
     */
    public void initLoadingDialog() {
        presenter.register(binding.accountEdit.getText().toString().trim(), binding.phoneEdit.getText().toString().trim(),
                binding.passwordEdit.getText().toString().trim(), binding.codeEdit.getText().toString().trim(), smsToken, selectedAccount, sourceType);
    }

    @Override
    public void showReferrerUrl(String code) {
        presenter.loadUserCodes(code);
    }

    @Override
    public void showCaptchaId(String captchaId) {
        // Keeps the token for the later register call, then locks the send button for the
        // 60-second countdown.
        this.smsToken = captchaId;
        countDownTimer.start();
        showTip("验证码已发送！");
    }

    @OnClick({R.id.sendCodeButton, R.id.contract, R.id.submit, R.id.close})
    public void onClick(View v) {
        // Each click gets a fresh join point with this activity and the clicked view as its
        // argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAdvice(this, v, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(UserRegisterActivity activity, View v, JoinPoint joinPoint) {
        // Ids not listed here are ignored. Send-code validates only the phone, while submit runs
        // the full form check before it registers.
        switch (v.getId()) {
            case R.id.sendCodeButton:
                if (activity.validatePhone()) {
                    activity.presenter.sendCaptcha(activity.phone);
                }
                break;
            case R.id.contract:
                activity.showContractDialog();
                break;
            case R.id.submit:
                if (activity.validateForm()) {
                    activity.initLoadingDialog();
                }
                break;
            case R.id.close:
                activity.finish();
                break;
        }
    }

    // Runs the click body only when the aspect does not treat the click as a repeated fast click
    private static final void onClickAdvice(UserRegisterActivity activity, View v, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Uses the first View argument, which is the clicked view. If none is present, null is
        // what isFastClick receives.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, v, proceedingJoinPoint);
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops any pending tick from updating the button of a
        // destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showRegisterSuccess() {
        showTip("注册成功，请登录");
        finish();
    }


    @Override
    public void showFailure() {
        // The spinner is disabled only when no options were loaded, so a failure after a
        // successful load leaves the referrer choice usable.
        if (accountOptions == null || accountOptions.length == 0) {
            this.binding.referrerSpinner.setEnabled(false);
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new RegisterPresenter(this, this);
        presenter.loadUrls();
    }

    @Override
    public void showUserCodes(String[] options) {
        accountOptions = options;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, accountOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.referrerSpinner.setAdapter(adapter);
        // An empty array leaves the spinner disabled. Otherwise entry 0 becomes the default
        // selection.
        if (accountOptions.length > 0) {
            this.binding.referrerSpinner.setEnabled(true);
            this.binding.referrerSpinner.setSelection(0);
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }
}
