/*
 * Displays the activity_mini_program_tenant layout through BaseActivity and does nothing else,
 * since both init and initData are empty.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramTenantBinding;

public class TenantMiniProgramActivity extends BaseActivity<ActivityMiniProgramTenantBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_program_tenant;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
