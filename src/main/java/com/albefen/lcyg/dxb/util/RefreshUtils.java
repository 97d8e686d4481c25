package com.albefen.lcyg.dxb.util;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.albefen.lcyg.dxb.R;

/**
 * swipe refresh layout utils
 */
public class RefreshUtils {

    /**
     * stop swipe refresh with delay
     *
     * @param srl SwipeRefreshLayout
     * @param time time to stop in millis
     */
    public static void stopRefreshDelayed(SwipeRefreshLayout srl, long time) {
        new Handler().postDelayed(() -> {
            if (srl != null && srl.isRefreshing()) {
                srl.setRefreshing(false);
            }
        }, time);
    }

    public static void stopRefreshDefault(SwipeRefreshLayout srl) {
        stopRefreshDelayed(srl, 10000);
    }

    /**
     * style refresh style
     *
     * @param srl SwipeRefreshLayout
     */
    @SuppressLint("ResourceAsColor")
    public static void styleRefreshLayout(SwipeRefreshLayout srl) {
        // color resource ids
        srl.setColorSchemeResources(R.color.color_theme);
        srl.setSize(SwipeRefreshLayout.DEFAULT);
        srl.setProgressBackgroundColorSchemeResource(R.color.color_on_primary);
    }

    // BEGIN the same calls under the other names the callers use
    public static void setup(SwipeRefreshLayout srl) {
        styleRefreshLayout(srl);
    }

    public static void initRefreshLayout(SwipeRefreshLayout srl) {
        styleRefreshLayout(srl);
    }

    // called from the pull listeners: the spinner stops by itself if no load ends it
    public static void startRefresh(SwipeRefreshLayout srl) {
        stopRefreshDefault(srl);
    }

    public static void beginRefresh(SwipeRefreshLayout srl) {
        stopRefreshDefault(srl);
    }

    public static void stopRefresh(SwipeRefreshLayout srl) {
        stopRefreshDefault(srl);
    }
    // END other names
}
