/*
 * Exercises the main screen after startAndLogin: tab switching, the drawer, the timer sync with
 * its supplier guide step, switching employee by password, quitting with the shift handover,
 * sharing a picked picture, and back-dated sale entry (补单). Changes on the server side are made
 * through api, then tick posts the timer event so the app pulls them. press, tap and idle from
 * PartTest drive the views and move the main looper on. started drains the application's queue of
 * started activities, so each call sees only the starts made since the previous call.
 */
package com.albefen.lcyg.dxb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.fragment.ChangeEmployeeFragment;
import com.albefen.lcyg.dxb.employee.activity.EmployeeActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.shift.data.ShiftDao;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.Preferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: tabs, drawer, timer sync and guides, employee switch, quit, picture share, 补单. */
public class MainShellTest extends PartTest {

    @Test
    public void tabsDrawerAndTimerSync() throws Exception {
        MainActivity main = startAndLogin();
        // The sale tab is the one visible right after sign-in.
        assertTrue(main.saleFragment.isVisible());
        // Resume and the first sync's guide event both refresh the guide: its bubble shows once.
        assertEquals(1, count(main, "点击菜单 货主资料"));
        press(main.findViewById(R.id.action_vip));
        // selectedMenuId follows the bottom tab last pressed.
        assertEquals(R.id.action_vip, main.selectedMenuId);
        press(main.findViewById(R.id.action_sale));
        // The sale screen's menu button opens the drawer, whose header names the shop.
        press(main.saleFragment.getView().findViewById(R.id.back_btn));
        // frames draws the decor view while the clock advances, so the drawer's slide finishes
        // before isDrawerOpen is checked.
        frames(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(ADMIN, text(main, R.id.menu_first_text));
        // With no supplier the first guide step is open; the timer's sync brings one added elsewhere.
        assertFalse(Preferences.getBoolean("isSupplierGuideComplete", false));
        // The supplier is created on the server only, so it reaches the app through the sync that
        // tick starts, not through any screen.
        api("POST", "tenant/suppliers", "{\"supplierCode\":\"1001\",\"supplierName\":\"张三\"}");
        tick();
        await("supplier synced", () -> SupplierDao.getInstance().count() == 1);
        await("guide step done", () -> Preferences.getBoolean("isSupplierGuideComplete", false));
    }

    @Test
    public void switchEmployeeGatesTheDrawer() throws Exception {
        MainActivity main = startAndLogin();
        // The password is stored in PasswordEncoder form, and the permission is empty. That empty
        // permission is why 职员资料 is refused once 李四 is the signed-in employee.
        api("POST", "tenant/employees", "{\"employeeCode\":\"1001\",\"employeeName\":\"李四\",\"password\":\""
                + PasswordEncoder.encode("1234") + "\",\"permission\":\"\"}");
        tick();
        await("employee synced", () -> EmployeeDao.create().findByCode("1001") != null);
        // Drawer items are found by their text under the menu fragment's view.
        View menu = main.menuFragment.getView();
        // Employee "0000" opens 职员资料.
        tap(menu, "职员");
        tap(menu, "职员资料");
        assertTrue(started(EmployeeActivity.class));
        // 换人: pick 李四, an empty password is refused, then the right one signs him in.
        press(main.findViewById(R.id.menu_employee_button));
        // The popup row is chosen by its index in findEnabled, so this only works while the popup
        // lists employees in that same order.
        List<Employee> employees = EmployeeDao.create().findEnabled();
        // pause moves the clock 600 ms, so the row click does not fall inside the repeated-click
        // window that follows the press above.
        pause();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(IntStream.range(0, employees.size())
                .filter(i -> "1001".equals(employees.get(i).getEmployeeCode())).findFirst().getAsInt());
        // idle lets ChangeEmployeeFragment attach before it is looked up in the fragment manager.
        idle();
        ChangeEmployeeFragment change = (ChangeEmployeeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangeEmployeeFragment).findFirst().get();
        press(change.binding.button);
        // The refusal is read from the latest toast's TextView, not from a dialog.
        assertEquals("密码不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        change.binding.editText.setText("1234");
        press(change.binding.button);
        // The switch is complete once the stored employeeCode becomes 1001, and the top button
        // then shows the employee's name.
        await("switched", () -> "1001".equals(Preferences.getString("employeeCode")));
        assertEquals("李四", ((TextView) main.findViewById(R.id.action_button)).getText().toString());
        // Now 职员资料 is refused.
        tap(menu, "职员资料");
        assertFalse(started(EmployeeActivity.class));
        // The refusal shows a dialog instead of starting the screen.
        assertTrue(topDialog().isShowing());
    }

    @Test
    public void quitUploadsTheHandoverShift() throws Exception {
        MainActivity main = startAndLogin();
        // The shift began at the employee's sign-in; quitting hands it over.
        assertFalse(Preferences.getString("handoverStartTime").isEmpty());
        press(main.findViewById(R.id.menu_quit_layout));
        // The quit has to be confirmed through the dialog's positive button.
        press(((AlertDialog) topDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // All three conditions must hold together: the activity is finishing, the shift store is
        // empty after the upload, and the stored start time has been cleared.
        await("shift uploaded, signed out, app closed", () -> main.isFinishing() && ShiftDao.getInstance().getAll().isEmpty()
                && Preferences.getString("handoverStartTime").isEmpty());
    }

    @Test
    public void sharePictureToWeChat() throws Exception {
        MainActivity main = startAndLogin();
        press(main.findViewById(R.id.action_share));
        // 图片 is found anywhere under the decor view, because the share choices are not inside the
        // main layout.
        tap(main.getWindow().getDecorView(), "图片");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The picture pick goes out with request code 104, and the result below has to reply to
        // that same request.
        assertEquals(104, pick.requestCode);
        File picture = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64 by 64 PNG in the cache directory acts as the picked file, so the app has a real
            // image to compress.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked path comes back in the "result" extra of a RESULT_OK reply.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", picture.getPath()));
        // Compressed, then handed to WeChat; this host has no WeChat, which the app reports.
        await("share tried", () -> ShadowToast.getLatestToast() != null
                && "未安装微信，请安装后使用".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    @Test
    public void backDatedEntryMode() throws Exception {
        MainActivity main = startAndLogin();
        View menu = main.menuFragment.getView();
        tap(menu, "销售");
        tap(menu, "销售补单");
        // The 补单 dialog's decor view is kept, so its checkbox can still be found after the date
        // picker closes.
        View dialog = topDialog().getWindow().getDecorView();
        press(dialog.findViewById(R.id.text));
        Calendar day = Calendar.getInstance();
        // One day back from now, so the entry date differs from today.
        day.add(Calendar.DATE, -1);
        DatePickerDialog picker = (DatePickerDialog) topDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        press(dialog.findViewById(R.id.checkbox));
        // %tF formats the Calendar as a four-digit year, month and day joined by hyphens, which
        // has to match the stored insertDate.
        assertEquals(String.format("%tF", day), Preferences.getString("insertDate"));
        assertTrue(Preferences.getBoolean("insertState", false));
    }

    /** Whether the app has started this screen since last asked. */
    private static boolean started(Class<? extends Activity> screen) {
        // idle runs first, so starts queued by pending work are counted as well.
        idle();
        boolean found = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Results are OR-ed and the loop runs until the queue is empty, so any match counts
            // and the next call starts from an empty queue.
            found |= screen.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }
}
