package com.albefen.lcyg.dxb.print;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Base of this part's job tests: the host's Bluetooth printer (Robolectric's adapter with one bonded
 * printer, whose socket output the receipts reach), and the main screen's drawer menu. The screen is
 * tall so the whole drawer list is laid out.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class PrintTestBase extends AppTestBase {

    protected static final String PRINTER = "66:55:44:33:22:11";
    private static final String CUT = "\u001dVB\u0000";

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @After
    public void unplugPrinter() {
        Bluetooth.disconnect();
    }

    /** The host's Bluetooth is on and offers one bonded printer (major class imaging, printer). */
    protected static BluetoothDevice offerPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(PRINTER);
        shadowOf(device).setName("BT-Printer");
        shadowOf(device).setBluetoothClass(
                ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, 1664)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        return device;
    }

    /** Bytes the app has written to the printer socket, up to and including the next paper cut. */
    protected String printed(String what) {
        int from = printed.size();
        await(what + " printed", () -> {
            drain();
            return text(from).contains(CUT);
        });
        return text(from);
    }

    /** Everything written to the printer socket until now, without waiting. */
    protected String printedNow() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        drain();
        return text(0);
    }

    private String text(int from) {
        byte[] bytes = printed.toByteArray();
        return new String(bytes, from, bytes.length - from, Charset.forName("GB18030"));
    }

    private void drain() {
        if (Bluetooth.getSocket() == null) {
            return;
        }
        PipedInputStream sink = shadowOf(Bluetooth.getSocket()).getOutputStreamSink();
        try {
            while (sink.available() > 0) {
                printed.write(sink.read());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the positive button of the dialog on top. */
    protected static void confirm() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((MaterialDialog) topDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the latest toast (the app's toasts carry their own text view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toast.getView() instanceof TextView
                ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Message of the dialog on top, if it is a message dialog. */
    protected static String message() {
        android.app.Dialog dialog = topDialog();
        return dialog instanceof AlertDialog ? String.valueOf(shadowOf((AlertDialog) dialog).getMessage()) : null;
    }

    /** Waits for an activity start (of another app too, as a browser) that the condition accepts. */
    protected static Intent started(Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        await("an activity to start", () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (which.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Opens a screen from the drawer: taps the group, then its item. */
    protected static <T extends Activity> T openMenu(Activity main, String group, String item, Class<T> screen) {
        // a group stays open once opened
        if (find(main.getWindow().getDecorView(), R.id.text_children_name, item) == null) {
            tapRow(main, R.id.text_group_name, group);
        }
        tapRow(main, R.id.text_children_name, item);
        return next(screen);
    }

    private static void tapRow(Activity main, int id, String text) {
        // past the menu's 500 ms click debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View view = find(main.getWindow().getDecorView(), id, text);
        assertNotNull(text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static View find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
