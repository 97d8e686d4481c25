/*
 * Lets the user change the bound email address in two steps: sending a verification code, then
 * submitting it. Both buttons go through onViewClicked, the NoFastClickAspect filter and
 * onViewClickedBody. Sending runs validateEmailForm and asks EmailBindPresenter for a captcha; the
 * presenter's hideLoading callback then sets codeSent and starts a 60-second countdown. Submitting
 * repeats the form check, requires codeSent and a code, calls bindEmail, and showEmailChanged
 * finishes with the address as the result. In this layout, codeInput holds the email address and
 * emailInput holds the verification code.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountChangeEmailBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.k.tenant.EmailBindPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantLoadingView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.PasswordEncoder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 设置页面-账户设置-修改邮箱Activity
 */
public class SettingAccountChangeEmailActivity extends BaseActivity<ActivitySettingAccountChangeEmailBinding>
        implements TenantLoadingView {

    /** onViewClicked 的切面连接点 */
    private static JoinPoint.StaticPart onViewClickedPart;

    /**
     * Built in initData with this activity as its view, so its results arrive through hideLoading,
     * showEmailChanged and showMessage.
     */
    private EmailBindPresenter presenter;
    /**
     * Set only in hideLoading, so submit is refused until a code has been sent at least once in
     * this activity.
     */
    private boolean codeSent = false;

    /**
     * Runs 60000 ms in total with 1000 ms ticks; its tick behaviour lives in
     * EmailCodeCountDownTimer, and it is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new EmailCodeCountDownTimer(this, 60000, 1000);

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingAccountChangeEmailActivity.java", SettingAccountChangeEmailActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingAccountChangeEmailActivity",
                        "android.view.View", "view", "", "void"), 62);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_setting_account_change_email;
    }

    @Override
    protected void init(){

    }

    @Override
    protected void initData(Bundle savedInstanceData){
        presenter = new EmailBindPresenter(this, this);
    }

    @Override
    public void showEmpty(){
        showLoadingDialog();
    }

    @Override
    public void showLoading(){
        dismissLoading();
    }

    /**
     * Serves as the code-sent callback: it confirms, records that a code exists, starts the
     * countdown and moves focus to the code field.
     */
    @Override
    public void hideLoading(){
        showTip("验证码已发送！");
        codeSent = true;
        countDownTimer.start();
        binding.emailInput.requestFocus();
    }

    @Override
    public void showEmailChanged(){
        showMessage("邮箱修改成功");
        // Finishes with result code 108 and the extra "EMAIL", which holds the new address taken
        // from codeInput.
        ActivityNavigator.finishWithResultExtras(this, 108, new String[]{"EMAIL"},
                new Object[]{binding.codeInput.getText().toString()});
    }

    @Override
    public void showMessage(String msg){
        showTip(msg);
    }

    @Override
    protected void onDestroy(){
        // Cancelled before teardown, so the timer does not keep ticking into a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 表单验证
     *
     * @return boolean
     */
    private boolean validateEmailForm(){
        // The checks run in order and stop at the first failure, focusing the field at fault: a
        // non-empty password, a password matching employee "0000", a non-empty email, and then a
        // valid email format.
        String password = binding.passwordInput.getText().toString().trim();
        String email = binding.codeInput.getText().toString().trim();

        if(TextUtils.isEmpty(password)){
            showTip("密码不能为空");
            binding.passwordInput.requestFocus();
            return false;
        }

        // Checks the password against the employee with code "0000", not against the signed-in
        // employee; a missing record counts as a wrong password.
        Employee employee = EmployeeDao.create().findByCode("0000");
        if(employee == null || !employee.getPassword().equals(PasswordEncoder.encode(password))){
            showTip("密码有误，请重新输入");
            binding.passwordInput.requestFocus();
            return false;
        }

        if(TextUtils.isEmpty(email)){
            showTip("请输入邮箱账号");
            binding.codeInput.requestFocus();
            return false;
        }

        if(!InputValidator.isValidEmail(email)){
            showTip("请输入正确的邮箱账号");
            binding.codeInput.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * 表单验证
     *
     * @return boolean
     */
    private boolean validateVerifyCode(){
        // The code-sent flag is checked before the field, so an empty field with no code sent
        // reports the missing request first.
        if(!codeSent){
            showTip("请获取验证码");
            return false;
        }

        String verifyCode = binding.emailInput.getText().toString().trim();
        if(TextUtils.isEmpty(verifyCode)){
            showTip("请输入验证码");
            binding.emailInput.requestFocus();
            return false;
        }

        return true;
    }

    @OnClick({R.id.btn_submit, R.id.tv_send_code})
    public void onViewClicked(View view){
        // 经由防快速点击切面执行点击处理
        JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void onViewClickedBody(SettingAccountChangeEmailActivity activity, View view, JoinPoint joinPoint){
        switch(view.getId()){
            case R.id.tv_send_code:
                // The form is validated before a code is requested, so no code is requested with a
                // wrong password or a malformed address.
                if(!activity.validateEmailForm()){
                    return;
                }
                activity.presenter.sendEmailCaptcha(activity.binding.codeInput.getText().toString());
                break;
            case R.id.btn_submit:
                // The form is checked again on submit, because the fields may have changed after
                // the code was sent.
                if(!activity.validateEmailForm()){
                    return;
                }
                if(!activity.validateVerifyCode()){
                    return;
                }
                // Passes the address first and the verification code second.
                activity.presenter.bindEmail(activity.binding.codeInput.getText().toString(),
                        activity.binding.emailInput.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Finds the first View among the join point's arguments and runs the click body only when
     * NoFastClickAspect does not flag the click as a quick repeat.
     */
    private static void onViewClickedAdvice(SettingAccountChangeEmailActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint){
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // 过滤快速重复点击
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

}
