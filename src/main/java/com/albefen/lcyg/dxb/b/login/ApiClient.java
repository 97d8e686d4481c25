package com.albefen.lcyg.dxb.b.login;

import android.text.TextUtils;

import b.e.a.g_2;

import c.a.j;

import com.albefen.lcyg.dxb.core.api.ApiService;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.util.JsonUtil;

import e.D;
import e.G;
import e.M;
import e.b.a_2;

import h.E;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    private ApiService apiService;

    /**
     * Every factory call builds a new HTTP client and service. Nothing is shared between ApiClient
     * instances.
     */
    private ApiClient(long timeout, Map<String, String> headers) {
        a_2 logInterceptor = new a_2(message -> g_2.b("okHttp:" + message));
        logInterceptor.a(a_2.a_3.BASIC);
        G.a_2 builder = new G.a_2();
        // The timeout is in seconds and goes to all three timeout setters. The factories default
        // to 10.
        builder.a(timeout, TimeUnit.SECONDS);
        builder.c(timeout, TimeUnit.SECONDS);
        builder.b(timeout, TimeUnit.SECONDS);
        // Interceptors are added in this order. create and createWithTimeout pass a null header
        // map, so no extra headers are added.
        builder.a(new HeaderInterceptor(headers));
        builder.a(new AuthInterceptor());
        builder.a(logInterceptor);
        G client = builder.a();
        h.G.a_2 retrofitBuilder = new h.G.a_2();
        retrofitBuilder.a(client);
        retrofitBuilder.a("https://server.example/api/");
        retrofitBuilder.a(h.b.a.a_2.a());
        retrofitBuilder.a(h.a.a.h_2.a());
        h.G retrofit = retrofitBuilder.a();
        apiService = retrofit.a(ApiService.class);
    }

    public static ApiClient create() {
        return new ApiClient(10L, null);
    }

    public static ApiClient createWithTimeout(long timeout) {
        return new ApiClient(timeout, null);
    }

    public static ApiClient createWithHeaders(Map<String, String> headers) {
        return new ApiClient(10L, headers);
    }

    public j<E<ApiResponse>> get(String url) {
        return apiService.executeGet(url).a(new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }


    /**
     * The path is joined with "/". Example: ".../employees" plus "42" gives ".../employees/42". A
     * trailing slash doubles it.
     */
    public j<E<ApiResponse>> getWithPath(String url, String pathPart) {
        return apiService.executeGet(url + "/" + pathPart).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    /**
     * The parameters go into executeGet's map argument. The *Form methods below send the same map
     * as a JSON body instead.
     */
    public j<E<ApiResponse>> getForm(String url, String[] requestKey, String[] requestValue) {
        return apiService.executeGet(url, toParamMap(requestKey, requestValue))
                .a(new ErrorFunction<>())
                .a(SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> post(String url) {
        return apiService.executePost(url).a(new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> postForm(String url, String[] requestKeys, String[] requestValues) {
        // A form here means a JSON object built from the key and value arrays, not a URL-encoded
        // body.
        return apiService.executePost(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> postJson(String url, String body) {
        return apiService.executePost(url, toJsonBody(body)).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> putJson(String url, String body) {
        return apiService.executePut(url, toJsonBody(body)).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> patch(String url) {
        return apiService.executePatch(url).a(new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> patchJson(String url, String body) {
        return apiService.executePatch(url, toJsonBody(body)).a(
                new ErrorFunction<>()).a(SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> patchForm(String url, String[] requestKeys, String[] requestValues) {
        return apiService.executePatch(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).a(
                new ErrorFunction<>()).a(SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> delete(String url) {
        return apiService.executeDelete(url).a(new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> deleteWithPath(String url, String pathPart) {
        return apiService.executeDelete(url + "/" + pathPart).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> deleteJson(String url, String body) {
        return apiService.executeDelete(url, toJsonBody(body)).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public j<E<ApiResponse>> deleteForm(String url, String[] requestKeys, String[] requestValues) {
        return apiService.executeDelete(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).a(
                new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    /**
     * Both arrays must be non-null, non-empty and of equal length, otherwise a RuntimeException is
     * thrown.
     */
    private Map<String, String> toParamMap(String[] requestKeys, String[] requestValues) {
        if (requestKeys == null || requestKeys.length == 0) {
            throw new RuntimeException("requestKey array is null or requestKey length is zero!");
        }
        if (requestValues == null || requestValues.length == 0) {
            throw new RuntimeException("requestValue array is null or requestValue length is "
                    + "zero!");
        }
        if (requestKeys.length != requestValues.length) {
            throw new RuntimeException("requestKey length not equal requestValue length!");
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0, len = requestKeys.length; i < len; i++) {
            // Only empty values are dropped, while empty keys are kept, unlike FormParams.toMap.
            // Duplicate keys keep the last value.
            if (!TextUtils.isEmpty(requestValues[i])) {
                params.put(requestKeys[i], requestValues[i]);
            }
        }
        g_2.a(params);
        return params;
    }

    public static M toJsonBody(String json) {
        g_2.a((Object) json);
        // Every JSON body is declared as UTF-8 application/json.
        return M.a(D.b("application/json;charset=UTF-8"), json);
    }


    public j<E<ApiResponse>> uploadFile(String url, M file) {
        return apiService.executeUpLoadFile(url, file).a(new ErrorFunction<>()).a(
                SchedulerUtil.applySchedulers());
    }

    public static M fileToPart(File file) {
        e.E.a_2 builder = new e.E.a_2();
        builder.a(e.E.e_3);
        builder.a("file", file.getName(), M.a(D.b("image/*"), file));
        return builder.a();
    }

}
