/*
 * Countdown for UserRegisterActivity's send-code button: it keeps the button disabled and shows
 * the remaining seconds while running, then re-enables it with a resend label.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.CountDownTimer;

class UserRegisterCountDownTimer extends CountDownTimer {

    final UserRegisterActivity activity;

    UserRegisterCountDownTimer(UserRegisterActivity base, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        activity = base;
    }

    @Override
    public void onFinish() {
        activity.binding.sendCodeButton.setEnabled(true);
        activity.binding.sendCodeButton.setText("重新获取验证码");

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction of a second, e.g. 42,700 ms left gives 42 and shows
        // 42秒.
        int seconds = (int) (millisUntilFinished / 1000);
        activity.binding.sendCodeButton.setEnabled(false);
        activity.binding.sendCodeButton.setText(seconds +"秒");
    }
}
