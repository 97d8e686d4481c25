/*
 * Runs the confirm button of the change-email screen as a countdown: on each tick the button is
 * disabled and shows the whole seconds left, and when time runs out it is re-enabled with a
 * re-fetch label.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.CountDownTimer;

import java.text.MessageFormat;

class EmailCodeCountDownTimer extends CountDownTimer {
    private final SettingAccountChangeEmailActivity activity;

    EmailCodeCountDownTimer(SettingAccountChangeEmailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
       activity.binding.confirmButton.setEnabled(true);
       activity.binding.confirmButton.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms left shows 59.
        int second = (int) (millisUntilFinished /1000 );
       activity.binding.confirmButton.setEnabled(false);
       activity.binding.confirmButton.setText(MessageFormat.format("{0}秒", second));
    }
}
