/*
 * Holds one lazily built ObjectBox store. init builds it once and starts the Android object
 * browser on it, and getBoxStore calls init with the application instance when the store is
 * missing. close drops the reference, so a later getBoxStore builds a new store.
 */
package com.albefen.lcyg.dxb.database;

import android.content.Context;

import com.albefen.lcyg.dxb.ObjectBoxModel;
import com.albefen.lcyg.dxb.core.application.App;

import io.objectbox.BoxStore;
import io.objectbox.android.AndroidObjectBrowser;
import io.objectbox.BoxStoreBuilder;

public class DatabaseManager {

    private static volatile BoxStore boxStore;

    public static synchronized void init(Context context) {
        if (boxStore == null) {
            BoxStoreBuilder builder = ObjectBoxModel.createStore();
            builder.name("lcyg-db");
            builder.androidContext(context.getApplicationContext());
            boxStore = builder.build();
            new AndroidObjectBrowser(boxStore).start(context.getApplicationContext());
        }
    }

    public static synchronized void close() {
        if (boxStore != null) {
            boxStore = null;
        }
    }

    /**
     * The unsynchronized check is repeated inside the synchronized init, so two callers that race
     * here still build only one store.
     */
    public static BoxStore getBoxStore() {
        if (boxStore == null) {
            init(App.getInstance());
        }
        return boxStore;
    }
}
