/*
 * Shows the static activity_setting_off_shelf_guide layout opened from the help screen; no data is
 * loaded and no setup runs.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.R;

public class SettingOffShelfGuideActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting_off_shelf_guide;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void init() {
  }
}
