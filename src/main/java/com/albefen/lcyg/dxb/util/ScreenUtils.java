/*
 * Reads screen size and density from the default display's real metrics, which include system bar
 * areas, and converts dp to pixels. Each call queries WindowManager again. The status bar height
 * comes from a platform-internal dimension resource found by reflection.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 屏幕相关属性工具类
 */
public class ScreenUtils {

    public static float getDensity(Context context ){
        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        return displayMetrics.density;
    }

    public static DisplayMetrics getDisplayMetrics(Context context ) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Without the service, a blank DisplayMetrics is returned, so density, width and height
        // all read as zero.
        if ( windowManager != null ) {
            windowManager.getDefaultDisplay().getRealMetrics( displayMetrics );
        }
        return displayMetrics;
    }

    public static int getScreenHeight(Context context ){
        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context ){
        DisplayMetrics displayMetrics = getDisplayMetrics(context);
        return displayMetrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int sbar = -1;
        try {
            // 通过反射读取系统内部的状态栏高度资源
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            // Any failure in the reflective lookup leaves the result at -1.
            e1.printStackTrace();
        }
        return sbar;
    }

    public static int dpToPx(Context context, int dp){
        // Rounds half up: at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp*getDensity(context)+0.5f);
    }
}
