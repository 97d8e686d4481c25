/*
 * Turns a view into a JPEG in the device gallery. saveViewToGallery first gives the view a size
 * with layoutViewForCapture, copies its drawing cache into a Bitmap with captureView, then writes
 * it through MediaStore. The MediaStore path depends on the API level. setVisibilities lets
 * callers show or hide parts before the capture.
 */
package com.albefen.lcyg.dxb.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * View捕获工具类
 */
public class ViewCaptureUtil {

    /**
     * 设置视图的显示情况 visibility长度必须与views长度相同
     *
     * @param views      视图数组
     * @param visibility 显隐状态数组
     */
    public static void setVisibilities(View[] views, boolean[] visibility) {
        // Each check throws RuntimeException: null or empty arrays, or arrays of different
        // lengths.
        if (null == views || views.length == 0) {
            throw new RuntimeException("Views array cannot be empty!");
        }

        if (null == visibility || visibility.length == 0) {
            throw new RuntimeException("Conditions array cannot be empty!");
        }

        if (views.length != visibility.length) {
            throw new RuntimeException("Array lengths are unequal!");
        }

        for (int i = 0, len = views.length; i < len; ++i) {
            // false maps to GONE rather than INVISIBLE, so a hidden view takes no space.
            views[i].setVisibility(visibility[i] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 捕获View的截图
     *
     * @param view 指定的View
     * @return 截图
     */
    static Bitmap captureView(View view) {
        // 允许子View绘制的缓存
        view.setDrawingCacheEnabled(true);
        // 缓存的质量
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 缓存的背景颜色
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // 构建缓存
        view.buildDrawingCache();
        // 获取缓存的图片
        Bitmap dBitmap = view.getDrawingCache();
        // The cache is copied into its own Bitmap, so the result stays usable after
        // destroyDrawingCache frees the cache.
        Bitmap bitmap = Bitmap.createBitmap(dBitmap);
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 将指定的View截图并保存到相册
     *
     * @param view 指定的View
     */
    public static void saveViewToGallery(Context context, View view) {
        // The view gets the screen width and a height of 430 dp before the capture.
        layoutViewForCapture(context, view, ScreenUtils.getScreenWidth(context),
                ScreenUtils.dpToPx(context, 430));
        Bitmap bitmap = captureView(view);
        // The name is the current time in milliseconds plus ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        ContentResolver resolver = context.getApplicationContext().getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri insertUri;
        // Up to API 28 the absolute file path goes in DATA; from API 29 only RELATIVE_PATH is
        // given, on the primary external volume.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String path = StorageUtils.getExternalStoragePath() + "Pictures/Lcyg_Dxb/pic_file/" + fileName;
            cv.put(MediaStore.Images.Media.DATA, new File(path).getAbsolutePath());
            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            cv.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Lcyg_Dxb/pic_file/");
            insertUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        }
        Uri uri = resolver.insert(insertUri, cv);
        // If MediaStore refuses the insert, the method returns with no toast.
        if (null == uri) {
            return;
        }
        OutputStream out = null;
        try {
            out = resolver.openOutputStream(uri);
            // JPEG at quality 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            ToastUtil.show("图片已保存到相册");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The inserted entry is removed when its stream cannot be opened, so no empty image
            // stays in the gallery.
            resolver.delete(uri, null, null);
            ToastUtil.show("图片保存失败");
        } finally {
            // The stream is flushed and closed in finally whether the write worked or not.
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 为指定的View设置布局
     *
     * @param view   指定的View
     * @param width  View的宽
     * @param height View的高
     * @return 传入的View
     */
    static View layoutViewForCapture(Context context, View view, int width, int height) {
        DisplayMetrics metrics = ScreenUtils.getDisplayMetrics(context);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // The first layout uses the screen size, so measure runs on a view that already has
        // bounds.
        view.layout(0, 0, screenWidth, screenHeight);

        // Width is exactly the screen width and height at most the screen height; the last layout
        // then fixes the bounds to the requested width × height whatever was measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, height);
        return view;
    }

}
