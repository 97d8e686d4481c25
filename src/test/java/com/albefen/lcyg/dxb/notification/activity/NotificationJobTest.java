/*
 * Publishes announcements through api and lets tick deliver them. With unread ones present, the
 * timer opens NotificationActivity, which lists them oldest first. The test then checks that a
 * second tick opens nothing, triggers the list's refresh by calling its SwipeRefreshLayout
 * listener directly, and opens the list from the drawer header.
 */
package com.albefen.lcyg.dxb.notification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.PartTest;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Announcements: opened by the timer when some are unread, pulled to refresh, opened from the drawer header. */
public class NotificationJobTest extends PartTest {

    @Test
    public void unreadAnnouncementsOpenTheListOldestFirst() throws Exception {
        MainActivity main = startAndLogin();
        api("POST", "tenant/announcements", "{\"content\":\"系统升级通知\"}");
        api("POST", "tenant/announcements", "{\"content\":\"春节放假安排\",\"changeItem\":true}");
        tick();
        NotificationActivity list = next(NotificationActivity.class);
        View screen = list.getWindow().getDecorView();
        await("listed", () -> find(screen, "春节放假安排") != null);
        // The rows are matched by the endings of the two contents, and found returns them in
        // screen order, so index 0 is the topmost row.
        List<View> rows = found(screen, t -> t.toString().endsWith("安排") || t.toString().endsWith("通知"));
        assertEquals("系统升级通知", ((android.widget.TextView) rows.get(0)).getText().toString());
        // All read: the next tick opens nothing.
        tick();
        idle();
        // Every start queued since the last check is drained, and none may be the announcement
        // list.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(NotificationActivity.class.getName(), i.getComponent().getClassName());
        }
        // One published since shows on a pull.
        api("POST", "tenant/announcements", "{\"content\":\"新功能上线\"}");
        // The refresh listener is kept in the private mListener field, so it is read by reflection
        // and onRefresh is called as a pull would call it.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.binding.refreshLayout)).onRefresh();
        await("refreshed", () -> find(screen, "新功能上线") != null);
        // The drawer header's 通知 opens the list too.
        press(main.findViewById(R.id.menu_notification_layout));
        next(NotificationActivity.class);
    }
}
