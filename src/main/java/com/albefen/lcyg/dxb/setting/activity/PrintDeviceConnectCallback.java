/*
 * Reacts to Bluetooth printer connection events for the device list in
 * SettingPrintDevicesActivity, keeping each item's check mark in step with the result. On success
 * only the item at the stored position stays checked; on error the saved address preference is
 * removed and every item is unchecked; a disconnect shows a loading message. The adapter is
 * refreshed after each change so the list redraws.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.bluetooth.BluetoothDevice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.bluetooth.bean.BluetoothDeviceItem;

class PrintDeviceConnectCallback extends Bluetooth.BluetoothCallbackAdapter {

    final SettingPrintDevicesActivity activity;
    final BaseQuickAdapter adapter;
    /**
     * Index into activity.devices of the device being connected; the list must still hold that
     * item at this index when onConnected fires, or the wrong row gets checked.
     */
    final int position;

    PrintDeviceConnectCallback(SettingPrintDevicesActivity activity, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDisconnect() {
        super.onDisconnect();
        activity.showLoadingWithText(false, "打印机连接中...");
    }

    @Override
    public void onError(String message) {
        activity.showTip(message);
        activity.dismissLoading();
        // Connection failed: forget the saved printer and uncheck every device
        Preferences.remove("blueToothAddress");
        for (Object item : activity.devices) {
            ((BluetoothDeviceItem) item).setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConnected(BluetoothDevice connectedDevice) {
        super.onConnected(connectedDevice);
        activity.showTip("打印机连接成功");
        for (Object item : activity.devices) {
            ((BluetoothDeviceItem) item).setCheck(false);
        }
        ((BluetoothDeviceItem) activity.devices.get(position)).setCheck(true);
        adapter.notifyDataSetChanged();
        activity.dismissLoading();
    }
}
