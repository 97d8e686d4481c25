package com.albefen.lcyg.dxb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.Preferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.net.ServerSocket;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: starts the server stand-in on a free local port, points the app at it (the
 * dxb.server setting), and drives the app from its launcher the way a user does. Started activities are
 * followed with {@link #next}; {@link #await} turns the main looper until a condition holds, while the
 * app's requests run on their own threads against the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String ADMIN = "13800000001";
    protected static final String PASSWORD = "pass1234";

    /** When set (the start runner), each screen reached through {@link #next} is handed to it. */
    protected static java.util.function.Consumer<Activity> screens;

    /**
     * Each test is a fresh start of the app: the process-wide caches that a real process would lose
     * (held in static fields, which outlive a test in one JVM) are dropped after each test.
     */
    @After
    public void endProcess() throws Exception {
        // The app's background work ends with its process: requests still running are stopped, so none of
        // them reaches the next test's app. The store is left open; the next test opens its own.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        for (String name : new String[] {"util.Preferences.prefs", "util.DeviceUtils.prefs", "database.DatabaseManager.boxStore",
                "util.ActivityStack.instance", "util.MqttManager.instance", "util.ToastUtils.instance", "util.ToastUtil.toast",
                "print.bluetooth.Bluetooth.socket"}) {
            int dot = name.lastIndexOf('.');
            field(name.substring(0, dot), name.substring(dot + 1)).set(null, null);
        }
        for (String name : new String[] {"aspect.NoFastClickAspect", "util.ClickDebounceUtil"}) {
            field(name, "lastClickTime").setLong(null, 0L);
        }
        // ButterKnife's tap guard re-enables itself through a message on the main looper, which the host clears
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        ((java.util.Collection<?>) field("util.ActivityRegistry", "activities").get(null)).clear();
        com.albefen.lcyg.dxb.util.TimerScheduler.stop();
        for (java.lang.reflect.Field f : com.albefen.lcyg.dxb.app.config.AppConfig.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                f.set(null, f.getType() == String.class ? "" : f.getType() == boolean.class ? (Object) false : (Object) 0);
            }
        }
    }

    private static java.lang.reflect.Field field(String type, String name) throws Exception {
        java.lang.reflect.Field f = Class.forName("com.albefen.lcyg.dxb." + type).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Before
    public void startServer() throws Exception {
        // A thread of the ended test may have cached the old app's preferences after endProcess.
        field("util.Preferences", "prefs").set(null, null);
        field("util.DeviceUtils", "prefs").set(null, null);
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server.StubServer.start(port);
        System.setProperty("dxb.server", "http://127.0.0.1:" + port + "/api/");
        System.setProperty("dxb.mqtt", "tcp://127.0.0.1:1883");
        // The host binds the MQTT client to the paho service that the manifest declares.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), MqttService.class);
        MqttService service = Robolectric.buildService(MqttService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MqttService.class), service.onBind(bind));
    }

    @After
    public void stopServer() {
        server.StubServer.stop();
    }

    /** Turns the main looper (and its clock) until the condition holds, or fails after 15 s. */
    protected static void await(CharSequence what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits until the app starts an activity of the given class, then creates and shows it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] found = new Intent[1];
        StringBuilder passed = new StringBuilder(type.getSimpleName() + " to start; started instead:");
        await(passed, () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
                passed.append(' ').append(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName());
            }
            return false;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (screens != null) {
            screens.accept(activity);
        }
        return activity;
    }

    protected static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        // A user's taps are apart: the app ignores a second tap on the same id within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a date of the screen's search bar: its date picker opens, and its OK sets the day (today). */
    protected static void pickDate(Activity activity, int id) {
        click(activity, id);
        android.app.Dialog picker = topDialog();
        org.junit.Assert.assertTrue("date picker", picker instanceof android.app.DatePickerDialog && picker.isShowing());
        ((android.app.DatePickerDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, past the screens' loading dialog, which a reply that comes late may show after it. */
    protected static android.app.Dialog topDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.loading_content) == null) {
                return shown.get(i);
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** How many shown views hold the text: a part laid out twice shows it twice. */
    protected static int count(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    /**
     * From the launcher to the main screen: the first start goes to admin login, the admin signs in with
     * a phone number and password (an unknown number is registered by the server, with employee "0000"), the
     * first full sync runs, then employee "0000" signs in and the main screen opens.
     */
    protected MainActivity startAndLogin() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity phone = next(com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity.class);
        click(phone, R.id.passwordLoginButton);
        Activity admin = next(com.albefen.lcyg.dxb.login.activity.AdminPasswordLoginActivity.class);
        type(admin, R.id.account_input, ADMIN);
        type(admin, R.id.password_input, PASSWORD);
        click(admin, R.id.login_button);
        Activity employee = next(com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity.class);
        type(employee, R.id.password_input, PASSWORD);
        click(employee, R.id.login_button);
        return next(MainActivity.class);
    }

    /**
     * The host offers a bonded Bluetooth printer that the app has used before, so the main screen
     * connects to it; call before signing in.
     */
    protected static BluetoothDevice offerPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("66:55:44:33:22:11");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        Preferences.putValue("blueToothAddress", "66:55:44:33:22:11");
        return printer;
    }

    /** What the app has written to the printer until a paper cut, as the printer decodes it. */
    protected static String printed() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        await("a receipt printed", () -> {
            if (Bluetooth.getSocket() == null) {
                return false;
            }
            PipedInputStream sink = shadowOf(Bluetooth.getSocket()).getOutputStreamSink();
            try {
                while (sink.available() > 0) {
                    bytes.write(sink.read());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return new String(bytes.toByteArray(), Charset.forName("GB18030")).contains("\u001dVB\u0000");
        });
        return new String(bytes.toByteArray(), Charset.forName("GB18030"));
    }

    /** How many lists the screen shows (lists inside rows aside): a list laid out twice counts twice. */
    protected static int lists(View view) {
        if (view.getVisibility() != View.VISIBLE || view instanceof androidx.recyclerview.widget.RecyclerView) {
            return view.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        int n = 0;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            n += lists(((android.view.ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    /** Taps a screen's 统计 control (again until the screen's summary has arrived); its popup turns the control's own arrow. */
    protected static void statistics(Activity activity, int id) {
        await("statistics arrow", () -> {
            if (((TextView) activity.findViewById(id)).getCompoundDrawables()[2] == null) click(activity, id);
            return ((TextView) activity.findViewById(id)).getCompoundDrawables()[2] != null;
        });
    }
}
