/*
 * Drives the app's printing end to end under Robolectric. Each test first offers the shadow
 * adapter's single bonded printer, then logs in and reaches the print settings screen through the
 * drawer. A connection shows up as a non-null static `Bluetooth` socket, which the tests poll with
 * `await`. Link events are sent by hand as ACL broadcasts. Receipts are read back from the
 * socket's output with `printed`, which waits for the paper-cut bytes. The base class disconnects
 * after every test, so the static socket does not carry over to the next test.
 */
package com.albefen.lcyg.dxb.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.activity.BluetoothStatusActivity;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.setting.activity.SettingPrintActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingPrintDevicesActivity;
import com.albefen.lcyg.dxb.util.Preferences;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Printing jobs: choose the printer, print settings, the reconnect prompt, the receipt bytes. */
public class PrintJobsTest extends PrintTestBase {

    @Test
    public void choosePrinterFromBondedDevicesAndPrintTestReceipt() {
        // The returned device is kept because it becomes the `EXTRA_DEVICE` of the ACL broadcast
        // further down.
        BluetoothDevice printer = offerPrinter();
        MainActivity main = startAndLogin();
        SettingPrintActivity settings = openMenu(main, "设置", "打印设置", SettingPrintActivity.class);
        // No address has been chosen yet, so the status shows the not-connected text.
        assertEquals("未连接打印机", text(settings, R.id.tv_bluetooth_status));

        click(settings, R.id.btn_devices);
        SettingPrintDevicesActivity devices = next(SettingPrintDevicesActivity.class);
        RecyclerView list = devices.findViewById(R.id.rv_devices);
        // The list holds only the device `offerPrinter` bonded, so child 0 is the printer.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // The connection does not finish inside `performClick`, so the test polls the static
        // socket until it appears.
        await("printer connected", () -> Bluetooth.getSocket() != null);
        // the host reports the link, as Android does once the RFCOMM socket is up
        main.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        // Draining the main looper runs the broadcast receivers before preferences and the status
        // text are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the device stores its address under `blueToothAddress`, the same key the later
        // tests preset to get a reconnect at start.
        assertEquals(PRINTER, Preferences.getString("blueToothAddress"));
        // The connected status ends with two spaces and the name set in `offerPrinter`.
        assertEquals("已连接打印机  BT-Printer", text(settings, R.id.tv_bluetooth_status));

        click(settings, R.id.btn_test);
        // `printed` reads from the current end of the captured bytes up to the next cut, so only
        // this receipt comes back.
        String receipt = printed("test receipt");
        assertTrue(receipt, receipt.startsWith("\u001b@"));
        // The test receipt carries a sample item, 苹果, and a cash payment line.
        assertTrue(receipt, receipt.contains("(测试单)") && receipt.contains("苹果") && receipt.contains("支付方式:现金"));
    }

    @Test
    public void printSettingsChangeTheReceipt() {
        offerPrinter();
        // chosen in an earlier session: the main screen reconnects it
        Preferences.putValue("blueToothAddress", PRINTER);
        MainActivity main = startAndLogin();
        await("printer reconnected", () -> Bluetooth.getSocket() != null);
        SettingPrintActivity settings = openMenu(main, "设置", "打印设置", SettingPrintActivity.class);

        click(settings, R.id.radio_size_58);
        // The default of 0 means a missing key fails the assert instead of matching by chance.
        assertEquals(58, Preferences.getInt("printSize", 0));
        // At 58 mm the direction-one option is disabled, so the column layout needs the wider
        // paper, as in `directionOnePrintsTheColumnLayout`.
        assertFalse(settings.findViewById(R.id.rb_direction_one).isEnabled());
        click(settings, R.id.btn_print_count);
        // The test takes the first fragment of the settings screen's manager as the count picker.
        Fragment count = ((FragmentActivity) settings).getSupportFragmentManager().getFragments().get(0);
        count.getView().findViewById(R.id.print_two_tv).performClick();
        // Draining lets the picker's choice reach the settings screen before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2张", text(settings, R.id.tv_print_count));
        click(settings, R.id.cb_sale_money);
        // The default of true means the assert passes only if unticking actually wrote false.
        assertFalse(Preferences.getBoolean("printSaleMoney", true));

        click(settings, R.id.btn_test);
        String receipt = printed("test receipt");
        // With sale money off, the amount is masked with asterisks and the sample amount 102.00
        // must not appear, while quantities still print.
        assertTrue(receipt, receipt.contains("金额:***") && !receipt.contains("102.00"));
        assertTrue(receipt, receipt.contains("数量:"));
    }

    @Test
    public void disconnectedPrinterPromptReconnects() {
        BluetoothDevice printer = offerPrinter();
        MainActivity main = startAndLogin();
        // The connect broadcast comes first, so the disconnect later follows a reported link.
        main.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();

        // the host's task list: the main screen is on top
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        // The shadow ActivityManager has no tasks by default, so it is given one task whose top
        // activity is the main screen.
        top.topActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // After this disconnect, the test expects `BluetoothStatusActivity` to start and show a
        // MaterialDialog, which `topDialog` returns.
        main.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        Activity prompt = next(BluetoothStatusActivity.class);
        MaterialDialog dialog = (MaterialDialog) topDialog();
        assertNotNull(prompt);
        // The positive button must both reconnect, shown by the socket reappearing, and finish the
        // prompt screen.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        await("printer reconnected", () -> Bluetooth.getSocket() != null);
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void printingNeedsBluetoothOnAndAConnectedPrinter() {
        offerPrinter();
        // With the adapter off, the status reads "not enabled" and the test print is refused with
        // a toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity main = startAndLogin();
        SettingPrintActivity settings = openMenu(main, "设置", "打印设置", SettingPrintActivity.class);
        assertEquals("蓝牙未启用", text(settings, R.id.tv_bluetooth_status));
        click(settings, R.id.btn_test);
        assertEquals("当前蓝牙未启用", toast());

        // Switching Bluetooth on without connecting moves the refusal to the second check, no
        // connected printer, which shows the order of the two checks.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        click(settings, R.id.btn_test);
        assertEquals("未连接蓝牙打印机", toast());
    }

    @Test
    public void directionOnePrintsTheColumnLayout() {
        offerPrinter();
        Preferences.putValue("blueToothAddress", PRINTER);
        MainActivity main = startAndLogin();
        await("printer reconnected", () -> Bluetooth.getSocket() != null);
        SettingPrintActivity settings = openMenu(main, "设置", "打印设置", SettingPrintActivity.class);
        // This runs at the default width, since the radio is disabled at 58 mm.
        click(settings, R.id.rb_direction_one);
        click(settings, R.id.btn_test);
        // In "2/25.5", the quantity 2 and unit price 25.5 follow the header's 数量/单价 order.
        String receipt = printed("test receipt");
        // 80 mm, direction one: one row a product under a 商品名称/数量/单价/金额 header
        assertTrue(receipt, receipt.contains("商品名称") && receipt.contains("苹果") && receipt.contains("2/25.5"));
    }
}
