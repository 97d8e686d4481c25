package com.albefen.lcyg.dxb.b.login;

import c.a.a.b.b_2;
import c.a.l;

class SchedulerUtil {

    /**
     * Shared transformer appended to every ApiClient request chain.
     */
    static <T> l<T, T> applySchedulers() {
        return upstream ->
                upstream.b(c.a.g.b_2.a())
                        .c(c.a.g.b_2.a())
                        .a(b_2.a());
    }
}
