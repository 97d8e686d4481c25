/*
 * A countdown on the account delete screen's confirm button. The button stays disabled and shows
 * the seconds left until the timer ends, when it becomes enabled with retry text.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.CountDownTimer;

import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountDeleteBinding;

class DeleteCountDownTimer extends CountDownTimer {
  final SettingAccountDeleteActivity activity;

  DeleteCountDownTimer(SettingAccountDeleteActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    ((ActivitySettingAccountDeleteBinding)this.activity.binding).confirmButton.setEnabled(true);
    ((ActivitySettingAccountDeleteBinding)this.activity.binding).confirmButton.setText("重新获取");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Whole seconds, truncated: 4,500 ms remaining shows 4, and anything below 1,000 ms shows 0.
    int seconds = (int)(millisUntilFinished / 1000L);
    ((ActivitySettingAccountDeleteBinding)this.activity.binding).confirmButton.setEnabled(false);
    ((ActivitySettingAccountDeleteBinding)this.activity.binding).confirmButton.setText(seconds + "秒");
  }
}
