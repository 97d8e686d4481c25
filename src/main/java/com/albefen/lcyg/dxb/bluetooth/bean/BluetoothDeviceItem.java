/*
 * Holds one Bluetooth device with a checked flag, a device type number and a drawable id, as a
 * plain mutable bean that is filled through its setters.
 */
package com.albefen.lcyg.dxb.bluetooth.bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

public class BluetoothDeviceItem implements Serializable {

    private BluetoothDevice bluetoothDevice;

    /**
     * Starts false, so a new item stays unchecked until setCheck(true) is called.
     */
    private boolean isCheck = false;

    /**
     * Defaults to 0 until setDeviceType is called.
     */
    private int deviceType;

    /**
     * Defaults to 0 until setDrawableId is called.
     */
    private int drawableId;

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
