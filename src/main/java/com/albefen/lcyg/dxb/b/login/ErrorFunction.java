package com.albefen.lcyg.dxb.b.login;

import b.e.a.g_2;

import c.a.d.e_2;
import c.a.j;

/**
 * Each upstream failure is mapped through ErrorHandler into a coded ErrorResponse.
 */
public class ErrorFunction<T> implements e_2<Throwable, j<T>> {

    @Override
    public j<T> apply(Throwable e) {
        g_2.a(e, "HttpResultFunction");
        return j.a(ErrorHandler.toApiException(e));
    }
}
