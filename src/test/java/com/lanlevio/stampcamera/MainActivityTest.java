/*
 * Exercises MainActivity end to end under Robolectric: startup state, the permission prompt, quick
 * shot and recording, the drag-pad magnifier and its adjust bars, torch, zoom, exposure and
 * tap-to-focus, back handling and click debouncing. AppStart supplies the activity either fully
 * launched or stopped at the permission prompt, which answerPrompt then resolves. Preferences go
 * in through PreferenceUtil before launch; results come out through views, camera parameters,
 * shadows and public activity fields. Helpers idle the main looper for fixed times because the
 * activity does its work through posted and delayed messages. Magnifier tests use
 * CanvasSurfaceShadow to capture drawn frames and lock counts.
 */
package com.lanlevio.stampcamera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lanlevio.stampcamera.util.DateUtil;
import com.lanlevio.stampcamera.util.PreferenceUtil;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.wysaid.view.CameraRecordGLSurfaceView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Saved so restoreBanner can undo tests that overwrite the static banner id, which would
     * otherwise leak into later tests.
     */
    private static final String BANNER = Common.ADMOB_BANNER;
    private ActivityController<? extends Activity> ctl;
    private MainActivity act;

    @After
    public void restoreBanner() {
        Common.ADMOB_BANNER = BANNER;
    }

    private void launch() throws Exception {
        ctl = AppStart.launch();
        act = (MainActivity) ctl.get();
    }

    /**
     * Starts the launcher without answering permissions, leaving the activity at the prompt.
     */
    private void prompt() throws Exception {
        ctl = AppStart.startLauncher();
        act = (MainActivity) ctl.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static PreferenceUtil prefs() {
        return PreferenceUtil.instance(RuntimeEnvironment.getApplication());
    }

    private <T extends View> T v(int id) {
        return act.findViewById(id);
    }

    private int vis(int id) {
        return v(id).getVisibility();
    }

    private void click(int id) {
        idle(600);
        v(id).performClick();
    }

    /**
     * One motion event with down time and event time both set to now, recycled after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Down and up are separated by 100 ms idles so handlers posted on down run before the up
     * arrives.
     */
    private void tap(int id, float x, float y) {
        touch(v(id), MotionEvent.ACTION_DOWN, x, y);
        idle(100);
        touch(v(id), MotionEvent.ACTION_UP, x, y);
        idle(100);
    }

    /**
     * Taps the far end or the start of a bar, pushing the seekbar to its max or min.
     */
    private void slide(int id, boolean toMax) {
        tap(id, toMax ? v(id).getWidth() : 0, v(id).getHeight() / 2f);
    }

    private CameraRecordGLSurfaceView preview() {
        return v(R.id.glsurfaceview);
    }

    private Camera cam() {
        return preview().cameraInstance().getCameraDevice();
    }

    /**
     * The magnifier SurfaceView's shadow, which keeps the last drawn bitmap and how many times the
     * canvas was locked.
     */
    private CanvasSurfaceShadow surface() {
        return Shadow.extract(v(R.id.surfaceview_zoom));
    }

    /**
     * True only if a media-scan broadcast was sent for exactly this file's Uri.
     */
    private boolean scanned(File file) {
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(file).equals(i.getData())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drains the started-activity queue looking for the app-details settings screen of this
     * package; the queue is consumed, so a later call sees only later starts.
     */
    private boolean settingsOpened() {
        for (Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(i.getAction())
                    && Uri.parse("package:" + act.getPackageName()).equals(i.getData())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Red and green must each be within 10 of the expected value and blue near zero, allowing for
     * lossy JPEG encoding and rounding.
     */
    private static void assertColor(int red, int green, int color) {
        assertEquals(red, Color.red(color), 10);
        assertEquals(green, Color.green(color), 10);
        assertEquals(0, Color.blue(color), 10);
    }

    /**
     * Resource id that created an ImageView's drawable, or the background of any other view.
     */
    private static int resOf(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    /**
     * Torch state of camera id "0" as recorded by the CameraManager shadow.
     */
    private static boolean torch() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    /**
     * Focus and metering areas must both use this rect, and the focus area must have weight 1000.
     */
    private void assertFocusRect(Rect rect) {
        Camera.Parameters p = cam().getParameters();
        assertEquals(rect, p.getFocusAreas().get(0).rect);
        assertEquals(1000, p.getFocusAreas().get(0).weight);
        assertEquals(rect, p.getMeteringAreas().get(0).rect);
    }

    @Test
    public void startShowsPreviewCameraNewestShotBacklightAndBanner() throws Exception {
        File dir = new File(MainApplication.photoDir);
        assertTrue(dir.mkdirs());
        File photo = new File(dir, "20240101_000000.jpg");
        File video = new File(dir, "20240102_000000.mp4");
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(video.toPath(), new byte[]{1});
        // The video is newer, so the shot card must show the movie icon.
        photo.setLastModified(1_000_000L);
        video.setLastModified(2_000_000L);
        Camera camera = Camera.open(0);
        Camera.Parameters p = camera.getParameters();
        // Exposure set on the device before launch must appear on the exposure bar.
        p.setExposureCompensation(-8);
        camera.setParameters(p);
        camera.release();
        // Backlight level 2 gives window brightness 2*0.2 = 0.4.
        prefs().set("BacklightBrightness", 2);
        Common.ADMOB_BANNER = "ca-app-pub-test/banner";
        launch();
        assertEquals(VISIBLE, vis(R.id.glsurfaceview));
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, preview().cameraInstance().getFacing());
        assertEquals(VISIBLE, vis(R.id.btn_camera_flash));
        assertEquals(VISIBLE, vis(R.id.seekbar_zoom2));
        assertEquals(3, cam().getParameters().getZoom());
        assertEquals(-8f, ((IndicatorSeekBar) v(R.id.seekbar_exposure)).getProgressFloat(), 0f);
        assertEquals(VISIBLE, vis(R.id.cardview_shot));
        assertEquals(VISIBLE, vis(R.id.imageview_shot_movie));
        assertEquals(0.4f, act.getWindow().getAttributes().screenBrightness, 1e-6f);
        AdView banner = (AdView) ((LinearLayout) v(R.id.linear_admob)).getChildAt(0);
        assertEquals("ca-app-pub-test/banner", banner.getAdUnitId());
    }

    @Test
    public void missingPermissionsAreAskedAndARefusalOpensTheAppSettings() throws Exception {
        prompt();
        // All three permissions are requested together, and the preview stays hidden until they
        // are granted.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)));
        assertEquals(INVISIBLE, vis(R.id.glsurfaceview));
        // A refusal shows the rationale toast and opens the app settings while the preview stays
        // hidden.
        AppStart.answerPrompt(ctl, false);
        assertEquals(act.getString(R.string.permission_rationale), ShadowToast.getTextOfLatestToast());
        assertTrue(settingsOpened());
        assertEquals(INVISIBLE, vis(R.id.glsurfaceview));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = CanvasSurfaceShadow.class)
    public void quickShotBuzzesSavesTheFrameWithTheMagnifierAndShowsIt() throws Exception {
        launch();
        // Tapping the drag pad opens the magnifier, so mBmpZoom exists before the shot.
        tap(R.id.frame_drag_area, 20, 45);
        assertNotNull(act.mBmpZoom);
        // Time read before the shot gives the lower bound for the file name.
        String before = DateUtil.curDate(act);
        click(R.id.btn_quick_shot);
        Vibrator vibrator = act.getSystemService(Vibrator.class);
        // With default settings the shot vibrates for 30 ms and plays no beep.
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
        assertFalse(shadowOf(act.sound_pool).wasResourcePlayed(R.raw.beep_hi));
        idle(100);
        File[] shots = new File(MainApplication.photoDir).listFiles();
        assertEquals(1, shots.length);
        String name = shots[0].getName();
        // The name is eight digits, an underscore, six digits and .jpg, and it sorts between the
        // times read before and after the shot.
        assertTrue(name, name.matches("\\d{8}_\\d{6}\\.jpg") && name.compareTo(before) > 0
                && name.compareTo(DateUtil.curDate(act) + ".jpg") <= 0);
        assertTrue(scanned(shots[0]));
        assertEquals(VISIBLE, vis(R.id.cardview_shot));
        assertEquals(GONE, vis(R.id.imageview_shot_movie));
        Bitmap saved = BitmapFactory.decodeFile(shots[0].getPath());
        // Two sample points of the saved JPEG must match expected colours within tolerance.
        assertColor(120 * 255 / 479, 480 * 255 / 639, saved.getPixel(160, 215));
        assertColor(255 * 255 / 479, 3 * 255 / 639, saved.getPixel(170, 2));

        // Preferences changed at run time apply to the next shot without relaunch; the 1000 ms
        // idle lets the first shot's work finish.
        prefs().set("checkShutterSound", true);
        prefs().set("checkShutterVibration", false);
        idle(1000);
        click(R.id.btn_quick_shot);
        assertTrue(shadowOf(act.sound_pool).wasResourcePlayed(R.raw.beep_hi));
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void recordPulsesCountsSecondsAndStopsIntoAMovieThumbnail() throws Exception {
        launch();
        click(R.id.btn_record);
        // The recording file is created on start in photoDir, named like photos but ending in
        // .mp4.
        File file = new File(act.recodingFile);
        assertEquals(new File(MainApplication.photoDir), file.getParentFile());
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.mp4") && file.exists());
        // While recording, the button pulses through an animation and the timer text advances once
        // per second.
        assertNotNull(v(R.id.btn_record).getAnimation());
        TextView timer = v(R.id.textview_recoding);
        assertEquals(VISIBLE, timer.getVisibility());
        assertEquals("00:00", timer.getText().toString());
        idle(1000);
        assertEquals("00:01", timer.getText().toString());
        idle(1000);
        assertEquals("00:02", timer.getText().toString());
        // Stopping clears the animation, hides the timer, scans the file and shows it as a movie
        // thumbnail.
        click(R.id.btn_record);
        assertNull(v(R.id.btn_record).getAnimation());
        assertEquals(GONE, timer.getVisibility());
        assertTrue(scanned(file));
        assertEquals(VISIBLE, vis(R.id.cardview_shot));
        assertEquals(VISIBLE, vis(R.id.imageview_shot_movie));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = CanvasSurfaceShadow.class)
    public void dragPadOpensTheMagnifierThereDrawsFramesAndReleaseFollowsTheOption() throws Exception {
        launch();
        View pad = v(R.id.frame_drag_area);
        // A down touch without an up opens the magnifier at that point and draws a frame.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 45);
        idle(100);
        assertEquals(VISIBLE, vis(R.id.frame_zoom_area));
        Bitmap shown = surface().shown;
        // The frame centre carries the expected colour; the corner at (1,1) stays transparent
        // while a point near the top edge is drawn, so the frame does not fill the whole square.
        assertColor(120 * 255 / 479, 480 * 255 / 639, shown.getPixel(153, 153));
        assertEquals(Color.TRANSPARENT, shown.getPixel(1, 1));
        assertTrue(Color.alpha(shown.getPixel(156, 3)) > 0);

        // After release under the default option, the lock count stays fixed over 200 ms: drawing
        // stops, but the magnifier stays open with its bitmap.
        touch(pad, MotionEvent.ACTION_UP, 20, 45);
        idle(100);
        int locks = surface().locks;
        idle(200);
        assertEquals(locks, surface().locks);
        assertFalse(preview().getSendZoomBitmap());
        assertNotNull(act.mBmpZoom);
        assertEquals(VISIBLE, vis(R.id.frame_zoom_area));

        // Option 3 keeps drawing frames after release.
        act.mOptionAfterDrag = 3;
        tap(R.id.frame_drag_area, 60, 15);
        locks = surface().locks;
        idle(200);
        assertTrue(surface().locks > locks);

        // Option 2 closes the magnifier on release and drops its bitmap.
        act.mOptionAfterDrag = 2;
        tap(R.id.frame_drag_area, 60, 15);
        assertEquals(INVISIBLE, vis(R.id.frame_zoom_area));
        assertNull(act.mBmpZoom);

        // Option 1 leaves the magnifier open; the close button, the background, or back (a closer
        // of 0) then hides it without finishing the activity.
        act.mOptionAfterDrag = 1;
        for (int closer : new int[]{R.id.btn_zoom_close, R.id.frame_background, 0}) {
            tap(R.id.frame_drag_area, 40, 30);
            assertEquals(VISIBLE, vis(R.id.frame_zoom_area));
            if (closer == 0) {
                act.onBackPressed();
            } else {
                click(closer);
            }
            assertEquals(INVISIBLE, vis(R.id.frame_zoom_area));
            assertFalse(act.isFinishing());
        }
    }

    @Test
    @Config(shadows = CanvasSurfaceShadow.class, qualifiers = "de")
    public void magnifierBarsAreSavedRebuildTheAdjustStringRedrawAndResetToDefaults() throws Exception {
        launch();
        // Under the de locale the numbers still print with a dot, so the string is built
        // independently of the locale.
        assertEquals("@adjust brightness 0.0 @adjust contrast 1.0 @adjust saturation 1.0 @adjust sharpen 2.0", act.zoomFilterStr);
        tap(R.id.frame_drag_area, 40, 30);
        int locks = surface().locks;
        // A bar change redraws with a delay: no lock at once, one lock after 50 ms.
        slide(R.id.seekbar_zoom_contrast, true);
        assertEquals(locks, surface().locks);
        idle(50);
        assertEquals(locks + 1, surface().locks);
        slide(R.id.seekbar_zoom_brightness, false);
        slide(R.id.seekbar_zoom_saturation, true);
        slide(R.id.seekbar_zoom_sharpen, false);
        slide(R.id.seekbar_zoom_value, true);
        // Bar ends give brightness -1, contrast 3, saturation 3 and sharpen -1, each written back
        // to preferences.
        assertEquals("@adjust brightness -1.0 @adjust contrast 3.0 @adjust saturation 3.0 @adjust sharpen -1.0", act.zoomFilterStr);
        assertEquals(3f, prefs().get("zoomFilterContrast", 0f), 1e-6f);
        assertEquals(-1f, prefs().get("zoomFilterBrightness", 0f), 1e-6f);
        assertEquals(3f, prefs().get("zoomFilterSaturation", 0f), 1e-6f);
        assertEquals(-1f, prefs().get("zoomFilterSharpen", 0f), 1e-6f);
        assertEquals(10, prefs().get("zoomValue", 0));
        // Zoom value max 10 is stored and passed to the preview's zoom scale.
        assertEquals(10, preview().getZoomScale());

        // The default button restores the adjust values and zoom value 3.
        click(R.id.btn_zoom_filters_default);
        assertEquals("@adjust brightness 0.0 @adjust contrast 1.0 @adjust saturation 1.0 @adjust sharpen 2.0", act.zoomFilterStr);
        assertEquals(3, prefs().get("zoomValue", 0));
        assertEquals(0f, prefs().get("zoomFilterBrightness", 9f), 1e-6f);
        assertEquals(1f, prefs().get("zoomFilterSaturation", 9f), 1e-6f);
        assertEquals(2f, prefs().get("zoomFilterSharpen", 9f), 1e-6f);
    }

    @Test
    public void switchTorchZoomAndExposureReachTheCamera() throws Exception {
        prefs().set("optionFirstZoomRate", 20);
        launch();
        // First zoom rate 20 ends at zoom 6, just as rate 30 ends at 9 in
        // firstZoomRampsInFiveStepsAndRateZeroSkipsIt.
        assertEquals(6, cam().getParameters().getZoom());
        // Each flash click toggles the torch and its icon; the third click turns it back on before
        // the camera switch.
        click(R.id.btn_camera_flash);
        assertTrue(torch());
        assertEquals(R.drawable.i056_flash, resOf(v(R.id.btn_camera_flash)));
        click(R.id.btn_camera_flash);
        assertFalse(torch());
        assertEquals(R.drawable.i061_flash, resOf(v(R.id.btn_camera_flash)));
        click(R.id.btn_camera_flash);
        // Tapping the preview sets manual focus and reveals the auto-focus button.
        tap(R.id.glsurfaceview, 100, 100);
        assertEquals(VISIBLE, vis(R.id.btn_auto_focus));

        // The front camera hides flash, turns the torch off, resets the icon and hides the
        // auto-focus button.
        click(R.id.btn_camera_switch);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, preview().cameraInstance().getFacing());
        assertEquals(INVISIBLE, vis(R.id.btn_camera_flash));
        assertFalse(torch());
        assertEquals(R.drawable.i061_flash, resOf(v(R.id.btn_camera_flash)));
        assertEquals(GONE, vis(R.id.btn_auto_focus));
        click(R.id.btn_camera_switch);
        assertEquals(VISIBLE, vis(R.id.btn_camera_flash));

        idle(600);
        View zoomBar = v(R.id.seekbar_zoom2);
        tap(R.id.seekbar_zoom2, zoomBar.getWidth() / 2f, 0);
        // Middle of the zoom bar gives zoom 30, and the exposure bar minimum gives -12.
        assertEquals(30, cam().getParameters().getZoom());
        slide(R.id.seekbar_exposure, false);
        assertEquals(-12, cam().getParameters().getExposureCompensation());
    }

    @Test
    public void previewTapFocusesThereRingFollowsTheResultAndAutoFocusReturns() throws Exception {
        launch();
        View pv = v(R.id.glsurfaceview);
        // Focus x follows view y and focus y follows inverted view x on the -1000..1000 grid: x =
        // -1000+2000*(h/4)/h = -500 and y = 1000-2000*(w/4)/w = 500, giving a rect of ±50 around
        // that point.
        touch(pv, MotionEvent.ACTION_DOWN, pv.getWidth() / 4f, pv.getHeight() / 4f);
        assertFocusRect(new Rect(-550, 450, -450, 550));
        // Tap focus switches to macro mode and shows the focus ring.
        assertEquals(Camera.Parameters.FOCUS_MODE_MACRO, cam().getParameters().getFocusMode());
        assertEquals(VISIBLE, vis(R.id.frame_focus));
        assertEquals(VISIBLE, vis(R.id.btn_auto_focus));
        // A successful callback turns the ring green, and the ring hides after 1600 ms; a failed
        // one turns it red.
        shadowOf(cam()).invokeAutoFocusCallback(true, cam());
        assertEquals(R.drawable.drawable_focus_circle_green, resOf(v(R.id.view_focus_out_circle)));
        idle(1600);
        assertEquals(GONE, vis(R.id.frame_focus));
        touch(pv, MotionEvent.ACTION_DOWN, 10, 10);
        shadowOf(cam()).invokeAutoFocusCallback(false, cam());
        assertEquals(R.drawable.drawable_focus_circle_red, resOf(v(R.id.view_focus_out_circle)));

        // Auto-focus restores continuous-video focus, clears focus areas and hides the button.
        click(R.id.btn_auto_focus);
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, cam().getParameters().getFocusMode());
        assertNull(cam().getParameters().getFocusAreas());
        assertEquals(GONE, vis(R.id.btn_auto_focus));
    }

    @Test
    public void customFilterButtonCyclesTheLibraryFiltersOnTheRecorder() throws Exception {
        launch();
        // Each click steps customFilterIndex through 1..4 and wraps to 0; after a short idle the
        // recorder's nativeFilter is index+1.
        for (int index : new int[]{1, 2, 3, 4, 0}) {
            click(R.id.btn_test);
            assertEquals(index, act.customFilterIndex);
            idle(10);
            assertEquals(index + 1L, (long) ReflectionHelpers.getField(preview().getRecorder(), "nativeFilter"));
        }
    }

    @Test
    public void backClosesTheFilterPanelThenTheMagnifierThenLeaves() throws Exception {
        launch();
        // Back closes the filter panel first, then the magnifier, and only the third press
        // finishes the activity.
        click(R.id.btn_filters);
        tap(R.id.frame_drag_area, 40, 30);
        assertEquals(VISIBLE, vis(R.id.cardview_filters));
        idle(600);
        act.onBackPressed();
        assertEquals(GONE, vis(R.id.cardview_filters));
        assertEquals(VISIBLE, vis(R.id.frame_zoom_area));
        act.onBackPressed();
        assertEquals(INVISIBLE, vis(R.id.frame_zoom_area));
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void focusAreaIsClampedAtTheEdgesAndFollowsTheDeviceAndTheSetup() throws Exception {
        launch();
        View pv = v(R.id.glsurfaceview);
        touch(pv, MotionEvent.ACTION_DOWN, pv.getWidth(), 0);
        // Corners map to the grid edge and the ±50 rect is cut at ±1000, leaving a 50-wide rect.
        assertFocusRect(new Rect(-1000, -1000, -950, -950));
        idle(1600);
        touch(pv, MotionEvent.ACTION_DOWN, 0, pv.getHeight());
        assertFocusRect(new Rect(950, 950, 1000, 1000));
        idle(1600);
        // With no focus areas supported, a centre tap switches to auto mode; focus areas keep the
        // previous rect while metering follows the tap at (0,0).
        shadowOf(cam().getParameters()).setMaxNumFocusAreas(0);
        touch(pv, MotionEvent.ACTION_DOWN, pv.getWidth() / 2f, pv.getHeight() / 2f);
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, cam().getParameters().getFocusMode());
        assertEquals(new Rect(950, 950, 1000, 1000), cam().getParameters().getFocusAreas().get(0).rect);
        assertEquals(new Rect(-50, -50, 50, 50), cam().getParameters().getMeteringAreas().get(0).rect);
        idle(1600);
        // With manual focus turned off in preferences, a tap sets no metering areas and the
        // auto-focus button stays hidden.
        prefs().set("checkUseManualFocus", false);
        click(R.id.btn_auto_focus);
        touch(pv, MotionEvent.ACTION_DOWN, 10, 10);
        assertNull(cam().getParameters().getMeteringAreas());
        assertEquals(GONE, vis(R.id.btn_auto_focus));
    }

    @Test
    public void dragPadPercentIsClampedPastTheEdges() throws Exception {
        launch();
        View pad = v(R.id.frame_drag_area);
        touch(pad, MotionEvent.ACTION_DOWN, 40, 30);
        // Each row is x, y, expected mXRate, expected mYRate; (40,15) gives 50,25 and (79,59)
        // gives 98,98, consistent with an 80 by 60 pad, truncation, and clamping to 0..100.
        float[][] moves = {{40, 15, 50, 25}, {-30, 200, 0, 100}, {500, -9, 100, 0}, {79, 59, 98, 98}};
        for (float[] m : moves) {
            touch(pad, MotionEvent.ACTION_MOVE, m[0], m[1]);
            assertEquals((int) m[2], act.mXRate);
            assertEquals((int) m[3], act.mYRate);
        }
    }

    @Test
    public void firstZoomRampsInFiveStepsAndRateZeroSkipsIt() throws Exception {
        prefs().set("optionFirstZoomRate", 30);
        prompt();
        AppStart.answerPrompt(ctl, true);
        // Rate 30 ramps from 0 to 9 in five 100 ms steps: 1, 3, 5, 7, 9.
        for (int zoom : new int[]{0, 1, 3, 5, 7, 9}) {
            assertEquals(zoom, cam().getParameters().getZoom());
            idle(100);
        }
        prefs().set("optionFirstZoomRate", 0);
        click(R.id.btn_camera_switch);
        click(R.id.btn_camera_switch);
        idle(800);
        // With rate 0, the reopened camera is at zoom 9 without ramping.
        assertEquals(9, cam().getParameters().getZoom());
    }

    @Test
    public void recordingTimerShowsMinutesAndStopsCounting() throws Exception {
        launch();
        click(R.id.btn_record);
        // One tick from 64 seconds gives 65, shown as 01:05; after stop, five more seconds leave
        // the counter unchanged.
        act.recodingSec = 64;
        idle(1000);
        assertEquals("01:05", ((TextView) v(R.id.textview_recoding)).getText().toString());
        click(R.id.btn_record);
        idle(5_000);
        assertEquals(65, act.recodingSec);
    }

    @Test
    public void backlightLevelsOneToFiveSetTheWindowAndOthersLeaveIt() throws Exception {
        launch();
        for (int level = 1; level <= 5; level++) {
            // Levels 1 to 5 set brightness to level*0.2.
            act.setBackLightBrightness(level);
            assertEquals(level * 0.2f, act.getWindow().getAttributes().screenBrightness, 1e-6f);
        }
        act.setBackLightBrightness(0);
        act.setBackLightBrightness(6);
        // Levels 0 and 6 leave the window at 1.0 from level 5, yet 6 is still stored.
        assertEquals(1f, act.getWindow().getAttributes().screenBrightness, 1e-6f);
        assertEquals(6, act.mBacklightBrightness);
    }

    @Test
    public void adjustStringStaysEmptyForNeutralValues() throws Exception {
        prefs().set("zoomFilterContrast", 1f);
        prefs().set("zoomFilterBrightness", 0f);
        prefs().set("zoomFilterSaturation", 1f);
        prefs().set("zoomFilterSharpen", 0f);
        launch();
        // With all four values neutral the string is empty, whereas the defaults, with sharpen 2,
        // print all four terms.
        assertEquals("", act.zoomFilterStr);
    }

    @Test
    public void permissionResultsAreIgnoredWhenEmptyOrAfterTheStart() throws Exception {
        prompt();
        String[] camera = {Manifest.permission.CAMERA};
        // An empty result array causes no toast and no settings screen; after the start, a later
        // denial is ignored as well.
        act.onRequestPermissionsResult(100, camera, new int[0]);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(settingsOpened());
        AppStart.answerPrompt(ctl, true);
        assertEquals(VISIBLE, vis(R.id.glsurfaceview));
        act.onRequestPermissionsResult(100, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowToast.getLatestToast());
        assertFalse(settingsOpened());
    }

    @Test
    public void aSecondClickWithinHalfASecondIsDropped() throws Exception {
        launch();
        // A second click 499 ms after the first is dropped; one at 500 ms is accepted.
        click(R.id.btn_test);
        idle(499);
        v(R.id.btn_test).performClick();
        assertEquals(1, act.customFilterIndex);
        idle(1);
        v(R.id.btn_test).performClick();
        assertEquals(2, act.customFilterIndex);
    }
}
