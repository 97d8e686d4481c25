package com.albefen.lcyg.dxb.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.Preferences;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of this part's job tests: the app's start (AppTestBase), plus the other side of the server
 * stand-in — what the platform or a mini program does there, signed in as the tenant — and the
 * app's five-minute timer tick. The screen is tall, so the generated search bars leave the lists room.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class PartTest extends AppTestBase {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private String token;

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

    /** The host's Bluetooth offers one bonded printer, which the app connects as its saved printer. */
    protected static void connectPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("66:55:44:33:22:11");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        Preferences.putValue("blueToothAddress", printer.getAddress());
        Bluetooth.connectAsync(printer, null);
        await("printer connected", () -> Bluetooth.getSocket() != null);
    }

    /** What the app has written to the printer socket so far, waiting until the text shows. */
    protected static String printed(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        await("\"" + text + "\" printed", () -> {
            try {
                PipedInputStream sink = shadowOf(Bluetooth.getSocket()).getOutputStreamSink();
                while (sink.available() > 0) {
                    bytes.write(sink.read());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return new String(bytes.toByteArray(), Charset.forName("GB18030")).contains(text);
        });
        return new String(bytes.toByteArray(), Charset.forName("GB18030"));
    }

    /** The host's notification sound, and the players the app starts for it from now on. */
    protected static List<ShadowMediaPlayer> hearSounds() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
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

    /** The views showing text that the test accepts under root, in screen order, as a user finds them. */
    protected static List<View> found(View root, Predicate<CharSequence> text) {
        List<View> views = new ArrayList<>();
        if (root instanceof TextView && text.test(((TextView) root).getText())) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(found(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return views;
    }

    protected static View find(View root, String text) {
        List<View> views = found(root, text::contentEquals);
        return views.isEmpty() ? null : views.get(0);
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

    protected static void tap(View root, String text) {
        tap(root, text::contentEquals, 0);
    }

    /**
     * Taps the nth text the test accepts, scrolling the lists down to it as a user would; the tap
     * goes to the nearest view that takes clicks (a list row, a button).
     */
    protected static void tap(View root, Predicate<CharSequence> text, int nth) {
        List<View> views = found(root, text);
        for (int i = 0; views.size() <= nth && i < 10; i++) {
            scroll(root);
            idle();
            views = found(root, text);
        }
        View view = views.size() > nth ? views.get(nth) : null;
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        press(view);
    }

    /** Taps a group of the drawer menu, then the nth item of that name in it. */
    protected static void menu(MainActivity main, String group, String item, int nth) {
        tap(main.menuFragment.getView(), group);
        tap(main.menuFragment.getView(), item::contentEquals, nth);
    }

    /** A user's tap: not within the app's 500 ms repeated-click window of the previous one. */
    protected static void press(View view) {
        pause();
        view.performClick();
        idle();
    }

    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
