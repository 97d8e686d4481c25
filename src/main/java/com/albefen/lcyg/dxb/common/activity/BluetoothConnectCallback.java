/*
 * Reports the result of a reconnect attempt back to BluetoothStatusActivity. Errors become a tip;
 * a successful connection shows the printer name, posts EVENT_BLUETOOTH_CHANGE on the default
 * EventBus and closes the activity.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.bluetooth.BluetoothDevice;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;

import org.greenrobot.eventbus.EventBus;

class BluetoothConnectCallback extends Bluetooth.BluetoothCallbackAdapter {

    final BluetoothStatusActivity activity;

    BluetoothConnectCallback(BluetoothStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        activity.showTip(error);
    }

    @Override
    public void onConnected(BluetoothDevice device) {
        super.onConnected(device);
        activity.showTip("已连接打印机" + device.getName());
        EventBus.getDefault().post(EventType.EVENT_BLUETOOTH_CHANGE);
        activity.finish();
    }
}
