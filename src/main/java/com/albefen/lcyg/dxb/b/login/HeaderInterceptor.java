package com.albefen.lcyg.dxb.b.login;

import androidx.annotation.NonNull;

import e.C;
import e.J;
import e.N;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * Adds a fixed header map to every outgoing request.
 */
public class HeaderInterceptor implements C {

    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public N a(@NonNull C.a_2 chain) throws IOException {
        J.a_2 request = chain.e().f();
        // A null or empty map passes the request on unchanged. Otherwise every entry is applied
        // before the chain proceeds.
        if (headers != null && headers.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = headers.entrySet();

            for (Map.Entry<String, String> item : entrySet) {
                request.a(item.getKey(), item.getValue());
            }
        }

        return chain.a(request.a());
    }
}
