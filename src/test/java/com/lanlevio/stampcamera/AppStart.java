/*
 * Launches the app under Robolectric from three reusable static steps: addCameras registers fake
 * devices for both camera APIs, startLauncher resets the click state and starts the launcher
 * activity, and answerPrompt replies to its permission request. launch chains them and then idles
 * the main looper; the start test draws the decor view into a bitmap after that. The steps must
 * run in this order, since answerPrompt reads the request that startLauncher's activity made.
 */
package com.lanlevio.stampcamera;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric and no more. It registers the device's
 * cameras, starts the activity that the manifest's launcher entry names, grants the permissions it
 * asks for as a user would at the prompt, and saves a picture of the window to target/screen.png.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** A back camera with a flash and a front camera, for both camera services, added once. */
    public static void addCameras() {
        // Any camera already present means this ran before, so a second call adds nothing.
        if (Camera.getNumberOfCameras() > 0) {
            return;
        }
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Index 0 is the back camera and 1 the front for the old Camera API; the camera2 ids below
        // use the same numbers, so both APIs see the same two cameras.
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);

        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        CameraCharacteristics backInfo = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(backInfo).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // Only the back camera reports a flash.
        shadowOf(backInfo).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(manager).addCamera("0", backInfo);
        CameraCharacteristics frontInfo = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(frontInfo).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(manager).addCamera("1", frontInfo);
    }

    /** Starts the launcher activity; the permission prompt is left open. */
    public static ActivityController<? extends Activity> startLauncher() throws ClassNotFoundException {
        addCameras();
        // Robolectric keeps static fields from test to test but restarts the clock: as in a new
        // process, no click came before this start.
        ReflectionHelpers.setStaticField(Common.class, "lastClickTime", -500L);
        Application app = RuntimeEnvironment.getApplication();
        // Read from the manifest; without a launcher entry this is null and the next line throws
        // NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the activity class by name at run time; ClassNotFoundException comes from here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // and any permission request it made is recorded.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Answers the last permission prompt as a user would, granting all or none. */
    public static void answerPrompt(ActivityController<? extends Activity> controller, boolean grant) {
        Activity activity = controller.get();
        // Precondition: the activity must have requested permissions, or this is null and the next
        // line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granted in the shadow application before the callback, so checkSelfPermission inside
            // the callback already returns granted.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Pausing and resuming around the callback mirrors the system prompt covering the activity
        // and then closing.
        controller.pause();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controller.resume();
    }

    /** The app started and its permissions granted, with the main looper run briefly. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = startLauncher();
        answerPrompt(controller, true);
        // Runs main-looper tasks that are posted or fall due within 800 ms of fake time, such as
        // posts made during startup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        return controller;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        View window = activity.getWindow().getDecorView();
        // Needs a laid-out window: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // Relative to the working directory, which under Maven is the module root, so the file
        // lands in its target folder.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + " (" + window.getWidth() + " x "
                + window.getHeight() + "); screen saved to " + file.getAbsolutePath());
    }
}
