package com.albefen.lcyg.dxb.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipAddActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipEditActivity;

import org.junit.Test;

/** The customer (客户) jobs, each run from the app's start against the server stand-in. */
public class VipJobsTest extends PartTestBase {

    /** Adds a customer from the 客户 tab (+), with the code the server suggests. */
    static void addCustomer(Activity main, String name) {
        tapId(main, R.id.title_image);
        Activity add = next(VipAddActivity.class);
        await("suggested code", () -> shown(add, R.id.vip_second_input).length() == 4);
        enter(add, R.id.fourth_input, name);
        tapId(add, R.id.title_image);
        await("saved", add::isFinishing);
        waitFor(main, name);
    }

    @Test
    public void addAndEditCustomer() {
        MainActivity main = startAndLogin();
        tab(main, R.id.action_vip);
        addCustomer(main, "张三");
        tap(main, "张三");
        Activity edit = next(VipEditActivity.class);
        await("customer loaded", () -> shown(edit, R.id.fourth_input).equals("张三"));
        assertEquals("1001", shown(edit, R.id.vip_second_input));
        enter(edit, R.id.fourth_input, "张三丰");
        tapId(edit, R.id.title_image);
        await("saved", edit::isFinishing);
    }
}
