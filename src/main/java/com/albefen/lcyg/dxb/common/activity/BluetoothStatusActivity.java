/*
 * Asks in a non-cancellable dialog whether to reconnect a Bluetooth printer whose device arrives
 * in the "DEVICE" extra. Confirming starts an asynchronous connect whose outcome is reported
 * through BluetoothConnectCallback.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;

public class BluetoothStatusActivity extends BaseActivity {

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("蓝牙打印机已断开\n是否重连？");
        builder.positiveText("确定");
        // The device is read from the intent only when the button is pressed; the callback holds
        // this activity so it can show tips and finish it.
        builder.onPositive((dialog, which) -> Bluetooth.connectAsync((BluetoothDevice) getIntent().getParcelableExtra("DEVICE"), new BluetoothConnectCallback(this)));
        builder.negativeText("取消");
        // Any dismissal, including the cancel button, finishes the activity, so the backing screen
        // closes together with the dialog.
        builder.dismissListener((DialogInterface.OnDismissListener) dialog -> finish());
        builder.cancelable(false);
        builder.build().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
