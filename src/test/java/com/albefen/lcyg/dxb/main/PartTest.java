package com.albefen.lcyg.dxb.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ServerSocket;

import org.eclipse.paho.android.service.MqttService;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of this part's job tests: the app's start (AppTestBase), plus the other side of the server
 * stand-in — what the platform or a mini program does there, signed in as the tenant — and the
 * app's five-minute timer tick.
 */
public abstract class PartTest extends AppTestBase {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private String token;

    /**
     * The host side of the app's MQTT client: its Android service bound as a device would bind it,
     * and the broker address on this machine (nothing listens there unless a test starts a broker).
     */
    @Before
    public void bindMqttService() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("dxb.mqtt", "tcp://127.0.0.1:" + socket.getLocalPort());
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                Robolectric.setupService(MqttService.class).onBind(new Intent()));
    }

    /** One request to the server stand-in; returns the reply's data, failing on an error code. */
    protected JsonNode api(String method, String path, String json) throws Exception {
        if (token == null) {
            try (Response login = send("POST", "tenant/client/login", "{\"username\":\"" + ADMIN
                    + "\",\"password\":\"" + PasswordEncoder.encode(PASSWORD) + "\"}")) {
                token = login.header("token");
            }
        }
        try (Response response = send(method, path, json)) {
            JsonNode reply = JSON.readTree(response.body().string());
            assertEquals(reply.toString(), "1", reply.path("code").asText());
            return reply.path("data");
        }
    }

    private Response send(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(System.getProperty("dxb.server") + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        return HTTP.newCall(request.build()).execute();
    }

    /** The app's timer tick: incremental sync and announcement count, then the requests' answers. */
    protected static void tick() {
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        idle();
    }

    protected static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The view showing this text under root (null when none), as a user finds it on screen. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text: the click goes to the nearest view that takes clicks (a list row, a button). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no tappable \"" + text + "\"");
        }
        view.performClick();
        idle();
    }
}
