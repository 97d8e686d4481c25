/*
 * A timer that disables the screen's first button while counting down, showing the whole seconds
 * left. When time runs out it re-enables the button with retry text.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.CountDownTimer;

import com.albefen.lcyg.dxb.databinding.ActivitySettingClearDataBinding;

/**
 * Countdown on the clear data screen's code button; activity.binding must be an
 * ActivitySettingClearDataBinding.
 */
class ClearDataCountDownTimer extends CountDownTimer {
  final SettingClearDataActivity activity;

  ClearDataCountDownTimer(SettingClearDataActivity activity, long millisInFuture, long countDownInterval) {
    // Both values are in milliseconds; the countdown does not begin until start is called.
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    ((ActivitySettingClearDataBinding)this.activity.binding).firstButton.setEnabled(true);
    ((ActivitySettingClearDataBinding)this.activity.binding).firstButton.setText("重新获取");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates the remainder, so 59,999 ms shows as 59 and the final partial
    // second can show 0.
    int seconds = (int)(millisUntilFinished / 1000L);
    ((ActivitySettingClearDataBinding)this.activity.binding).firstButton.setEnabled(false);
    ((ActivitySettingClearDataBinding)this.activity.binding).firstButton.setText(seconds + "秒");
  }
}
