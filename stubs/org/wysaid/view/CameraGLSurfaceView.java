// Stand-in for the org.wysaid camera preview view (not served): opens and closes the camera device on resume and pause; draws no preview.
package org.wysaid.view;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.camera.CameraInstance;

/**
 * The camera preview surface. onResume opens the back or front camera, as preset, and reports it
 * through the CameraEvent; onPause closes it. Work queued with queueEvent runs on the main looper.
 */
public class CameraGLSurfaceView extends SurfaceView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraEvent cameraEvent;
    private CameraInstance cameraInstance;
    private boolean backForward = true;
    private boolean resumed = false;
    protected Handler handler;
    protected int recordWidth = 0;
    protected int recordHeight = 0;

    public interface CameraEvent {
        void onCameraOpened(CameraInstance cameraInstance);
    }

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraEvent(CameraEvent cameraEvent) {
        this.cameraEvent = cameraEvent;
    }

    /**
     * true asks for the back camera, false for the front one, at the next open.
     */
    public void presetCameraForward(boolean backForward) {
        this.backForward = backForward;
    }

    public boolean isCameraBackForward() {
        return backForward;
    }

    /**
     * Turns to the other camera; while resumed the open camera is closed and the other one opened.
     */
    public void switchCamera() {
        backForward = !backForward;
        if (resumed) {
            closeCamera();
            openCamera();
        }
    }

    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The open camera, or null while paused or when the device has no camera of that facing.
     */
    public CameraInstance cameraInstance() {
        return cameraInstance;
    }

    public void queueEvent(Runnable runnable) {
        // GLSurfaceView.queueEvent runs the work on its rendering thread; this SurfaceView stub
        // runs it on the main thread instead.
        mainHandler.post(runnable);
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    private void openCamera() {
        int facing = backForward ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        cameraInstance = CameraInstance.open(facing);
        if (cameraInstance != null && cameraEvent != null) {
            cameraEvent.onCameraOpened(cameraInstance);
        }
    }

    private void closeCamera() {
        if (cameraInstance != null) {
            cameraInstance.stopCamera();
            cameraInstance = null;
        }
    }
}
