/*
 * Two start-path checks against the local server: a second launch after a completed sign-in goes
 * straight to the main screen, and a token ended on the server is replaced without user action.
 * The second test then drives AuthInterceptor against a bare socket server, checking what reaches
 * the caller for a whole reply, a cut-off body and an error reply.
 */
package com.albefen.lcyg.dxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.AuthInterceptor;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.main.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start path's background jobs: launch routing by the stored state, and the silent re-login. */
public class StartPathTest extends AppTestBase {

    @Test
    public void relaunchSignsInAutomatically() {
        startAndLogin();
        // The launcher, built again in the same app state, must route to MainActivity with no
        // login screen in between; next fails after 15 s otherwise.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(MainActivity.class);
    }

    @Test
    public void expiredTokenIsRenewedBySilentRelogin() throws Exception {
        startAndLogin();
        String old = AppConfig.token;
        // Ending the session directly on the server leaves the app holding its old token.
        HttpURLConnection logout = (HttpURLConnection) new URL(System.getProperty("dxb.server") + "tenant/logout").openConnection();
        logout.setRequestProperty("token", old);
        assertEquals(200, logout.getResponseCode());
        ApiResponse[] reply = new ApiResponse[1];
        ApiClient.create().get("https://server.example/api/tenant/employees").subscribe(r -> reply[0] = r.body());
        await("the request to come back", () -> reply[0] != null);
        // Code "1" and a changed AppConfig.token show the request succeeded after the app signed
        // in again on its own.
        assertEquals("1", reply[0].getCode());
        assertNotEquals(old, AppConfig.token);
        // On one thread: a reply, then one cut off mid-transfer, then an error with an empty body.
        String ok = "200 OK\r\nConnection: close\r\nContent-Length: ";
        // Example: the first body {"code":"1"} is exactly the 12 bytes declared; the second
        // declares 99 but sends 7 bytes before the socket closes.
        String[] replies = {ok + "12\r\n\r\n{\"code\":\"1\"}", ok + "99\r\n\r\n{\"code\"",
                "502 Bad Gateway\r\nConnection: close\r\nContent-Length: 0\r\n\r\n"};
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                // One connection per reply, in order; with Connection: close no socket is reused,
                // so each call below gets the next answer.
                for (String answer : replies) try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // The request headers are read up to the blank line before answering.
                    while (!in.readLine().isEmpty()) { }
                    s.getOutputStream().write(("HTTP/1.1 " + answer).getBytes());
                } catch (IOException ignored) { }
            }).start();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor()).build();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/").build();
            assertEquals("{\"code\":\"1\"}", client.newCall(request).execute().body().string());
            // execute itself throws, so the body is read before the call returns and the
            // IOException from the short body reaches the caller.
            assertThrows(IOException.class, () -> client.newCall(request).execute());
            // An error with an empty body comes back as a response with its code, not as an
            // exception.
            assertEquals(502, client.newCall(request).execute().code());
        }
    }
}
