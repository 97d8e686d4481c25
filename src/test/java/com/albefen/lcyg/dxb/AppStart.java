package com.albefen.lcyg.dxb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command (`mvn test -Dtest=AppStart`, not part of the test run): starts the server
 * stand-in, starts the app in Robolectric from its launcher, signs in as a user would and prints what
 * each screen on the way to the main screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void run() {
        screens = screen -> {
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        };
        startAndLogin();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
