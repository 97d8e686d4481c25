/*
 * Countdown for ForgetPasswordActivity's submit button: it keeps the button disabled and shows the
 * remaining seconds while running, then re-enables it with a retry label.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.CountDownTimer;

class ForgetPasswordCountDownTimer extends CountDownTimer {
    final ForgetPasswordActivity activity;

    ForgetPasswordCountDownTimer(ForgetPasswordActivity base, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        activity = base;
    }
    @Override
    public void onFinish() {
        activity.binding.submitButton.setEnabled(true);
        activity.binding.submitButton.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.binding.submitButton.setEnabled(false);
        // Integer division drops the fraction of a second, e.g. 42,700 ms left gives 42 and shows
        // 42秒.
        activity.binding.submitButton.setText(millisUntilFinished / 1000 +"秒");
    }
}
