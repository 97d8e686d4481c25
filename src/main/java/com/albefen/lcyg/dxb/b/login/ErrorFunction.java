/*
 * Logs an upstream error and re-emits it as the ErrorResponse that ErrorHandler builds from it.
 */
package com.albefen.lcyg.dxb.b.login;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class ErrorFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable e) {
        Logger.e(e, "HttpResultFunction");
        return Observable.error(ErrorHandler.toApiException(e));
    }
}
