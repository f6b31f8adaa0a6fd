// Stand-in for the org.wysaid recording camera view (not served): a generated camera frame, shown as the preview and rendered every 50 ms, cut into the zoom, thumbnail and snapshot bitmaps the app asks for, and a placeholder recording file.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera frame is a generated 480 x 640 (portrait) picture: red grows with x, green with y,
 * blue is 0 for the back camera and 255 for the front one. While a camera is open between onResume
 * and onPause, a tick on the main looper every 50 ms renders a frame and sends the handler a new
 * Bitmap for each flag that is set: what 1 the zoom square, what 2 a quarter-size copy, what 3 the
 * frame at the preset recording size (once per snapshot).
 */
public class CameraRecordGLSurfaceView extends CameraGLSurfaceView {
    public static final int FRAME_WIDTH = 480;
    public static final int FRAME_HEIGHT = 640;
    public static final int FRAME_INTERVAL_MS = 50;

    private final Handler frameHandler = new Handler(Looper.getMainLooper());
    private final Runnable frameTick = new Runnable() {
        @Override
        public void run() {
            if (cameraInstance() == null) {
                return;
            }
            renderFrame();
            frameHandler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private String currentConfig = "";
    private float currentIntensity = 1f;
    private int zoomXPercent = 50;
    private int zoomYPercent = 50;
    private int zoomScale = 1;
    private boolean sendZoomBitmap = false;
    private boolean sendZoomBitmap1Time = false;
    private boolean sendFilterBitmap = false;
    private boolean snapShot = false;
    private FileOutputStream recordStream = null;
    private final Recorder recorder = new Recorder();

    public interface StartRecordingCallback {
        void startRecordingOver(boolean success);
    }

    public interface EndRecordingCallback {
        void endRecordingOK();
    }

    /**
     * The frame recorder; it keeps the native filter id it is given.
     */
    public static class Recorder {
        private long nativeFilter = 0;

        public void setNativeFilter(long filterId) {
            nativeFilter = filterId;
        }
    }

    public CameraRecordGLSurfaceView(Context context) {
        super(context);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onResume() {
        super.onResume();
        startFrameLoop();
    }

    @Override
    public void onPause() {
        frameHandler.removeCallbacks(frameTick);
        super.onPause();
    }

    @Override
    public void switchCamera() {
        super.switchCamera();
        startFrameLoop();
    }

    private void startFrameLoop() {
        frameHandler.removeCallbacks(frameTick);
        if (cameraInstance() != null) {
            // The preview shows the camera's frame.
            setBackground(new BitmapDrawable(getResources(), cutFrame(0, 0, FRAME_WIDTH, FRAME_HEIGHT, FRAME_WIDTH, FRAME_HEIGHT)));
            frameHandler.postDelayed(frameTick, FRAME_INTERVAL_MS);
        }
    }

    /**
     * Sends what the flags ask for. The one-time zoom flag is left set: the app's handler clears
     * it.
     */
    private void renderFrame() {
        if (handler == null) {
            return;
        }
        if (sendZoomBitmap || sendZoomBitmap1Time) {
            int side = Math.min(FRAME_WIDTH, FRAME_HEIGHT) / Math.max(1, zoomScale);
            int left = zoomXPercent * FRAME_WIDTH / 100 - side / 2;
            int top = zoomYPercent * FRAME_HEIGHT / 100 - side / 2;
            left = Math.max(0, Math.min(left, FRAME_WIDTH - side));
            top = Math.max(0, Math.min(top, FRAME_HEIGHT - side));
            handler.obtainMessage(1, cutFrame(left, top, side, side, side, side)).sendToTarget();
        }
        if (sendFilterBitmap) {
            handler.obtainMessage(2, cutFrame(0, 0, FRAME_WIDTH, FRAME_HEIGHT, FRAME_WIDTH / 4, FRAME_HEIGHT / 4)).sendToTarget();
        }
        if (snapShot) {
            snapShot = false;
            int width = recordWidth > 0 ? recordWidth : FRAME_WIDTH;
            int height = recordHeight > 0 ? recordHeight : FRAME_HEIGHT;
            handler.obtainMessage(3, cutFrame(0, 0, FRAME_WIDTH, FRAME_HEIGHT, width, height)).sendToTarget();
        }
    }

    /**
     * A new bitmap of outWidth x outHeight showing the frame area (left, top, width, height).
     */
    private Bitmap cutFrame(int left, int top, int width, int height, int outWidth, int outHeight) {
        int blue = cameraInstance().getFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT ? 255 : 0;
        int[] pixels = new int[outWidth * outHeight];
        for (int oy = 0; oy < outHeight; oy++) {
            int fy = top + (int) ((long) oy * height / outHeight);
            int green = fy * 255 / (FRAME_HEIGHT - 1);
            for (int ox = 0; ox < outWidth; ox++) {
                int fx = left + (int) ((long) ox * width / outWidth);
                pixels[oy * outWidth + ox] = Color.rgb(fx * 255 / (FRAME_WIDTH - 1), green, blue);
            }
        }
        return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Only stored: the generated frames and the bitmaps sent to the handler are never filtered,
     * while the library applies the config to every preview frame.
     */
    public void setFilterWithConfig(String config) {
        currentConfig = config == null ? "" : config;
    }

    public void setFilterIntensity(float intensity) {
        currentIntensity = intensity;
    }

    public String getCurrentConfig() {
        return currentConfig;
    }

    public float getCurrentIntensity() {
        return currentIntensity;
    }

    /**
     * The zoom point as percent of the frame's width and height.
     */
    public void setZoomXY(int xPercent, int yPercent) {
        zoomXPercent = xPercent;
        zoomYPercent = yPercent;
    }

    public void setZoomScale(int zoomScale) {
        this.zoomScale = zoomScale;
    }

    public int getZoomScale() {
        return zoomScale;
    }

    public void setSendZoomBitmap(boolean send) {
        sendZoomBitmap = send;
    }

    public boolean getSendZoomBitmap() {
        return sendZoomBitmap;
    }

    public void setSendZoomBitmap1Time(boolean send) {
        sendZoomBitmap1Time = send;
    }

    public boolean getSendZoomBitmap1Time() {
        return sendZoomBitmap1Time;
    }

    public void setSendFilterBitmap(boolean send) {
        sendFilterBitmap = send;
    }

    public boolean getSendFilterBitmap() {
        return sendFilterBitmap;
    }

    public void setSnapShot(boolean snapShot) {
        this.snapShot = snapShot;
    }

    /**
     * Creates the file (and its folder) with a few placeholder bytes; no video is encoded.
     */
    public void startRecording(String path, StartRecordingCallback callback) {
        boolean success;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            recordStream = new FileOutputStream(file);
            recordStream.write("recording\n".getBytes());
            success = true;
        } catch (IOException e) {
            recordStream = null;
            success = false;
        }
        callback.startRecordingOver(success);
    }

    public boolean isRecording() {
        return recordStream != null;
    }

    public void endRecording(EndRecordingCallback callback) {
        if (recordStream != null) {
            try {
                recordStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recordStream = null;
        }
        callback.endRecordingOK();
    }

    public Recorder getRecorder() {
        return recorder;
    }
}
