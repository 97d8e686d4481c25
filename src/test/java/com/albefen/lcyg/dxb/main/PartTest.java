package com.albefen.lcyg.dxb.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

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

    /** The app's event bus, like the caches AppTestBase drops, would outlive a test in one JVM. */
    @After
    public void dropEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the screen's animations (the drawer's slide) run: the host draws frames as its clock moves on. */
    protected static void frames(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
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

    private static void scroll(View view) {
        if (view instanceof RecyclerView) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the text: the click goes to the nearest view that takes clicks (a list row, a button). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        // Not on screen: the user scrolls the lists down to it.
        for (int i = 0; view == null && i < 10; i++) {
            scroll(root);
            idle();
            view = find(root, text);
        }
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
