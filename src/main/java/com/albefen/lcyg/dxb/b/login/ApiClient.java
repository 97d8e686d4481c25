/*
 * Wraps a Retrofit ApiService so callers can send GET, POST, PUT, PATCH and DELETE requests and
 * get an Observable of the raw Response. Each factory builds a fresh OkHttp client that uses one
 * timeout for connect, read and write, plus optional extra headers. Every request method sends
 * failures through ErrorFunction and then applies SchedulerUtil, so the call runs on the io
 * scheduler and results arrive on the main thread. Form-style methods check and filter their key
 * and value arrays with toParamMap, then pass the resulting map to executeGet or serialize it to a
 * JSON body.
 */
package com.albefen.lcyg.dxb.b.login;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import com.albefen.lcyg.dxb.core.api.ApiService;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.util.JsonUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    private ApiService apiService;

    /**
     * Timeout is in seconds and applies separately to connect, write and read; a null headers map
     * adds no headers.
     */
    private ApiClient(long timeout, Map<String, String> headers) {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> Logger.i("okHttp:" + message));
        // BASIC logs only the request and response lines, not headers or bodies, so headers added
        // below stay out of the log.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the logger sees the request
        // after the header and auth interceptors have changed it.
        builder.addInterceptor(new HeaderInterceptor(headers));
        builder.addInterceptor(new AuthInterceptor());
        builder.addInterceptor(logInterceptor);
        OkHttpClient client = builder.build();
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl("https://server.example/api/");
        // Jackson converts response bodies, and the RxJava2 adapter lets ApiService calls return
        // Observables.
        retrofitBuilder.addConverterFactory(retrofit2.converter.jackson.JacksonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit2.Retrofit retrofit = retrofitBuilder.build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Ten-second timeouts and no extra headers; the presenters here call this for each request, so
     * each request gets its own client.
     */
    public static ApiClient create() {
        return new ApiClient(10L, null);
    }

    public static ApiClient createWithTimeout(long timeout) {
        return new ApiClient(timeout, null);
    }

    public static ApiClient createWithHeaders(Map<String, String> headers) {
        return new ApiClient(10L, headers);
    }

    /**
     * The error mapping sits before compose, so subscribers receive ErrorResponse on the main
     * thread instead of raw network exceptions.
     */
    public Observable<Response<ApiResponse>> get(String url) {
        return apiService.executeGet(url).onErrorResumeNext(new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }


    /**
     * Joins the parts with a slash: url "orders" and pathPart "42" request "orders/42"; a url that
     * already ends in a slash gives a double slash.
     */
    public Observable<Response<ApiResponse>> getWithPath(String url, String pathPart) {
        return apiService.executeGet(url + "/" + pathPart).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    /**
     * The key and value arrays must pass toParamMap, which throws before any request is built if
     * they fail its checks.
     */
    public Observable<Response<ApiResponse>> getForm(String url, String[] requestKey, String[] requestValue) {
        return apiService.executeGet(url, toParamMap(requestKey, requestValue))
                .onErrorResumeNext(new ErrorFunction<>())
                .compose(SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> post(String url) {
        return apiService.executePost(url).onErrorResumeNext(new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    /**
     * Sends the filtered pairs as a JSON object body, not form encoding, even though it takes
     * form-style arrays.
     */
    public Observable<Response<ApiResponse>> postForm(String url, String[] requestKeys, String[] requestValues) {
        return apiService.executePost(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> postJson(String url, String body) {
        return apiService.executePost(url, toJsonBody(body)).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> putJson(String url, String body) {
        return apiService.executePut(url, toJsonBody(body)).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> patch(String url) {
        return apiService.executePatch(url).onErrorResumeNext(new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> patchJson(String url, String body) {
        return apiService.executePatch(url, toJsonBody(body)).onErrorResumeNext(
                new ErrorFunction<>()).compose(SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> patchForm(String url, String[] requestKeys, String[] requestValues) {
        return apiService.executePatch(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).onErrorResumeNext(
                new ErrorFunction<>()).compose(SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> delete(String url) {
        return apiService.executeDelete(url).onErrorResumeNext(new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> deleteWithPath(String url, String pathPart) {
        return apiService.executeDelete(url + "/" + pathPart).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> deleteJson(String url, String body) {
        return apiService.executeDelete(url, toJsonBody(body)).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public Observable<Response<ApiResponse>> deleteForm(String url, String[] requestKeys, String[] requestValues) {
        return apiService.executeDelete(url, toJsonBody(JsonUtil.toJson(toParamMap(requestKeys, requestValues)))).onErrorResumeNext(
                new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    /**
     * Throws RuntimeException when either array is null or empty or their lengths differ. It then
     * pairs keys with values by index and drops pairs whose value is null or empty; a repeated key
     * keeps its last kept value. Example: keys {"a","b","a"} and values {"1","","3"} give {a=3}.
     * Unlike FormParams.toMap, it keeps empty keys and throws on empty arrays.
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
            if (!TextUtils.isEmpty(requestValues[i])) {
                params.put(requestKeys[i], requestValues[i]);
            }
        }
        // Logs only the key set, so values stay out of the log.
        Logger.d(params.keySet());
        return params;
    }

    /**
     * Wraps a JSON string as a UTF-8 application/json body; the log records only the length, 0 for
     * null.
     */
    public static RequestBody toJsonBody(String json) {
        Logger.d("json body, " + (json == null ? 0 : json.length()) + " chars");
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }


    public Observable<Response<ApiResponse>> uploadFile(String url, RequestBody file) {
        return apiService.executeUpLoadFile(url, file).onErrorResumeNext(new ErrorFunction<>()).compose(
                SchedulerUtil.applySchedulers());
    }

    public static RequestBody fileToPart(File file) {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        return builder.build();
    }

}
