/*
 * Lets the user wipe stored data after two checks: a password compared locally against a stored
 * employee record, then an SMS verification code that the presenter checks. Button clicks reach
 * onViewClickedBody only through onViewClickedAdvice, which drops fast repeat clicks. The
 * PasswordResetView callbacks carry the rest of the flow. onRefresh requests a code and onLoaded
 * starts the resend countdown. onFailed opens a confirmation dialog that needs three presses
 * before submitClearRequest sends the password, code and chosen clearType, and onResetDone closes
 * it and moves to ClearDataActivity. SMS messages are watched only once READ_SMS is granted, and
 * smsCodeHandler puts codes they deliver into the code field.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.ActivitySettingClearDataBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.support.observer.SmsCodeObserver;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.k.tenant.PasswordResetPresenter;
import com.albefen.lcyg.dxb.tenant.view.PasswordResetView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 清空数据
 */
public class SettingClearDataActivity extends BaseActivity<ActivitySettingClearDataBinding> implements PasswordResetView {
    /**
     * Join-point description of onViewClicked, built once in the static initializer and reused by
     * every click to make the join point handed to the fast-click check.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private PasswordResetPresenter presenter;
    /**
     * Value sent as the clear type; starts as "CLEAR_SALES" and is replaced by the hint text of
     * whichever radio button in optionGroup gets checked.
     */
    private String clearType = "CLEAR_SALES";
    /**
     * Confirm presses still needed in the dialog; reset to 3 each time onFailed builds it, and the
     * clear request is sent when it reaches 0.
     */
    private int countdown = 3;

    // SMS短信Observer
    private SmsCodeObserver smsObserver;
    /**
     * Kept so onResetDone can dismiss the confirmation dialog once the clear has finished.
     */
    private MaterialDialog dialog;
    /**
     * Description text inside the dialog's custom view, rewritten with the remaining press count
     * after each confirm.
     */
    private TextView dialogCountText;

    /**
     * Receives messages from the SMS observer; only what == 10 puts message.obj into the
     * verification code field, and every message is reported as handled by returning true.
     */
    private Handler smsCodeHandler = new Handler(message -> {
        if (message.what == 10) {
            binding.firstEditText.setText(String.valueOf(message.obj));
        }

        return true;
    });

    // 倒计时
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.firstButton.setText(millisUntilFinished / 1000 + "s");
            binding.firstButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            binding.firstButton.setEnabled(true);
            binding.firstButton.setText(R.string.global_verify_code_send);
        }
    };

    static {
        initStaticParts();
    }

    // 点击切面的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("SettingClearDataActivity.java", SettingClearDataActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingClearDataActivity",
                        "android.view.View", "view", "", "void"), 102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_clear_data;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new PasswordResetPresenter(this, this);
    }

    @Override
    protected void init() {
        // 显示用户名
        binding.firstLabel.setText(SessionManager.getInstance().getCurrentUser().getUsername());

        // 注册短信监听器
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_SMS}, 1);
        } else {
            registerSmsObserver();
        }

        // 清空选项
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The hint of the checked button, not its label, carries the clear type value.
            RadioButton button = group.findViewById(checkedId);
            clearType = button.getHint().toString();
        });
    }

    /**
     * 注册短信Observer
     */
    private void registerSmsObserver() {
        // Created once and reused, so the instance unregistered in onDestroy is the one that was
        // registered.
        if (smsObserver == null) {
            smsObserver = new SmsCodeObserver(this, smsCodeHandler);
        }

        // Watches the SMS provider URI and, through the true flag, every URI beneath it.
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, smsObserver);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onFailed() {
        // Restarts the three-press confirmation every time the dialog is opened.
        countdown = 3;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("确定清空数据");
        builder.customView(R.layout.clear_data_content, false);
        builder.positiveText("确定");
        // autoDismiss(false) keeps the dialog open across confirm presses so they can be counted;
        // with cancelable(false) below, only Cancel or onResetDone closes it.
        builder.autoDismiss(false);
        builder.onPositive((dialog1, which) -> {
            // Trace: 3 becomes 2 on the first press, 1 on the second, 0 on the third, which sends
            // the request; the label then shows the new count.
            countdown--;
            if (countdown == 0) {
                submitClearRequest();
            }

            SpanTextBuilder.Builder countText = SpanTextBuilder.builder();
            countText.append("清空数据不可恢复 ");
            countText.append(String.valueOf(countdown));
            countText.setForegroundColor(getResources().getColor(R.color.color_alert));
            dialogCountText.setText(countText.build());
        });
        builder.negativeText("取消");
        builder.onNegative((dialog1, which) -> dialog1.dismiss());
        builder.cancelable(false);
        dialog = builder.build();
        dialog.show();

        // The custom view exists only after build(), so the first text, showing the full count of
        // 3, is set after show().
        View customView = dialog.getCustomView();
        if (customView != null) {
            dialogCountText = customView.findViewById(R.id.descriptionText);
            SpanTextBuilder.Builder countText = SpanTextBuilder.builder();
            countText.append("清空数据不可恢复 ");
            countText.append(String.valueOf(countdown));
            countText.setForegroundColor(getResources().getColor(R.color.color_alert));
            dialogCountText.setText(countText.build());
        }
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void onResetDone() {
        // Closes the confirmation dialog before ActivityNavigator.startActivityFinish moves on to
        // ClearDataActivity.
        dialog.dismiss();
        ActivityNavigator.startActivityFinish(this, ClearDataActivity.class, false);
    }

    @Override
    public void onLoaded() {
        showTip("验证码已发送至您的手机");
        // Starts the resend lock and moves focus to the code field, ready for typing or the SMS
        // fill-in.
        timer.start();
        binding.firstEditText.requestFocus();
    }

    @Override
    public void onRefresh() {
        presenter.requestCaptcha();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick writes to the button of a destroyed
        // activity.
        timer.cancel();

        // 注销短信监听器
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as after an interrupted request, leaves the observer
            // unregistered; only a granted first entry registers it.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerSmsObserver();
                }
            }
        }
    }

    @OnClick({R.id.first_button, R.id.submitButton})
    public void onViewClicked(View view) {
        // Wraps this call as a join point holding the activity and the clicked view, and gives it
        // to the advice instead of running the body directly.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedBody(SettingClearDataActivity activity, View view, JoinPoint joinPoint) {
        // first_button validates the password locally, then sends it trimmed to checkPassword;
        // submitButton needs a valid password and a non-empty code, and passes the code untrimmed
        // to checkCaptcha.
        switch (view.getId()) {
            case R.id.first_button:
                if (!activity.validatePassword()) return;

                activity.presenter.checkPassword(activity.binding.secondEditText.getText().toString().trim());
                break;

            case R.id.submitButton:
                if (activity.validatePassword() && activity.validateVerifyCode()) {
                    activity.presenter.checkCaptcha(activity.binding.firstEditText.getText().toString());
                }

                break;
        }
    }

    // 防止快速重复点击
    private static final void onViewClickedAdvice(SettingClearDataActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point's arguments; when none is found, clickedView
        // stays null and is still passed to isFastClick.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        // The body runs only when the aspect does not judge this a fast repeat click; otherwise
        // the click is dropped without a message.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * 校验验证码
     * @return 验证码是否合法
     */
    private boolean validateVerifyCode() {
        // Input made only of spaces counts as empty after trim.
        String code = binding.firstEditText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showTip("请输入验证码");
            binding.firstEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * 校验密码
     * @return 密码是否合法
     */
    private boolean validatePassword() {
        String password = binding.secondEditText.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showTip("密码不能为空");
            binding.secondEditText.requestFocus();
            return false;
        }

        // Only the stored password of the employee with code "0000" is accepted, compared with
        // PasswordEncoder.encode of the trimmed input; a missing record fails the same way as a
        // wrong password.
        Employee employee = EmployeeDao.create().findByCode("0000");
        if (employee == null || !employee.getPassword().equals(PasswordEncoder.encode(password))) {
            showTip("密码有误，请重新输入");
            binding.secondEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * 提交清空请求
     */
    private void submitClearRequest() {
        // Sends the password and code field texts as typed, without trimming, together with the
        // current clearType; reached only from the dialog's third confirm press.
        presenter.resetPassword(binding.secondEditText.getText().toString(), binding.firstEditText.getText().toString(), clearType);
    }
}
