/*
 * OkHttp interceptor that copies each entry of a fixed header map onto every outgoing request
 * before passing it down the chain.
 */
package com.albefen.lcyg.dxb.b.login;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public class HeaderInterceptor implements Interceptor {

    /**
     * May be null or empty, since ApiClient's default factories pass null; requests then go
     * through unchanged.
     */
    private Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        if (headers != null && headers.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = headers.entrySet();

            for (Map.Entry<String, String> item : entrySet) {
                // addHeader appends, so a header name already on the request ends up with two
                // values instead of being replaced.
                request.addHeader(item.getKey(), item.getValue());
            }
        }

        return chain.proceed(request.build());
    }
}
