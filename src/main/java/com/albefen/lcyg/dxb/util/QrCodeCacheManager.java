/*
 * Keeps local copies of two tenant images: one from the tenant's wxacode URL, and a payment code
 * picked by the tenant's pay channel. For each, it builds a file path under image_cache from the
 * URL's last segment and compares it with the path saved in preferences. A Glide download starts
 * only when the two paths differ. The matching target class then copies the file and saves the new
 * path.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.albefen.lcyg.dxb.enums.PayChannel;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;

import java.io.File;

public class QrCodeCacheManager {

    public static void refreshCache(Context context) {
        cacheWxacodeImage(context);
        cachePayQrImage(context);
    }

    private static void cacheWxacodeImage(Context context) {
        TenantInfo tenantInfo = SessionManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return;
        }

        if (TextUtils.isEmpty(tenantInfo.getWxacodeUrl())) {
            return;
        }

        // 获取原缓存key
        String oldCacheKey = Preferences.getString("miniProgramQrPath");
        // 获取新缓存key
        String newCacheKey = context.getFilesDir().getParent() + File.separator +
            "image_cache" + tenantInfo.getWxacodeUrl().substring(tenantInfo.getWxacodeUrl().lastIndexOf(File.separator));

        // 未变化，沿用的图片
        if (!TextUtils.isEmpty(oldCacheKey) && newCacheKey.equals(oldCacheKey)) {
            // A URL ending in "/qr.png" maps to the app data directory plus "/image_cache/qr.png",
            // so only a changed file name triggers a new download.
            return;
        }

        // The download runs asynchronously, so the saved path changes later, once the target's
        // onResourceReady has copied the file.
        Glide.with(context)
            .downloadOnly()
            .load(tenantInfo.getWxacodeUrl())
            .into(new MiniProgramQrTarget(newCacheKey));
    }

    private static void cachePayQrImage(Context context) {
        TenantInfo tenantInfo = SessionManager.getInstance().getTenantInfo();
        if (tenantInfo == null) {
            return;
        }

        if (tenantInfo.getWmLinkCode() == null) {
            return;
        }
        PayChannel channel = PayChannel.fromCode(tenantInfo.getWmLinkCode());

        // 图片链接
        String payQrUrl = null;
        // Any channel other than WX, ZFB and YLK leaves the URL null and falls into the removal
        // below.
        switch (channel) {
            case WX:
                payQrUrl = tenantInfo.getPersonalWechatCodeLinkUrl();
                break;
            case ZFB:
                payQrUrl = tenantInfo.getPersonalAlipayCodeLinkUrl();
                break;
            case YLK:
                payQrUrl = tenantInfo.getPersonalYlkCodeLinkUrl();
                break;
        }

        if (TextUtils.isEmpty(payQrUrl)) {
            // 如果没有配置图片，移除缓存路径
            Preferences.remove("payQrPath");
            return;
        }

        // 获取原缓存key
        String oldCacheKey = Preferences.getString("payQrPath");
        // 获取新缓存key
        String newCacheKey = context.getFilesDir().getParent() + File.separator +
            "image_cache" + payQrUrl.substring(payQrUrl.lastIndexOf(File.separator));

        // 未改变，沿用原图片
        if (!TextUtils.isEmpty(oldCacheKey) && newCacheKey.equals(oldCacheKey)) {
            return;
        }

        Glide.with(context)
            .downloadOnly()
            .load(payQrUrl)
            .into(new PayQrTarget(newCacheKey));
    }
}
