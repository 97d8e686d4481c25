package com.albefen.lcyg.dxb.login;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.albefen.lcyg.dxb.LauncherActivity;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.activity.AdminPasswordLoginActivity;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.common.fragment.MenuFragment;
import com.albefen.lcyg.dxb.main.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the account tests. On top of the fresh start {@link AppTestBase} gives each test: no screen of
 * an earlier test on the event bus (those screens are never destroyed) and no tap the click guard still
 * remembers, so the first tap on a view id used last time is not dropped as a repeat.
 */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    public void freshDevice() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), new View(RuntimeEnvironment.getApplication()));
    }

    /** Launcher to the phone login screen, with the consent dialog agreed to. */
    protected static Activity launch() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity phone = next(AdminPhoneLoginActivity.class);
        Dialog consent = topDialog();
        consent.findViewById(R.id.agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(consent.isShowing());
        return phone;
    }

    protected static Activity passwordLogin(Activity phone, String user, String password) {
        click(phone, R.id.passwordLoginButton);
        Activity admin = next(AdminPasswordLoginActivity.class);
        type(admin, R.id.account_input, user);
        type(admin, R.id.password_input, password);
        click(admin, R.id.login_button);
        return admin;
    }

    /**
     * From the launcher to the main screen as {@link #startAndLogin} goes, with the consent agreed to.
     */
    protected static MainActivity signIn() {
        passwordLogin(launch(), ADMIN, PASSWORD);
        Activity employee = next(EmployeeLoginActivity.class);
        type(employee, R.id.password_input, PASSWORD);
        click(employee, R.id.login_button);
        return next(MainActivity.class);
    }

    /** The view showing the text on the screen or on a dialog over it, once it shows. */
    protected static View find(Activity activity, String text) {
        View[] found = new View[1];
        await("\"" + text + "\"", () -> {
            List<View> roots = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(0, dialog.getWindow().getDecorView());
                }
            }
            roots.add(activity.getWindow().getDecorView());
            for (View root : roots) {
                if ((found[0] = search(root, text)) != null) {
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps what shows the text: the view, or the row that holds it. */
    protected static void tap(Activity activity, String text) {
        View view = find(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the drawer and taps group ▸ item, the menu scrolled to its end first (the account groups come last). */
    protected static void menu(MainActivity main, String group, String item) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView list = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MenuFragment)
                .findFirst().get().getView().findViewById(R.id.recycler_view);
        for (String text : new String[]{group, item}) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            tap(main, text);
        }
    }

    /** Taps the positive button of the dialog on top. */
    protected static void confirm() {
        ((MaterialDialog) topDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last tip the app showed. */
    public static String tip() {
        return String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText());
    }

    /** The message of the last dialog the app showed. */
    public static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
