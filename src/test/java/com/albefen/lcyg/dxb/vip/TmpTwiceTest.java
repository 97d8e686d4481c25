package com.albefen.lcyg.dxb.vip;

import org.junit.Test;

public class TmpTwiceTest extends PartTestBase {
    @Test public void a() { startAndLogin(); }
    @Test public void b() {
        try { startAndLogin(); } catch (AssertionError e) {
            System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs())
                if (item.type >= android.util.Log.INFO) System.out.println(item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + android.util.Log.getStackTraceString(item.throwable)));
            throw e;
        }
    }
}
