/*
 * Shares content to WeChat through its open SDK: a view rendered to a bitmap, an image referenced
 * by a string, or a mini-program card whose thumbnail is also a rendered view. Each send builds an
 * IWXAPI with the same app id string and returns early, with a toast, if the client is not
 * installed. It then sets AppConfig.skipLifecycleOnce, wraps a WXMediaMessage in a
 * SendMessageToWX.Req with a time-based transaction id, and calls sendReq. getFileUri produces a
 * FileProvider content URI and grants the WeChat package read access to it. Mini-program support
 * depends on the client's API level and on Android 7.0 or later.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.application.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 微信分享工具类
 */
public class WeChatShare {

    /***
     * 分享图片
     * @param context 上下文
     * @param view 需要分享的视图
     */
    public static void shareImage( Context context, View view ){
        shareImageToScene( context, view, SendMessageToWX.Req.WXSceneSession );
    }

    public static boolean isWeChatAvailable() {
        // Each failing check shows its own toast before returning false, so callers need not
        // report why.
        if( TextUtils.isEmpty("YOUR_WX_APP_ID") ) {
            ToastUtil.show("微信分享功能受限，请联系官方客服后使用");
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI( App.getInstance(), "YOUR_WX_APP_ID", true );
        if( !api.isWXAppInstalled() ){
            ToastUtil.show("未安装微信，请安装后使用");
            return false;
        }
        return true;
    }
    /**
     * 分享图片到微信
     * @param context 上下文
     * @param view 图片的视图
     * @param scene Session: 0; Timeline: 1; Favorite: 2;
     */
    public static void shareImageToScene(Context context, View view, int scene ){
        IWXAPI api = WXAPIFactory.createWXAPI( context, "YOUR_WX_APP_ID", true );
        if( !api.isWXAppInstalled() ){
            ToastUtil.show("未安装微信，请安装后使用");
            return;
        }
        AppConfig.skipLifecycleOnce = true;
        // Passes full screen width and a 430 dp height to layoutViewForCapture before captureView
        // renders the bitmap.
        ViewCaptureUtil.layoutViewForCapture( context, view, ScreenUtils.getScreenWidth(context), ScreenUtils.dpToPx( context, 430 ) );
        Bitmap bmp = ViewCaptureUtil.captureView( view );
        // 新建图片对象, 并传入图片
        WXImageObject wxImageObject = new WXImageObject( bmp );
        //新建微信多媒体对象
        WXMediaMessage msg = new WXMediaMessage( );
        msg.mediaObject = wxImageObject;

        // The thumbnail keeps the capture's aspect ratio at 300 px wide: a 1080×1290 capture gives
        // a ratio of about 0.837 and a height of about 358.
        double ratio = BigDecimalUtils.divide( Double.valueOf( bmp.getWidth() ), Double.valueOf( bmp.getHeight() ) );
        int thumbWidth = 300;
        int thumbHeight = (int) BigDecimalUtils.divide( Double.valueOf( thumbWidth ), Double.valueOf( ratio ) );
        Bitmap thumbBitmap = Bitmap.createScaledBitmap( bmp, thumbWidth, thumbHeight, true );
        // Recycled only after the thumbnail has been scaled from it.
        bmp.recycle();
        msg.thumbData = BitmapUtils.toPngBytes( thumbBitmap, true );
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A prefix plus milliseconds since boot forms the transaction id; the prefix separates
        // image requests from the miniProgram ones built below.
        req.transaction = "img" + SystemClock.elapsedRealtime();
        req.message = msg;
        req.scene = scene;
        api.sendReq( req );
    }

    /***
     * 是否满足小程序分享要求
     * @param context  上下文
     * @return 是否满足要求
     */
    public static boolean isMiniProgramSupported( Context context ){
        // Both must hold: the client's API level at or above the minimum in isWeChatApiSupported,
        // and Android 7.0 or later.
        return isWeChatApiSupported(context) && isNougatOrLater();
    }

    public static void shareImageFile( Context context, String imageFileUri ){
        shareImageFileToScene( context, imageFileUri, SendMessageToWX.Req.WXSceneSession );
    }

    public static void shareImageFileToScene(Context context, String imageFileUri, int scene ){
        IWXAPI api = WXAPIFactory.createWXAPI( context, "YOUR_WX_APP_ID", true );
        if( !api.isWXAppInstalled() ){
            ToastUtil.show("未安装微信，请安装后使用");
            return;
        }
        AppConfig.skipLifecycleOnce = true;
        // 新建图片对象, 并传入图片
        WXImageObject wxImageObject = new WXImageObject();
        // No bitmap or thumbnail is built on this path; the image is referenced only by the given
        // string.
        wxImageObject.setImagePath( imageFileUri );
        //新建微信多媒体对象
        WXMediaMessage msg = new WXMediaMessage( );
        msg.mediaObject = wxImageObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + SystemClock.elapsedRealtime();
        req.message = msg;
        req.scene = scene;
        api.sendReq( req );
    }

    public static void shareMiniProgram(Context context, View iconView, String title ) {
        // The page path carries the current tenant's open id as the scene query: an open id abc
        // gives /pages/index/index?scene=abc. getTenantInfo must return non-null here.
        shareMiniProgramWithPath( context, iconView, "/pages/index/index?scene=" + SessionManager.getInstance().getTenantInfo().getOpenId(), title );
    }

    public static void shareMiniProgramWithPath(Context context, View iconView, String path, String title ) {
        shareMiniProgramCard(context, iconView, "gh_YOUR_MINIPROGRAM_ID", path, title );
    }

    /***
     * 微信小程序分享
     * @param context 上下文
     * @param iconView 微信卡片显示图标
     * @param sourceId 小程序原始id
     * @param path 页面路径
     * @param title 微信卡片的标题
     */
    public static void shareMiniProgramCard( Context context, View iconView, String sourceId, String path, String title ){
        if( !isWeChatAvailable() ) return;
        AppConfig.skipLifecycleOnce = true;
        TenantInfo compInfo = SessionManager.getInstance().getTenantInfo();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.mall.example";
        // 按构建环境选择小程序版本类型
        switch ( ReleaseStage.valueOf( "release".toUpperCase() ) ){
            case RELEASE:
                miniProgramObj.miniprogramType = 0;
                break;
            case PRE:
                miniProgramObj.miniprogramType = 2;
                break;
            default:
                miniProgramObj.miniprogramType = 1;
                break;
        }
        miniProgramObj.userName = sourceId;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage( miniProgramObj );
        // Puts the tenant name, passed through NumberParser.format, inside 店铺【】 ahead of the given
        // title.
        msg.title = "店铺【" + NumberParser.format( compInfo.getTenantName() ) + "】"+title;
        int thumbLength = (int) context.getResources().getDimension( R.dimen.triage_card_qr_card_size );
        // The capture is the card size by four fifths of it, in integer steps: 250 gives 250 / 5 *
        // 4 = 200.
        ViewCaptureUtil.layoutViewForCapture(context, iconView, thumbLength, thumbLength / 5 * 4 );
        Bitmap thumbBmp = ViewCaptureUtil.captureView(iconView);
        // The size is counted in whole KB, so halving starts at 132096 bytes. The bitmap is halved
        // in each dimension only once and not checked again: 600×480 becomes 300×240.
        if( thumbBmp != null && (BitmapUtils.toPngBytes( thumbBmp, false ).length / 1024) > 128 ){
            thumbBmp = Bitmap.createScaledBitmap( thumbBmp, thumbBmp.getWidth()/2, thumbBmp.getHeight()/2, true );
        }
        msg.thumbData = BitmapUtils.toPngBytes( thumbBmp, true );
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + SystemClock.elapsedRealtime();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // Made with the application context rather than the context passed in.
        IWXAPI api = WXAPIFactory.createWXAPI( App.getInstance(), "YOUR_WX_APP_ID", true );
        api.sendReq( req );
    }

    /**
     * @param context 判断微信SDK是否满足小程序分享要求
     * @return 是否满足要求
     */
    public static boolean isWeChatApiSupported( Context context ) {
        IWXAPI api = WXAPIFactory.createWXAPI( context, "YOUR_WX_APP_ID", true );
        // Compares the client's reported API level against a fixed minimum.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    /**
     * @return 是否为7.0及以上
     */
    public static boolean isNougatOrLater(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /***
     * 根据文件获取微信可获取的uri
     * @param f 指定文件
     * @return 微信可获取的uri
     */
    public static String getFileUri( Context context, File f ){
        // Returns null for a null or missing file instead of throwing.
        if( f == null || !f.exists() ) return null;
        // The authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile( context, "com.albefen.lcyg.dxb.file_provider", f );
        // Grants read access to this one URI, and only to the WeChat package.
        context.grantUriPermission( "com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION );
        return uri.toString();
    }
}
