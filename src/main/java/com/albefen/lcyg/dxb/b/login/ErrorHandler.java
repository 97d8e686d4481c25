/*
 * Maps a request failure to an ErrorResponse with a numeric code and a user-facing message,
 * checking types in order. An HTTP error keeps its status code, for example 404. Jackson, org.json
 * or text parse errors get 1001, connect failures get 1003, socket timeouts get 1004 and anything
 * else gets 1000.
 */
package com.albefen.lcyg.dxb.b.login;

import com.fasterxml.jackson.core.JsonProcessingException;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

public class ErrorHandler {

    /**
     * Package-private; ErrorFunction is the caller shown here.
     */
    static ErrorResponse toApiException(Throwable e) {
        ErrorResponse ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ErrorResponse(e, httpException.code());
            ex.setMsg("网络错误");
        } else if (e instanceof JsonProcessingException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ErrorResponse(e, 1001);
            ex.setMsg("解析错误");
        } else if (e instanceof ConnectException) {
            ex = new ErrorResponse(e, 1003);
            ex.setMsg("连接失败");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ErrorResponse(e, 1004);
            ex.setMsg("网络超时");
        } else {
            ex = new ErrorResponse(e, 1000);
            ex.setMsg("网络异常，请检查网络");
        }
        return ex;
    }
}
