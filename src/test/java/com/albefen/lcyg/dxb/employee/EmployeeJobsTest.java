/*
 * Robolectric tests that drive the employee screens: each test signs in and opens the employee
 * list from the drawer, then checks search and the enabled filter, adding with a suggested code,
 * editing, and saving a permission. The helpers share a path: employees() opens the list, and
 * addEmployee() adds 李四 under code 1001, which three of the tests build on. codes() reads the
 * list's adapter data, so the filter checks compare code strings instead of searching views. The
 * list activity stays open throughout, and results from the add, edit and permission screens come
 * back to it.
 */
package com.albefen.lcyg.dxb.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.employee.activity.EmployeeActivity;
import com.albefen.lcyg.dxb.employee.activity.EmployeeAddActivity;
import com.albefen.lcyg.dxb.employee.activity.EmployeeEditActivity;
import com.albefen.lcyg.dxb.employee.activity.EmployeePermissionActivity;
import com.albefen.lcyg.dxb.employee.adapter.EmployeeAdapter;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.login.AccountTestBase;

import java.util.stream.Collectors;

import org.junit.Test;

/** The employee jobs: list with search and enabled filter, add with a suggested code, edit, permissions. */
public class EmployeeJobsTest extends AccountTestBase {

    /** Main screen ▸ drawer 职员 ▸ 职员资料, once the list shows. */
    static Activity employees() {
        menu(signIn(), "职员", "职员资料");
        Activity list = next(EmployeeActivity.class);
        // Waiting for "0000" makes sure the list has loaded before callers read it; before any add
        // it is the only code shown.
        find(list, "0000");
        return list;
    }

    /** The codes of the employees the list shows, e.g. "0000,1001". */
    static String codes(Activity list) {
        // Reads the adapter's data instead of on-screen rows, so rows not laid out still count,
        // joined in adapter order, e.g. "0000,1001".
        return ((EmployeeAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData().stream()
                .map(Employee::getEmployeeCode).collect(Collectors.joining(","));
    }

    /** Taps the 权限 button on the row of the named employee. */
    static Activity permissionsOf(Activity list, String name) {
        View row = find(list, name);
        // Climbs from the matched text view through its parents until one contains
        // item_right_layout, which is the row's 权限 button.
        while (row.findViewById(R.id.item_right_layout) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_right_layout).performClick();
        return next(EmployeePermissionActivity.class);
    }

    /** + on the list: the suggested code is kept, 李四 is saved and the list reloads with him. */
    static void addEmployee(Activity list) {
        click(list, R.id.title_image);
        Activity add = next(EmployeeAddActivity.class);
        // await polls until the add screen has filled in 1001 as the next code, so later typing
        // does not race with it.
        await("suggested code", () -> "1001".equals(text(add, R.id.first_input)));
        type(add, R.id.second_input, "李四");
        type(add, R.id.third_input, "123456");
        type(add, R.id.fourth_input, "13600000001");
        // title_image saves on the add screen; the list is expected to reload with the new row,
        // which find then waits for.
        click(add, R.id.title_image);
        await("saved", add::isFinishing);
        find(list, "李四");
    }

    @Test
    public void listIsSearchedAndFilteredByEnabled() {
        Activity list = employees();
        addEmployee(list);
        type(list, R.id.search_input, "李");
        // Typing "李" leaves only 1001, so 0000 has dropped out of the search.
        await("searched", () -> codes(list).equals("1001"));
        // a disabled employee drops out of the enabled list (the first choice) and shows under all
        tap(list, "李四");
        Activity edit = next(EmployeeEditActivity.class);
        ((SwitchCompat) edit.findViewById(R.id.enabled_switch)).setChecked(false);
        click(edit, R.id.title_image);
        await("enabled only", () -> codes(list).equals("0000"));
        ((Spinner) list.findViewById(R.id.title_spinner)).setSelection(1);
        await("all", () -> codes(list).equals("0000,1001"));
    }

    @Test
    public void employeeIsAddedWithSuggestedCode() {
        Activity list = employees();
        click(list, R.id.title_image);
        Activity add = next(EmployeeAddActivity.class);
        await("suggested code", () -> "1001".equals(text(add, R.id.first_input)));
        // A two-digit code fails the four-digit check, so the tip shows and nothing is saved.
        type(add, R.id.first_input, "10");
        click(add, R.id.title_image);
        assertEquals("工号不足4位！", tip());
        type(add, R.id.first_input, "1001");
        type(add, R.id.second_input, "李四");
        type(add, R.id.third_input, "123456");
        type(add, R.id.fourth_input, "13600000001");
        click(add, R.id.title_image);
        await("saved and listed", () -> codes(list).equals("0000,1001"));
    }

    @Test
    public void employeeIsEdited() {
        Activity list = employees();
        addEmployee(list);
        tap(list, "李四");
        Activity edit = next(EmployeeEditActivity.class);
        // Clearing the name trips the empty-name check before anything is saved.
        type(edit, R.id.second_input, "");
        click(edit, R.id.title_image);
        assertEquals("姓名不能为空！", tip());
        type(edit, R.id.second_input, "李四二");
        click(edit, R.id.title_image);
        await("saved", edit::isFinishing);
        // Robolectric does not hand results between activities, so the test feeds the edit
        // screen's result intent back to the list, with 110 as the result code, to make it show
        // the new name.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 110, shadowOf(edit).getResultIntent());
        find(list, "李四二");
    }

    @Test
    public void permissionsAreGranted() {
        Activity list = employees();
        addEmployee(list);
        Activity permissions = permissionsOf(list, "李四");
        // performClick toggles the 收银 switch that permissionSwitch found.
        permissionSwitch(permissions).performClick();
        click(permissions, R.id.title_image);
        await("saved", permissions::isFinishing);
        // Reopening 李四's permissions loads them again, so a checked switch proves the grant was
        // saved.
        assertTrue(permissionSwitch(permissionsOf(list, "李四")).isChecked());
    }

    /** The switch on the 收银 row. */
    static SwitchCompat permissionSwitch(Activity permissions) {
        // Starts from the 收银 label's parent and climbs until a view holds the checkbox, the row's
        // own switch.
        View row = (View) find(permissions, "收银").getParent();
        while (row.findViewById(R.id.checkbox) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.checkbox);
    }
}
