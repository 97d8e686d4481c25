// Stand-in for the maker's zxing module (private, not served): a camera preview that decodes codes from its frames, written from this app's callers.
package com.by.lcyg.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ScanUtils.AnalyzeCallback analyzeCallback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private SurfaceHolder holder;
    private boolean hasSurface;
    private Camera camera;
    /** false from a reported result until {@link #restartScan()} */
    private boolean scanning = true;

    public void setAnalyzeCallback(ScanUtils.AnalyzeCallback callback) {
        analyzeCallback = callback;
    }

    /** Scans again after a result was reported. */
    public void restartScan() {
        scanning = true;
        requestFrame();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        int layoutId = getArguments() != null ? getArguments().getInt(ScanUtils.LAYOUT_ID) : 0;
        View overlay = layoutId != 0 ? inflater.inflate(layoutId, root, false) : null;
        SurfaceView preview = overlay != null ? findSurface(overlay) : null;
        if (preview == null) {
            preview = new SurfaceView(inflater.getContext());
            root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (overlay != null) root.addView(overlay);
        holder = preview.getHolder();
        holder.addCallback(this);
        decoder = Executors.newSingleThreadExecutor();
        return root;
    }

    private static SurfaceView findSurface(View view) {
        if (view instanceof SurfaceView) return (SurfaceView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurface(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasSurface) openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (holder != null) holder.removeCallback(this);
        if (decoder != null) decoder.shutdownNow();
        super.onDestroyView();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        hasSurface = true;
        if (isResumed()) openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        hasSurface = true;
        if (isResumed()) openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
        closeCamera();
    }

    /** Opens the back camera into the preview; without a camera or its permission nothing is shown. */
    private void openCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) return;
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            requestFrame();
        } catch (RuntimeException | IOException e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        camera.setOneShotPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void requestFrame() {
        if (camera != null && scanning) camera.setOneShotPreviewCallback(this);
    }

    /** Decodes one NV21 frame on the worker thread; a miss asks for the next frame, a hit is reported once. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (!scanning || data == null || decoder == null || decoder.isShutdown()) return;
        Camera.Size size = cam.getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        decoder.execute(() -> {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = ScanUtils.decode(source);
            Bitmap image = result == null ? null : Bitmap.createBitmap(source.renderThumbnail(),
                    source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            main.post(() -> {
                if (!scanning || !isAdded()) return;
                if (result == null) {
                    requestFrame();
                } else {
                    scanning = false;
                    if (analyzeCallback != null) analyzeCallback.onScanResult(image, result.getText());
                }
            });
        });
    }
}
