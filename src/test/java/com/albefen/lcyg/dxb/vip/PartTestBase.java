package com.albefen.lcyg.dxb.vip;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albefen.lcyg.dxb.AppTestBase;
import com.albefen.lcyg.dxb.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers shared by the customer and supplier job tests: they find what the user sees (in the
 * activity or in a dialog over it) by its text or id and tap it.
 * A tall screen keeps the rows a test looks for on screen.
 */
@Config(qualifiers = "w400dp-h2400dp")
public abstract class PartTestBase extends AppTestBase {

    /** The windows a user sees: the open dialogs (newest first), then the activity. */
    protected static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View search(View view, String text, int id, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (text != null ? shown != null && (exact ? shown.equals(text) : shown.contains(text)) : view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text, id, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view showing just the text, else one containing it (for text null: with the id). */
    protected static View find(Activity activity, String text, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots(activity)) {
                View found = search(root, text, id, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On a failed wait, what the app last said (toast, log) is printed to help read the failure. */
    protected static void until(String what, java.util.function.BooleanSupplier condition) {
        try {
            await(what, condition);
        } catch (AssertionError e) {
            System.out.println("toast: " + toast());
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
                if (item.type >= android.util.Log.WARN) System.out.println(item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + android.util.Log.getStackTraceString(item.throwable)));
            }
            throw e;
        }
    }

    protected static void waitFor(Activity activity, String text) {
        try {
            until("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> find(activity, text, 0) != null);
        } catch (AssertionError e) {
            for (View root : roots(activity)) dump(root);
            throw e;
        }
    }

    /** Waits until the list row showing the name also shows the text. */
    protected static void waitRow(Activity activity, String name, String text) {
        until(name + ": " + text, () -> {
            View view = find(activity, name, 0);
            while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view != null && search(view, text, 0, false) != null;
        });
    }

    private static void dump(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  | " + ((TextView) view).getText());
        if (view instanceof androidx.recyclerview.widget.RecyclerView) System.out.println("  | [list " + (((androidx.recyclerview.widget.RecyclerView) view).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount()) + " rows, " + ((ViewGroup) view).getChildCount() + " shown, h=" + view.getHeight() + "]");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i));
    }

    /** Taps what shows the text: the view itself when it takes clicks, else the row holding it. */
    protected static void tap(Activity activity, String text) {
        waitFor(activity, text);
        View view = find(activity, text, 0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pause();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-press on the row showing the text. */
    protected static void hold(Activity activity, String text) {
        waitFor(activity, text);
        View view = find(activity, text, 0);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        pause();
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the input of the dialog on top (a remark, a password). */
    protected static void typeInDialog(String text) {
        ((com.afollestad.materialdialogs.MaterialDialog) topDialog()).getInputEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last toast (it shows its own text view). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static View visible(Activity activity, int id) {
        View view = find(activity, null, id);
        assertNotNull("visible view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** A user's pace: the app drops a second tap on the same view within 500 ms. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    protected static void tapId(Activity activity, int id) {
        pause();
        visible(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void enter(Activity activity, int id, String text) {
        ((TextView) visible(activity, id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String shown(Activity activity, int id) {
        return ((TextView) visible(activity, id)).getText().toString();
    }

    /** Presses a key of the app's own number keyboard (-4 = OK). */
    protected static void key(Activity activity, int code) {
        try {
            java.lang.reflect.Method m = android.inputmethodservice.KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
            m.setAccessible(true);
            pause();
            ((android.inputmethodservice.KeyboardView.OnKeyboardActionListener) m.invoke(visible(activity, R.id.keyboard_view)))
                    .onKey(code, new int[]{code});
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Pull-to-refresh on the visible list. */
    protected static void pull(Activity activity) {
        try {
            View layout = activity.getWindow().getDecorView();
            java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singleton(layout));
            while (!todo.isEmpty()) {
                View v = todo.poll();
                if (v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout && v.isShown()) {
                    java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
                    f.setAccessible(true);
                    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
                if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
            throw new AssertionError("no list to pull on " + activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the drawer menu and taps the item of the group, e.g. 客户 ▸ 结算明细. */
    protected static void menu(Activity main, String group, String item) {
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START, false);
        View menu = main.findViewById(R.id.menu_fragment);
        for (String text : new String[]{group, item}) {
            await(text + " in the menu", () -> search(menu, text, 0, true) != null);
            View view = search(menu, text, 0, true);
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            pause();
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A request to the server stand-in with the app's session; answers the reply's data. */
    protected static com.fasterxml.jackson.databind.JsonNode api(String method, String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("dxb.server") + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", com.albefen.lcyg.dxb.app.config.AppConfig.token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new com.fasterxml.jackson.databind.ObjectMapper().readTree(in).path("data");
        }
    }

    /** Switches the main screen's bottom navigation to the tab. */
    protected static void tab(Activity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
