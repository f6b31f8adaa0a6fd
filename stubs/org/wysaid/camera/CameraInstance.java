// Stand-in for the org.wysaid camera device wrapper (not served): an android.hardware.Camera opened by facing, with a fixed zoom and exposure capability set.
package org.wysaid.camera;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One open camera. Zoom and exposure capabilities are fixed: zoom 0..30 (1.0x to 4.0x), exposure
 * -12..12. setZoom and setExposure write the camera's parameters.
 */
public class CameraInstance {
    private static final int MAX_ZOOM = 30;
    private static final int EXPOSURE_MIN = -12;
    private static final int EXPOSURE_MAX = 12;

    private Camera camera;
    private int facing;

    private CameraInstance(Camera camera, int facing) {
        this.camera = camera;
        this.facing = facing;
    }

    /**
     * Opens the first camera with the given facing (Camera.CameraInfo.CAMERA_FACING_*), or returns
     * null when there is none.
     */
    public static CameraInstance open(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return new CameraInstance(Camera.open(id), facing);
            }
        }
        return null;
    }

    public void stopCamera() {
        camera.release();
    }

    public int getFacing() {
        return facing;
    }

    public Camera getCameraDevice() {
        return camera;
    }

    public Camera.Parameters getParams() {
        return camera.getParameters();
    }

    /**
     * Always true here, whatever the device reports through Camera.Parameters.isZoomSupported.
     */
    public boolean getZoomSupported() {
        return true;
    }

    public int getMaxZoom() {
        return MAX_ZOOM;
    }

    /**
     * One text per zoom index 0..max: "1.0x", "1.1x", ... "4.0x".
     */
    public List<String> getZoomRatiosStr() {
        List<String> ratios = new ArrayList<>();
        for (int ii = 0; ii <= MAX_ZOOM; ii++) {
            ratios.add(String.format(Locale.US, "%.1fx", 1f + ii * 0.1f));
        }
        return ratios;
    }

    public int getExposureMin() {
        return EXPOSURE_MIN;
    }

    public int getExposureMax() {
        return EXPOSURE_MAX;
    }

    /**
     * The zoom comes from the fixed range above, not the device's own; Camera.setParameters throws
     * on a value the device does not support, and the exception is only printed.
     */
    public void setZoom(int zoom) {
        try {
            Camera.Parameters params = camera.getParameters();
            params.setZoom(zoom);
            camera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setExposure(int exposure) {
        try {
            Camera.Parameters params = camera.getParameters();
            params.setExposureCompensation(exposure);
            camera.setParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
