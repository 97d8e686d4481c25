// Stand-in for the maker's image-selector module (private, not served): asks the host's gallery or camera for images and returns their paths, written from this app's callers.
package com.by.lcyg.lib_img_sel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.by.lcyg.lib_img_sel.config.ImgSelConfig;
import com.by.lcyg.lib_img_sel.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Has no screen of its own: the gallery (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE, into a
 * file of the image folder) picks, then each image is copied into the image folder when it is not a
 * file, and cropped when the config asks. The result is RESULT_OK with "result", or RESULT_CANCELED.
 */
public class ImageSelectorActivity extends Activity {

    static final String EXTRA_CONFIG = "config";
    static final String EXTRA_MODE = "mode";
    static final int MODE_LIST = 0;
    static final int MODE_SINGLE = 1;
    static final int MODE_CAMERA = 2;

    private ImgSelConfig config;
    private int mode;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ImgSelConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) config = new ImgSelConfig();
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_LIST);
        if (config.title != null) setTitle(config.title);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photo");
            photo = path == null ? null : new File(path);
            return;
        }
        Intent pick;
        if (mode == MODE_CAMERA) {
            photo = newFile("IMG_");
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, ImageFileProvider.uriFor(this, photo))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == MODE_LIST && config.multiSelect);
        }
        try {
            startActivityForResult(pick, 1);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) outState.putString("photo", photo.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        try {
            if (resultCode == RESULT_OK && mode == MODE_CAMERA) {
                if (photo != null && photo.length() > 0) paths.add(photo.getPath());
            } else if (resultCode == RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) paths.add(toFile(clip.getItemAt(i).getUri()));
                } else if (data.getData() != null) {
                    paths.add(toFile(data.getData()));
                }
                while (!config.multiSelect && paths.size() > 1) paths.remove(paths.size() - 1);
            }
            if (config.needCrop) {
                for (int i = 0; i < paths.size(); i++) paths.set(i, crop(paths.get(i)));
            }
        } catch (IOException e) {
            paths.clear();
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            if (mode == MODE_LIST) result.putStringArrayListExtra("result", paths);
            else result.putExtra("result", paths.get(0));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private File newFile(String prefix) {
        return new File(FileUtils.getImageDir(this), prefix + System.nanoTime() + ".jpg");
    }

    private String toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = newFile("IMG_");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }

    /** Cuts the largest centred aspectX:aspectY part out of the image and scales it to the output size. */
    private String crop(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(config.outputX, config.outputY);
        int sample = 1;
        while (side > 0 && Math.min(options.outWidth, options.outHeight) / (sample * 2) >= side) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) throw new IOException("not an image: " + path);
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = w * config.aspectY / config.aspectX;
        if (ch > h) {
            ch = h;
            cw = h * config.aspectX / config.aspectY;
        }
        int outW = config.outputX > 0 ? config.outputX : cw, outH = config.outputY > 0 ? config.outputY : ch;
        Bitmap cropped = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, new Rect((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2),
                new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
        source.recycle();
        File file = newFile("CROP_");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("cannot write " + file);
        } finally {
            cropped.recycle();
        }
        return file.getPath();
    }
}
