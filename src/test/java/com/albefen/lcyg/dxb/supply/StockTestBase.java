package com.albefen.lcyg.dxb.supply;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the stock-in, off-shelf, product and inventory job tests: the signed-in main
 * screen, data the server holds before a job (added through the server's own API with the app's
 * session, then synced the way the app's timer does), and the user's taps on texts, menu entries,
 * dialogs and the app's number keyboard.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class StockTestBase extends AppTestBase {
    protected static final ObjectMapper JSON = new ObjectMapper();
    protected MainActivity main;

    /** A request to the server stand-in with the app's session token; answers the reply's data. */
    protected static JsonNode api(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("dxb.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", AppConfig.token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.readTree(in).path("data");
        }
    }

    /** A supplier with one template of the given supply mode (1 weight, 2 package); answers the template. */
    protected static JsonNode supplierWithTemplate(String supplier, String product, int supplyMode) throws Exception {
        String supplierId = api("POST", "tenant/suppliers", "{\"supplierName\":\"" + supplier
                + "\",\"enableFlag\":true,\"px\":1}").path("id").asText();
        return api("POST", "tenant/product-templates", "{\"supplierId\":\"" + supplierId + "\",\"productName\":\""
                + product + "\",\"productCode\":\"1001\",\"pinyin\":\"P\",\"supplyMode\":" + supplyMode
                + ",\"enableFlag\":true,\"costPrice\":2}");
    }

    /** Puts stock on the shelf: a JH document of count (package) or weight at price; answers the document. */
    protected static JsonNode stockIn(JsonNode template, double amount, double price) throws Exception {
        boolean weight = template.path("supplyMode").asInt() == 1;
        String line = "{\"productTemplateId\":\"" + template.path("id").asText() + "\",\"supplyMode\":"
                + template.path("supplyMode").asInt() + ",\"productName\":\"" + template.path("productName").asText()
                + (weight ? "\",\"supplyWeight\":" + amount + ",\"supplyWeightPrice\":" : "\",\"supplyPackageCount\":"
                + amount + ",\"supplyPackagePrice\":") + price + ",\"supplyMoney\":" + amount * price + "}";
        return api("POST", "tenant/supplies", "{\"documentType\":\"JH\",\"supplierId\":\""
                + template.path("supplierId").asText() + "\",\"carNo\":\"A 1\",\"totalMoney\":" + amount * price
                + (weight ? ",\"totalWeight\":" : ",\"totalCount\":") + amount + ",\"productList\":[" + line + "]}");
    }

    /** A cash sale to the walk-in customer of count packages of the stock-in's product at price. */
    protected static JsonNode sell(JsonNode stockIn, double count, double price) throws Exception {
        String vipId = "";
        for (JsonNode vip : api("GET", "tenant/vips", null)) {
            if ("0000".equals(vip.path("vipCode").asText())) {
                vipId = vip.path("id").asText();
            }
        }
        double money = count * price;
        return api("POST", "tenant/sales", "{\"documentType\":\"XS\",\"vipId\":\"" + vipId + "\",\"saleMoney\":" + money
                + ",\"realMoney\":" + money + ",\"productCount\":" + count + ",\"payList\":[{\"payMode\":\"XJ\",\"money\":"
                + money + "}],\"productList\":[{\"productId\":\"" + stockIn.path("productList").get(0).path("id").asText()
                + "\",\"saleMode\":2,\"productCount\":" + count + ",\"productPrice\":" + price + ",\"saleMoney\":" + money + "}]}");
    }

    protected interface Check {
        boolean holds() throws Exception;
    }

    /** Waits, turning the app's looper, until the server's data shows the result. */
    protected static void awaitServer(String what, Check check) {
        await(what, () -> {
            try {
                return check.holds();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Runs the app's periodic sync (what its timer posts) until the condition holds. */
    protected static void sync(String what, BooleanSupplier condition) {
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        await(what, condition);
    }

    /** Opens a drawer entry, its group first unless already open; answers the screen it starts. */
    protected <T extends Activity> T menu(String group, String entry, Class<T> screen) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        View drawer = main.findViewById(R.id.menu_fragment);
        if (find(drawer, entry, true) == null) {
            tap(find(drawer, group, true), group);
        }
        // Menu entries share one 500 ms double-tap window: this tap is apart from the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(find(drawer, entry, true), entry);
        return next(screen);
    }

    /** Taps the clickable view that shows the text (a list row, a button). */
    protected static void clickText(Activity activity, String text) {
        tap(find(activity.getWindow().getDecorView(), text, false), text);
    }

    /** Taps the control with this id in the list row that shows the text. */
    protected static void clickInRow(Activity activity, String text, int id) {
        View view = find(activity.getWindow().getDecorView(), text, false);
        assertNotNull("no view shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        // Apart from the next tap by more than the app's 500 ms repeat-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Presses and holds the row that shows the text. */
    protected static void longPressText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, false);
        assertNotNull("no view shows " + text, view);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, String text) {
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** What the screen shows, for failure messages. */
    protected static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Fails when two views on show (list rows aside) carry one text, hint or description: one part drawn twice. */
    protected static void onePerPart(Activity activity) {
        parts(activity.getWindow().getDecorView(), new HashMap<>());
    }

    private static void parts(View view, Map<String, View> seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        if (view instanceof TextView && shown.length() == 0) {
            shown = ((TextView) view).getHint();
        }
        shown = shown == null || shown.length() == 0 ? view.getContentDescription() : shown;
        if (shown != null && shown.length() > 0) {
            assertNull("shown twice: " + shown, seen.put(shown.toString(), view));
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                parts(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, false) != null;
    }

    /** whole: the whole text, in the drawer (which the host keeps invisible until it slides in). */
    private static View find(View view, String text, boolean whole) {
        if (!whole && view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last tip the app showed. */
    protected static String tip() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    /** The "done" key of the app's number keyboard. */
    protected static void keyDone(Activity activity, int keyboardViewId) throws Exception {
        KeyboardView keyboard = activity.findViewById(keyboardViewId);
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(Keyboard.KEYCODE_DONE, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen now, after the app opened it. */
    protected static MaterialDialog dialog() {
        await("a dialog", () -> topDialog() instanceof MaterialDialog && topDialog().isShowing());
        return (MaterialDialog) topDialog();
    }

    protected static void confirm(MaterialDialog dialog) {
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
