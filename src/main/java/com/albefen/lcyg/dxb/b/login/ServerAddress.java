package com.albefen.lcyg.dxb.b.login;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Where the app's requests to its {@code https://<host>.example/api/} addresses go: to the address in
 * the system property {@code dxb.server} (e.g. {@code http://127.0.0.1:18080/api/}) when it is given,
 * otherwise to the address as written.
 */
public final class ServerAddress {

    private ServerAddress() {
    }

    public static Request apply(Request request) {
        String server = System.getProperty("dxb.server");
        HttpUrl url = request.url();
        if (server == null || server.isEmpty() || !url.host().endsWith(".example")
                || !url.encodedPath().startsWith("/api/")) {
            return request;
        }
        String query = url.encodedQuery();
        HttpUrl target = HttpUrl.parse((server.endsWith("/") ? server : server + "/")
                + url.encodedPath().substring("/api/".length()) + (query == null ? "" : "?" + query));
        return target == null ? request : request.newBuilder().url(target).build();
    }
}
