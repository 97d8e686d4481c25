package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;

import com.albefen.lcyg.dxb.core.base.BaseActivity;

/**
 * Shows a fixed layout and needs no data loading or view setup.
 */
public class SettingGuideActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return 2131492977;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void init() {
  }
}
