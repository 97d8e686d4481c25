/*
 * Supplies a transformer that subscribes and disposes on the io scheduler and delivers emissions
 * on the Android main thread, used by ApiClient requests.
 */
package com.albefen.lcyg.dxb.b.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableTransformer;

class SchedulerUtil {

    static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream ->
                upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
