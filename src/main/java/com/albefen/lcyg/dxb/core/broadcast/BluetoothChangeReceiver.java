/*
 * Reacts to system Bluetooth broadcasts to keep the saved printer link in step. Turning the
 * adapter on reconnects to the saved device, and turning it off disconnects. A link forming stores
 * the device address under blueToothAddress. That address is cleared when the same device
 * disconnects or is unpaired; a disconnect can also open BluetoothStatusActivity. After handling,
 * the receiver posts EVENT_BLUETOOTH_CHANGE on the default EventBus so subscribers can refresh.
 */
package com.albefen.lcyg.dxb.core.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.ActivityRegistry;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.common.activity.BluetoothStatusActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingPrintDevicesActivity;

import org.greenrobot.eventbus.EventBus;

public class BluetoothChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A null intent, or one with no action, ends here without posting the change event below.
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();

        Logger.d("action = " + action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // Reads the adapter's current state, not the intent's extra, and only ON and OFF
                // act; the transitional TURNING states do nothing. Turning on tries to reconnect
                // to the saved device with no callback.
                switch (Bluetooth.getAdapter().getState()) {
                    case BluetoothAdapter.STATE_ON:
                        Bluetooth.connectAsync(Bluetooth.getSavedDevice(), null);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Bluetooth.disconnect();
                        break;
                    default:
                        break;
                }
                break;
            case "android.bluetooth.device.action.ACL_CONNECTED":
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // The address of any device that forms a link is stored, overwriting the previous
                // value under blueToothAddress.
                Preferences.putValue("blueToothAddress", device.getAddress());
                break;
            case "android.bluetooth.device.action.ACL_DISCONNECTED":
                // While Bluetooth is off, the disconnect is ignored and the stored address is
                // kept.
                if (Bluetooth.isBluetoothEnabled()) {
                    final BluetoothDevice device2 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device2.getAddress().equals(Preferences.getString("blueToothAddress"))) {
                        Preferences.remove("blueToothAddress");
                        // The address is cleared either way, but the status screen is skipped when
                        // the print device settings screen is already in front.
                        if (!ActivityRegistry.isTopActivity(SettingPrintDevicesActivity.class)) {
                            Intent intent1 = new Intent();
                            intent1.setClass(context, BluetoothStatusActivity.class);
                            intent1.putExtra("DEVICE", device2);
                            // This flag is required when starting an activity from a receiver's
                            // context, which is not an Activity.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                final BluetoothDevice device3 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (device3.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        // Unpairing the stored device disconnects it and forgets its address;
                        // every other bond change only leads to the event below.
                        if (device3.getAddress().equals(Preferences.getString("blueToothAddress"))) {
                            Bluetooth.disconnect();
                            Preferences.remove("blueToothAddress");
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Posted for every non-empty action, including ones not handled above.
        EventBus.getDefault().post(EventType.EVENT_BLUETOOTH_CHANGE);
    }
}
