/*
 * Counts down on the phone-login activity's send-code button: each tick shows the whole seconds
 * left and keeps the button disabled, and finishing restores a retry label and re-enables it.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.CountDownTimer;

import com.albefen.lcyg.dxb.databinding.ActivityAdminPhoneLoginBinding;

class AdminPhoneLoginCountDownTimer extends CountDownTimer {
    final AdminPhoneLoginActivity activity;

    AdminPhoneLoginCountDownTimer(AdminPhoneLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59 999 ms left shows as 59秒.
        int totalSec = (int) (millisUntilFinished / 1000);
        ((ActivityAdminPhoneLoginBinding) this.activity.binding).sendCodeButton.setText(totalSec + "秒");
        ((ActivityAdminPhoneLoginBinding) this.activity.binding).sendCodeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        ((ActivityAdminPhoneLoginBinding) this.activity.binding).sendCodeButton.setText("重新获取");
        ((ActivityAdminPhoneLoginBinding) this.activity.binding).sendCodeButton.setEnabled(true);
    }
}
