/*
 * Lists bonded Bluetooth devices of an accepted class so the user can pick a printer. The rows
 * live in the devices list that the adapter displays. initData offers to enable Bluetooth when it
 * is off and otherwise loads the list at once; after that, each EVENT_BLUETOOTH_CHANGE bus event
 * reloads it. Tapping an unchecked row starts an asynchronous connection that reports to
 * PrintDeviceConnectCallback. Leaving by the title bar's back button or the back key calls
 * ActivityNavigator.finishWithResult with 106, the request code that SettingPrintActivity checks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.bluetooth.bean.BluetoothDeviceItem;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingPrintDevicesBinding;
import com.albefen.lcyg.dxb.setting.adapter.SettingPrintDevicesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPrintDevicesActivity extends BaseActivity<ActivitySettingPrintDevicesBinding> {
    private MaterialDialog dialog;
    private SettingPrintDevicesAdapter adapter;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    List<BluetoothDeviceItem> devices = new ArrayList<>();

    private void loadDevices() {
        // Copies the bonded set into a list and moves the device returned by findPairedPrinter to
        // index 0, so it is listed first.
        List<BluetoothDevice> deviceList = new ArrayList<>(Bluetooth.getAdapter().getBondedDevices());
        if (deviceList.contains(Bluetooth.findPairedPrinter())) {
            deviceList.remove(Bluetooth.findPairedPrinter());
            deviceList.add(0, Bluetooth.findPairedPrinter());
        }
        List<BluetoothDeviceItem> itemList = new ArrayList<>();
        for (BluetoothDevice device : deviceList) {
            // Only devices whose class value is 1664 or 0 become rows; all others are skipped.
            int major = device.getBluetoothClass().getDeviceClass();
            if (major == 1664 || major == 0) {

                BluetoothDeviceItem item = new BluetoothDeviceItem();
                item.setBluetoothDevice(device);
                // A row is checked only while a socket exists and the device's address equals the
                // saved blueToothAddress preference.
                if (Bluetooth.getSocket() != null && device.getAddress().equals(Preferences.getString("blueToothAddress"))) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                // The paired printer gets device type 0 and the printer icon; every other row gets
                // type 1 and the disabled-Bluetooth icon.
                if (Bluetooth.findPairedPrinter() != null && device.getAddress().equals(Bluetooth.findPairedPrinter().getAddress())) {
                    item.setDeviceType(0);
                    item.setDrawableId(0);
                    item.setDrawableId(R.drawable.ic_print);
                } else {
                    item.setDeviceType(1);
                    item.setDrawableId(1);
                    item.setDrawableId(R.drawable.ic_bluetooth_disabled);
                }
                itemList.add(item);
            }
        }
        // When Bluetooth is on but no device passed the filter, this offers to open the system
        // Bluetooth settings. The dialog is built once and shown again on later loads, after
        // dismissing it if it is visible. Otherwise any dialog left from an earlier load is
        // dismissed.
        if (Bluetooth.isBluetoothEnabled() && itemList.size() == 0) {
            if (dialog == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示")
                        .content("当前暂无配对蓝牙设备\n是否前往蓝牙设置页面进行配对？")
                        .positiveText("确定")
                        .onPositive((dialog1, which) -> PhoneDialer.openSettings(this))
                        .negativeText("取消");
                dialog = builder.build();
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Called even with an empty list, which clears rows left from a previous load.
        showDevices(itemList);
    }

    private void openBluetoothSettings() {
        ActivityNavigator.finishWithResult(this, 106);
    }

    /**
     * The first call creates the adapter and its row listener; later calls only notify the adapter
     * that the shared list changed.
     */
    private void showDevices(List<BluetoothDeviceItem> itemList) {
        devices.clear();
        devices.addAll(itemList);
        if (adapter == null) {
            adapter = new SettingPrintDevicesAdapter(this, devices);
            adapter.bindToRecyclerView(binding.rvDevices);

            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the row that is already connected does nothing.
                if (devices.get(position).isCheck()) {
                    return;
                }
                Bluetooth.connectAsync(devices.get(position).getBluetoothDevice(), new PrintDeviceConnectCallback(SettingPrintDevicesActivity.this, adapter, position));
            });
        } else {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void init() {
        binding.titleBar.setBackBtnClick(v -> openBluetoothSettings());
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevices.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onBackPressed() {
        openBluetoothSettings();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType event) {
        if (event == EventType.EVENT_BLUETOOTH_CHANGE) {
            loadDevices();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // When Bluetooth is off, the list is not loaded here. Accepting the dialog calls enable(),
        // and loading then waits for an EVENT_BLUETOOTH_CHANGE event.
        if (!Bluetooth.getAdapter().isEnabled()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示")
                    .content("当前应用想要打开蓝牙\n是否允许？")
                    .positiveText("允许")
                    .onPositive((dialog1, which) -> Bluetooth.getAdapter().enable())
                    .negativeText("拒绝");
            builder.build().show();
        } else {
            loadDevices();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_print_devices;
    }
}
