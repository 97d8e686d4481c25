package com.albefen.lcyg.dxb.core.api;

import c.a.j;

import com.albefen.lcyg.dxb.core.base.ApiResponse;

import e.M;

import h.E;
import h.c.a_2;
import h.c.b_2;
import h.c.e_2;
import h.c.g_2;
import h.c.l;
import h.c.m;
import h.c.n;
import h.c.p;
import h.c.q;
import h.c.s;
import h.c.u;
import h.c.v;

import java.util.Map;

/**
 * Generic request interface. Every method takes its full address as an argument instead of a fixed
 * path, so one declaration serves all endpoints, and all of them return the same ApiResponse
 * wrapper. The DELETE that carries a body is declared with an explicit method name and hasBody =
 * true, unlike the overload without a body.
 */
public interface ApiService {

	/**
	 * 执行GET请求
	 *
	 * @param url       请求URL
	 * @param queryMap 请求参数
	 */
	@e_2
	j<E<ApiResponse>> executeGet(@v String url,
										  @s Map<String, String> queryMap);

	/**
	 * 执行GET请求
	 *
	 * @param url 请求URL
	 */
	@e_2
	j<E<ApiResponse>> executeGet(@v String url);

	/**
	 * 执行POST请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@m
	j<E<ApiResponse>> executePost(@v String url,
										   @a_2 M body);

	/**
	 * 执行POST请求
	 *
	 * @param url  请求URL
	 */
	@m
	j<E<ApiResponse>> executePost(@v String url);
	
	/**
	 * 执行PUT请求
	 *
	 * @param url  请求URL
	 * @param dataBody 请求体
	 */
	@n
	j<E<ApiResponse>> executePut(@v String url,
										  @a_2 M dataBody);
	
	/**
	 * 执行PATCH请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@l
	j<E<ApiResponse>> executePatch(@v String url,
											@a_2 M body);
	
	/**
	 * 执行PATCH请求
	 *
	 * @param url  请求URL
	 */
	@l
	j<E<ApiResponse>> executePatch(@v String url);

	/**
	 * 执行文件上传POST请求
	 *
	 * @param url  请求URL
	 * @param body 请求体
	 */
	@m
	j<E<ApiResponse>> executeUpLoadFile(@v String url,
												 @a_2 M body);


	/**
	 * 从服务器上下载文件
	 *
	 * @param url 下载地址
	 */
	@u
	@e_2
	j<E<ApiResponse>> executeDownloadFile(
			@v String url);


	/**
	 * 执行DELETE请求
	 * @param url 请求URL
	 */
	@b_2
	j<E<ApiResponse>> executeDelete(@v String url);

	/**
	 * 执行DELETE请求
	 * @param url 请求URL
	 * @param requestBody 实体内容
	 */
	@g_2(method = "DELETE", hasBody = true)
	j<E<ApiResponse>> executeDelete(@v String url, @a_2 M requestBody);

	/**
	 * 执行文件上传POST请求
	 * @param url 请求URL
	 * @param headers 自定义请求头
	 * @param fileName 文件名称
	 * @param params 补充参数
	 */
	@h.c.j
	@m
	j<E<ApiResponse>> executeUploadFiles(@v String url,
												  @q("headers") Map<String, String> headers,
												  @h.c.o("filename") String fileName,
												  @p Map<String, M> params);
}
