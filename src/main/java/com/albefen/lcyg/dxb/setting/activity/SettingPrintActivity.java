/*
 * Lets the user configure receipt printing and stores every choice in Preferences under keys such
 * as printSize, printDirection, printCount, isOpenPrint and the printTenant/printSale flags.
 * Listeners on the widgets write preferences. Restoring saved values goes through check and
 * setChecked, so any listener already attached writes the restored value back to the same key.
 * Button clicks pass through onViewClicked, where NoFastClickAspect filters rapid repeats before
 * onViewClickedBody opens the device list, the copy-count dialog or a test print. The Bluetooth
 * status line is refreshed on start, on return with request code 106, and on
 * EVENT_BLUETOOTH_CHANGE bus events received between register in initData and unregister in
 * onDestroy.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppUtils;
import com.albefen.lcyg.dxb.util.AssetReader;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingPrintBinding;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.setting.fragment.SettingPrintCountDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingPrintActivity extends BaseActivity<ActivitySettingPrintBinding> {

    /**
     * Static descriptor for executions of onViewClicked. It is built once in the static
     * initializer, and each click uses it to create that call's JoinPoint.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint;

    /**
     * Sample sale used for test prints, parsed from the print_preview.json asset and cached after
     * the first non-null parse.
     */
    private Sale printPreview;
    /**
     * Copy-count dialog, created on first use and then reused, so its listener is attached only
     * once.
     */
    private SettingPrintCountDialogFragment countDialog;

    static {
        initJoinPoints();
    }

    /**
     * Fills viewClickedJoinPoint with the signature of the public onViewClicked(View) method. The
     * static block runs this before any instance exists, so the descriptor is ready before the
     * first click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SettingPrintActivity.java", SettingPrintActivity.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingPrintActivity",
                        "android.view.View", "view", "", "void"), 123);
    }

    /**
     * Parses only when nothing is cached yet. If parsing yields null, the next test print tries
     * again.
     */
    private void loadPrintPreview() {
        if (printPreview == null)
            printPreview = JsonUtil.fromJson(AssetReader.readAsset(this, "print_preview.json"), Sale.class);
    }

    /**
     * Chooses one of four messages in this order: no adapter, adapter disabled, connected, or not
     * connected. Connected needs both a saved device and an open socket, and then shows the device
     * name; a saved device without a socket counts as not connected.
     */
    private void updateBluetoothStatus() {
        if (Bluetooth.getAdapter() == null) {
            binding.tvBluetoothStatus.setText("当前设备没有蓝牙模块");
        } else if (!Bluetooth.getAdapter().isEnabled()) {
            binding.tvBluetoothStatus.setText("蓝牙未启用");
        } else {
            BluetoothDevice device = Bluetooth.getSavedDevice();
            if (device != null && Bluetooth.getSocket() != null)
                binding.tvBluetoothStatus.setText("已连接打印机  " + device.getName());
            else
                binding.tvBluetoothStatus.setText("未连接打印机");
        }
    }

    /**
     * The listener saves the chosen count under printCount and shows it with the 张 suffix, so
     * choosing 3 displays 3张.
     */
    private void showCountDialog() {
        if (countDialog == null) {
            countDialog = SettingPrintCountDialogFragment.newInstance();
            countDialog.setOnPrintCountSelectedListener(count -> {
                Preferences.putValue("printCount", count);
                binding.tvPrintCount.setText(count + "张");
            });
        }
        FragmentUtils.showDialog(this, countDialog);
    }

    @Override
    protected void init() {
        binding.tvLocalIp.setText("本机IP: " + AppUtils.getLocalIp());
        // Choosing 58 forces direction two and disables direction one, so the user cannot pick
        // direction one at that size. Choosing 80 only re-enables direction one and leaves the
        // current direction unchanged.
        binding.rgPrintSize.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_size_80:
                    Preferences.putValue("printSize", PrintFactory.SIZE_80);
                    binding.rbDirectionOne.setEnabled(true);
                    break;
                case R.id.radio_size_58:
                    Preferences.putValue("printSize", PrintFactory.SIZE_58);
                    binding.rgPrintDirection.check(R.id.radio_pos_two);
                    binding.rbDirectionOne.setEnabled(false);
                    break;
            }
        });

        binding.rgPrintDirection.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_direction_one:
                    Preferences.putValue("printDirection", PrintFactory.DIRECTION_ONE);
                    break;
                case R.id.radio_pos_two:
                    Preferences.putValue("printDirection", PrintFactory.DIRECTION_TWO);
                    break;
            }
        });

        // Each check box writes its state to its own boolean key as soon as it changes. initData
        // reads these keys back with a default of true.
        binding.cbTenantPhone.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printTenantPhone", b);
        });

        binding.cbTenantTel.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printTenantTel", b);
        });

        binding.cbTenantAddress.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printTenantAddress", b);
        });

        binding.cbTenantPayQrCode.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printTenantPayQRCode", b);
        });

        binding.cbTenantMiniProgramQrCode.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printTenantMiniProgramQRCode", b);
        });

        binding.cbSaleWeight.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printSaleWeight", b);
        });

        binding.cbSalePrice.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printSalePrice", b);
        });

        binding.cbSaleMoney.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("printSaleMoney", b);
        });

        binding.swOpenPrint.setOnCheckedChangeListener((a,b)->{
            Preferences.putValue("isOpenPrint", b);
        });
        // Restored right after its listener is attached, with a default of on. A change from the
        // switch's current state is written back through that listener.
        binding.swOpenPrint.setChecked(Preferences.getBoolean("isOpenPrint", true));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Any saved size other than SIZE_58, including the SIZE_80 default used when nothing is
        // saved, selects the 80 option.
        int printSize = Preferences.getInt("printSize", PrintFactory.SIZE_80);
        if (printSize == PrintFactory.SIZE_58) {
            binding.rgPrintSize.check(R.id.radio_size_58);
        } else {
            binding.rgPrintSize.check(R.id.radio_size_80);
        }

        // Restored after the size, because choosing 58 resets the direction to two in the size
        // listener. A missing value means DIRECTION_TWO, and any other saved value selects
        // direction one.
        int direction = Preferences.getInt("printDirection", PrintFactory.DIRECTION_TWO);
        if (direction == PrintFactory.DIRECTION_TWO) {
            binding.rgPrintDirection.check(R.id.radio_pos_two);
        } else {
            binding.rgPrintDirection.check(R.id.rb_direction_one);
        }

        // Copy count defaults to 1 and uses the same 张 suffix as the dialog listener.
        int printCount = Preferences.getInt("printCount", 1);
        binding.tvPrintCount.setText(printCount + "张");
        updateBluetoothStatus();

        binding.cbTenantPhone.setChecked(Preferences.getBoolean("printTenantPhone", true));
        binding.cbTenantTel.setChecked(Preferences.getBoolean("printTenantTel", true));
        binding.cbTenantAddress.setChecked(Preferences.getBoolean("printTenantAddress", true));
        binding.cbTenantPayQrCode.setChecked(Preferences.getBoolean("printTenantPayQRCode", true));

        binding.cbTenantMiniProgramQrCode.setChecked(Preferences.getBoolean("printTenantMiniProgramQRCode", true));

        binding.cbSaleWeight.setChecked(Preferences.getBoolean("printSaleWeight", true));
        binding.cbSalePrice.setChecked(Preferences.getBoolean("printSalePrice", true));
        binding.cbSaleMoney.setChecked(Preferences.getBoolean("printSaleMoney", true));
    }

    /**
     * Entry point for the three buttons. It builds a JoinPoint for this call from the static
     * descriptor and passes it, with the NoFastClickAspect instance, to the advice rather than
     * running the body directly.
     */
    @OnClick({R.id.btn_devices, R.id.btn_print_count, R.id.btn_test})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click handler only if the aspect does not reject the click on the clicked view.
    private static void onViewClickedAdvice(SettingPrintActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The click filter is keyed on the first View among the call's arguments. If there is no
        // View argument, it receives null.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * The device button stops with a no-Bluetooth message when no adapter exists; otherwise it
     * opens the device list and expects a result under request code 106. The test button loads the
     * preview sale and prints it with the printer that PrintFactory creates.
     */
    private static void onViewClickedBody(SettingPrintActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_devices:
                if (Bluetooth.getAdapter() == null) {
                    activity.binding.tvBluetoothStatus.setText("当前设备没有蓝牙模块");
                    return;
                }
                ActivityNavigator.startActivityForResult(activity, SettingPrintDevicesActivity.class, false, 106);
                break;
            case R.id.btn_print_count:
                activity.showCountDialog();
                break;
            case R.id.btn_test:
                activity.loadPrintPreview();
                PrintFactory.createPrinter().print(activity.printPreview);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the device list's request code triggers a status refresh; the result code and data
        // are ignored.
        if (requestCode == 106) {
            updateBluetoothStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType event) {
        if (event == EventType.EVENT_BLUETOOTH_CHANGE) {
            updateBluetoothStatus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_print;
    }

}
