package com.albefen.lcyg.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.main.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start path's background jobs: launch routing by the stored state, and the silent re-login. */
public class StartPathTest extends AppTestBase {

    @Test
    public void relaunchSignsInAutomatically() {
        startAndLogin();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(MainActivity.class);
    }

    @Test
    public void expiredTokenIsRenewedBySilentRelogin() throws Exception {
        startAndLogin();
        String old = AppConfig.token;
        HttpURLConnection logout = (HttpURLConnection) new URL(System.getProperty("dxb.server") + "tenant/logout").openConnection();
        logout.setRequestProperty("token", old);
        assertEquals(200, logout.getResponseCode());
        ApiResponse[] reply = new ApiResponse[1];
        ApiClient.create().get("https://server.example/api/tenant/employees").subscribe(r -> reply[0] = r.body());
        await("the request to come back", () -> reply[0] != null);
        assertEquals("1", reply[0].getCode());
        assertNotEquals(old, AppConfig.token);
    }
}
