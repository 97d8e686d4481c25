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

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers shared by the customer and supplier job tests: they find what the user sees (in the
 * activity or in a dialog over it) by its text or id and tap it.
 */
public abstract class PartTestBase extends AppTestBase {

    /** The windows a user sees: the open dialogs (newest first), then the activity. */
    static List<View> roots(Activity activity) {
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

    private static View search(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text != null ? view instanceof TextView && ((TextView) view).getText().toString().contains(text)
                : view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view showing the text (or, for text null, with the id), or null. */
    static View find(Activity activity, String text, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (View root : roots(activity)) {
            View found = search(root, text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void waitFor(Activity activity, String text) {
        await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> find(activity, text, 0) != null);
    }

    /** Taps what shows the text: the view itself when it takes clicks, else the row holding it. */
    static void tap(Activity activity, String text) {
        waitFor(activity, text);
        View view = find(activity, text, 0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View visible(Activity activity, int id) {
        View view = find(activity, null, id);
        assertNotNull("visible view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static void tapId(Activity activity, int id) {
        visible(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void enter(Activity activity, int id, String text) {
        ((TextView) visible(activity, id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String shown(Activity activity, int id) {
        return ((TextView) visible(activity, id)).getText().toString();
    }

    /** Switches the main screen's bottom navigation to the tab. */
    static void tab(Activity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
