/*
 * OkHttp interceptor that stamps every request with the rewritten server address, fixed headers
 * and the saved token, then inspects the reply. isLoginExpired reads the whole body once, keeps it
 * per thread and saves any token header. If the server reports the login as not valid, reLogin
 * posts stored credentials to the login endpoint on its own short-timeout client, and the original
 * request is retried with the new token. Because the first body is consumed, intercept rebuilds
 * the response from the stored text unless a retry happens. AppConfig.token is read and written on
 * both paths.
 */
package com.albefen.lcyg.dxb.b.login;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albefen.lcyg.dxb.common.activity.AccountErrorActivity;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.application.App;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.util.DeviceUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * @ClassName AuthInterceptor
 * @Description 网络请求拦截器 处理全局header，校验token
 */
public class AuthInterceptor implements Interceptor {

    /**
     * Set by isLoginExpired and read back by intercept, so isLoginExpired must run before either
     * branch that reuses this text. Each thread keeps its own text, so calls running at the same
     * time through one client don't overwrite each other's.
     */
    private final ThreadLocal<String> body = new ThreadLocal<>();

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        // ServerAddress.apply rewrites the request before headers are added; the same rewrite is
        // applied to the retry and to the login call.
        Request.Builder builder = ServerAddress.apply(chain.request()).newBuilder();
        //默认request使用已保存的token
        builder.addHeader("Content-type", "application/json");
        builder.addHeader("token", AppConfig.token);
            builder.addHeader("v", "A251");
        builder.addHeader("sc", String.valueOf(6));
        Response response = chain.proceed(builder.build());
        //处理response返回的信息，假如token过期，自动登录并更新token然后重新请求接口
        MediaType responseBody = Objects.requireNonNull(response.body()).contentType();
        if (isLoginExpired(response)){//请求响应为登录过期
            String token ="";
            // reLogin returns null on some upgrade paths and an empty string after any failed
            // login code; both cases land in the else branch.
            token = reLogin();
            if (!TextUtils.isEmpty(token)){
                Request.Builder builder2 = ServerAddress.apply(chain.request()).newBuilder();
                builder2.addHeader("Content-type", "application/json");
                builder2.addHeader("token", token);
                builder2.addHeader("v", "A251");
                builder2.addHeader("sc", String.valueOf(6));
                // The retried response is returned as is: it is not checked for expiry again, and
                // no token header from it is saved.
                return chain.proceed(builder2.build().newBuilder().build());
            }else {
                // Without a new token, the caller gets the expired-login reply with its message
                // blanked, while the code field stays as the server sent it.
                ApiResponse apiResponse = JsonUtil.fromJson(this.body.get(), ApiResponse.class);
                apiResponse.setMessage("");
                Response.Builder builder3 = response.newBuilder();
                builder3.body(ResponseBody.create(responseBody, JsonUtil.toJson(apiResponse)));
                return builder3.build() ;
            }
        }else{
            Response.Builder builder2 = response.newBuilder();
            // isLoginExpired already read the original body out, so a fresh body built from the
            // stored text takes its place; the original cannot be read a second time.
            builder2.body(ResponseBody.create(responseBody, body.get()));
            return builder2.build() ;
        }
    }

    /**
     * 判断是否需要重新登录
     */
    private boolean isLoginExpired(Response response) throws IOException {
        try {
            // Side effect: intercept relies on this.body being set here; an IOException goes up to
            // intercept's caller.
            this.body.set(Objects.requireNonNull(response.body()).string());
            ApiResponse reply = JsonUtil.fromJson(this.body.get(), ApiResponse.class);
            // Only the not-logged-in error code counts as expired; a null parse result is treated
            // as not expired.
            if (reply != null && SyncErrorCode.LOGIN_NOT_LOGIN_ERROR.getErrorCode().equals(reply.getCode())){
                return true;
            }
        } catch (IOException e) {
            throw e;
        }

        // Token headers are saved only for replies that are not expired, because the expired case
        // has already returned above.
        Headers headers = response.headers();
        if (headers.size()!=0){
            String token = headers.get("token");
            if (!TextUtils.isEmpty(token)){
                //保存token
                AppConfig.token = token;
            }
        }
        return false;
    }

    /**
     * 重新调用登录接口
     */
    private String reLogin() {
        // A new client with 5-second connect, read and write timeouts and no interceptors, so the
        // login call does not pass back through this interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder() ;
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(5, TimeUnit.SECONDS);
        OkHttpClient client=builder.build();
        String employeeCode = Preferences.getString("employeeCode");
        Map<String, Object> param = new HashMap<>();
        param.put("username", Preferences.getString("userName"));
        param.put("employeeCode", employeeCode);
        // The first password comes from the employee stored under code 0000 and the second from
        // the saved employeeCode; a null lookup result would throw here before any request is
        // sent.
        param.put("password", EmployeeDao.create().findByCode("0000").getPassword());
        param.put("employeePassword", EmployeeDao.create().findByCode(employeeCode).getPassword());
        param.put("device", "A@" + DeviceUtils.getDeviceId());
        Request.Builder request = new Request.Builder() ;
        request.addHeader("Content-type", "application/json");
            request.addHeader("v", "A251");
        request.addHeader("sc", String.valueOf(6));
        request.post(ApiClient.toJsonBody(JsonUtil.toJson(param)));
        request.url("https://server.example/api/tenant/client/employee/login");
        okhttp3.Call call = client.newCall(ServerAddress.apply(request.build()));
        Response response = null;
        try {
            response = call.execute();
            // Any token header on the login reply is saved before the body is checked, and is
            // cleared again below if the code is not 1.
            Headers headers = response.headers();
            if (headers.size()!=0){
                String token = headers.get("token");
                if (!TextUtils.isEmpty(token)){
                    //保存token
                    AppConfig.token = token;
                }
            }
            ApiResponse apiResponse = JsonUtil.fromJson(response.body().string(), ApiResponse.class);
            // Code "1" is success; handoverStartTime is set from the server time only when nothing
            // is saved yet, so an existing start time is kept.
            if ("1".equals((apiResponse.getCode()))){
                if (TextUtils.isEmpty(Preferences.getString("handoverStartTime"))) {
                    Preferences.putValue("handoverStartTime", apiResponse.getSysTime());
                }
            }else {
                // Every non-success code clears the token first, so reLogin returns an empty
                // string unless an upgrade case exits earlier with null.
                AppConfig.token="";
                SyncErrorCode syncErrorCode = SyncErrorCode.of(apiResponse.getCode());
                if (syncErrorCode!=null){
                    // Each case opens a screen from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity outside an activity.
                    switch (syncErrorCode) {
                        case LOGIN_NO_ACCOUNT_ERROR:
                            Intent intent2 = new Intent(App.getInstance(), NoAccountActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(intent2);
                            break;
                        case LOGIN_TENANT_LOGIN_FAILED:
                            // adminError is reset to 0 before the account error screen opens.
                            Preferences.putValue("adminError", 0);
                            Intent intent3 = new Intent(App.getInstance(), AccountErrorActivity.class);
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(intent3);
                            break;
                        case UPGRADE_ERROR:
                            // The upgrade details come from the reply's others map; if they are
                            // missing or cannot be converted, reLogin returns null and no screen
                            // opens.
                            Map<String, Object> others = apiResponse.getOthers();
                            if(others == null || others.isEmpty()){
                                return null;
                            }
                            UpgradeInfo upgradeInfo = JsonUtil.toBean(others, UpgradeInfo.class);
                            if(upgradeInfo == null){
                                return null;
                            }
                            Intent intent = new Intent(App.getInstance(), AccountErrorActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("VERSION", upgradeInfo);
                            App.getInstance().startActivity(intent);
                            break;
                        case ACCOUNT_CLEAR_ERROR:
                            // The flag is set before the clear-data screen opens.
                            AppConfig.accountClear = true;
                            //返回清除数据界面
                            Intent intent4 = new Intent(App.getInstance(), ClearDataActivity.class);
                            intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(intent4);
                            break;
                        default:
                            Intent intent1 = new Intent(App.getInstance(), AccountErrorActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getInstance().startActivity(intent1);
                            break;
                    }
                }else {
                    // A code that SyncErrorCode does not map opens the same account error screen
                    // as the default case.
                    Intent intent1 = new Intent(App.getInstance(), AccountErrorActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(intent1);
                }
            }
        } catch (IOException e) {
            // A network failure is only printed; reLogin then returns whatever AppConfig.token
            // holds at that point.
            e.printStackTrace();
        }
        return AppConfig.token;
    }
}
