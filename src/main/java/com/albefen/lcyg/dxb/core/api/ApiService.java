package com.albefen.lcyg.dxb.core.api;

import io.reactivex.Observable;

import com.albefen.lcyg.dxb.core.base.ApiResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

/**
 * Generic request interface. Every method takes its full address as an argument instead of a fixed
 * path, so one declaration serves all endpoints, and all of them but the file download, which
 * hands back the raw bytes, return the same ApiResponse wrapper. The DELETE that carries a body is
 * declared with an explicit method name and hasBody = true, unlike the overload without a body.
 */
public interface ApiService {

	/**
	 * 执行GET请求
	 *
	 * @param url       请求URL
	 * @param queryMap 请求参数
	 */
	@GET
	Observable<Response<ApiResponse>> executeGet(@Url String url,
										  @QueryMap Map<String, String> queryMap);

	/**
	 * 执行GET请求
	 *
	 * @param url 请求URL
	 */
	@GET
	Observable<Response<ApiResponse>> executeGet(@Url String url);

	/**
	 * 执行POST请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@POST
	Observable<Response<ApiResponse>> executePost(@Url String url,
										   @Body RequestBody body);

	/**
	 * 执行POST请求
	 *
	 * @param url  请求URL
	 */
	@POST
	Observable<Response<ApiResponse>> executePost(@Url String url);
	
	/**
	 * 执行PUT请求
	 *
	 * @param url  请求URL
	 * @param dataBody 请求体
	 */
	@PUT
	Observable<Response<ApiResponse>> executePut(@Url String url,
										  @Body RequestBody dataBody);
	
	/**
	 * 执行PATCH请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@PATCH
	Observable<Response<ApiResponse>> executePatch(@Url String url,
											@Body RequestBody body);
	
	/**
	 * 执行PATCH请求
	 *
	 * @param url  请求URL
	 */
	@PATCH
	Observable<Response<ApiResponse>> executePatch(@Url String url);

	/**
	 * 执行文件上传POST请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@POST
	Observable<Response<ApiResponse>> executeUpLoadFile(@Url String url,
												 @Body RequestBody body);


	/**
	 * 从服务器上下载文件
	 *
	 * @param url 下载地址
	 */
	@Streaming
	@GET
	Observable<Response<ResponseBody>> executeDownloadFile(
			@Url String url);


	/**
	 * 执行DELETE请求
	 * @param url 请求URL
	 */
	@DELETE
	Observable<Response<ApiResponse>> executeDelete(@Url String url);

	/**
	 * 执行DELETE请求
	 * @param url 请求URL
	 * @param requestBody 实体内容
	 */
	@HTTP(method = "DELETE", hasBody = true)
	Observable<Response<ApiResponse>> executeDelete(@Url String url, @Body RequestBody requestBody);

	/**
	 * 执行文件上传POST请求
	 * @param url 请求URL
	 * @param headers 自定义请求头
	 * @param fileName 文件名称
	 * @param params 补充参数
	 */
	@retrofit2.http.Multipart
	@POST
	Observable<Response<ApiResponse>> executeUploadFiles(@Url String url,
												  @HeaderMap Map<String, String> headers,
												  @retrofit2.http.Part("filename") String fileName,
												  @PartMap Map<String, RequestBody> params);
}
