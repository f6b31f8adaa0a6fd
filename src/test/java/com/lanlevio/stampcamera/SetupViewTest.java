/*
 * Drives MainActivity's settings panel under Robolectric. start launches the app in touch mode.
 * open clicks btn_setup and checks that the first brightness button is in the window, and back
 * sends a Back press and checks that the panel is gone while the activity stays. Every test calls
 * start first, and open and back must alternate, since each asserts the panel's state. The tests
 * show that picks are previewed or held while the panel is open, then applied and written to
 * PreferenceUtil on close, and shown again on reopening.
 */
package com.lanlevio.stampcamera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.ads.AdView;
import com.lanlevio.stampcamera.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.wysaid.view.CameraRecordGLSurfaceView;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetupViewTest {
    /**
     * Held so a test can pause, stop and destroy the activity and then launch a fresh one.
     */
    private ActivityController<? extends Activity> controller;
    private MainActivity a;

    private void start() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        controller = AppStart.launch();
        a = (MainActivity) controller.get();
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T v(int id) {
        // Generic return: the caller's target type decides the cast, so a wrong type fails only
        // where the value is used. Null comes back when the id is not in the window, which open
        // and back assert on.
        return a.findViewById(id);
    }

    private void open() {
        idle(600);
        v(R.id.btn_setup).performClick();
        idle(100);
        assertNotNull(v(R.id.imgbtn_brightness_1));
    }

    private void back() {
        // A down and an up form one Back press, which must close the panel without finishing the
        // activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1000);
        assertNull(v(R.id.imgbtn_brightness_1));
        assertFalse(a.isFinishing());
    }

    private boolean checked(int id) {
        return ((CompoundButton) v(id)).isChecked();
    }

    private PreferenceUtil pref() {
        return PreferenceUtil.instance(a);
    }

    private void pickFront() {
        // A full open and close is needed, because choices reach preferences only when the panel
        // closes.
        open();
        v(R.id.radio_first_screen_front).performClick();
        back();
    }

    @Test
    public void choicesAreSavedAppliedOnCloseAndShownWhenReopened() throws Exception {
        start();
        open();
        v(R.id.imgbtn_brightness_2).performClick();
        // Each click picks a radio option or toggles a check box; the stored values below mean
        // sound starts off, and vibration and manual focus start on.
        for (int id : new int[]{R.id.radio_option3_after_drag, R.id.radio_first_screen_front, R.id.radio_first_zoom_3,
                R.id.check_shutter_sound, R.id.check_shutter_vibration, R.id.check_use_manual_focus}) {
            v(id).performClick();
        }
        // While the panel is open, the brightness pick is previewed on the window, but
        // mOptionAfterDrag keeps its old 1; closing changes them to 0.4 and 3.
        assertEquals(0.8f, a.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(1, a.mOptionAfterDrag);
        back();
        assertEquals(0.4f, a.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(3, a.mOptionAfterDrag);
        // Each default passed to get differs from the expected value, so a key that was never
        // written fails. Level 2 is stored as 2, the third zoom option as 30 and the front camera
        // as 0.
        assertEquals(2, pref().get("BacklightBrightness", 0));
        assertEquals(3, pref().get("optionAfterDrag", 0));
        assertEquals(0, pref().get("optionFirstCameraScreen", 1));
        assertEquals(30, pref().get("optionFirstZoomRate", 0));
        assertTrue(pref().get("checkShutterSound", false));
        assertFalse(pref().get("checkShutterVibration", true));
        assertFalse(pref().get("checkUseManualFocus", true));

        open();
        int[] levels = {R.id.imgbtn_brightness_1, R.id.imgbtn_brightness_2, R.id.imgbtn_brightness_3, R.id.imgbtn_brightness_4, R.id.imgbtn_brightness_5};
        for (int i = 0; i < 5; i++) assertEquals(i == 1, v(levels[i]).isSelected());
        assertTrue(checked(R.id.radio_option3_after_drag) && !checked(R.id.radio_option1_after_drag));
        assertTrue(checked(R.id.radio_first_screen_front) && !checked(R.id.radio_first_screen_rear));
        assertTrue(checked(R.id.radio_first_zoom_3) && !checked(R.id.radio_first_zoom_1));
        assertTrue(checked(R.id.check_shutter_sound));
        assertFalse(checked(R.id.check_shutter_vibration) || checked(R.id.check_use_manual_focus));
    }

    @Test
    public void firstCameraChoiceOpensFrontCameraAtNextStart() throws Exception {
        start();
        assertEquals(View.VISIBLE, v(R.id.btn_camera_flash).getVisibility());
        pickFront();
        // Full teardown, so the relaunch reads the stored camera choice in a new activity.
        controller.pause().stop().destroy();
        controller = AppStart.startLauncher();
        a = (MainActivity) controller.get();
        idle(800);
        CameraRecordGLSurfaceView cam = v(R.id.glsurfaceview);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, cam.cameraInstance().getFacing());
        assertEquals(View.INVISIBLE, v(R.id.btn_camera_flash).getVisibility());
    }

    @Test
    public void colourPickIsSavedAndShownWhileCloseAndNoKeepIt() throws Exception {
        start();
        int[] colors = a.getResources().getIntArray(R.array.magnifier_colors);
        open();
        assertEquals(Color.GRAY, ((ColorDrawable) v(R.id.imageview_color).getBackground()).getColor());
        v(R.id.linear_magnifier_color).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridview);
        // Picking the fourth cell closes the dialog and stores entry 3 of magnifier_colors.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertFalse(dialog.isShowing());
        assertEquals(colors[3], pref().get("MagnifierColor", 0));
        // Close and No each dismiss the dialog without changing the stored colour, as the checks
        // after reopening show.
        for (int id : new int[]{R.id.imagebtn_close, R.id.imagebtn_no}) {
            v(R.id.linear_magnifier_color).performClick();
            idle(100);
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        back();
        open();
        assertEquals(colors[3], pref().get("MagnifierColor", 0));
        assertEquals(colors[3], ((ColorDrawable) v(R.id.imageview_color).getBackground()).getColor());
    }

    @Test
    public void linksOpenStorePagesAndShareAndBannerSlotHoldsAd() throws Exception {
        start();
        open();
        int[] ids = {R.id.btn_tele_pro, R.id.btn_mag2_pro, R.id.btn_dual_mag_pro, R.id.linear_recommend};
        String[] apps = {"com.lanlevio.utelescopepro", "com.lanlevio.magnifier2pro", "com.lanlevio.dualmagnifier2pro", a.getPackageName()};
        for (int i = 0; i < ids.length; i++) {
            v(ids[i]).performClick();
            // getNextStartedActivity takes intents off a queue, so each pass sees only the intent
            // from its own click.
            Intent intent = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=" + apps[i], intent.getDataString());
        }
        v(R.id.linear_friend_recommend).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
        // The slot is looked up in the dialogplus content container, so the panel is shown through
        // DialogPlus; its first child must be the AdView.
        ViewGroup slot = v(com.orhanobut.dialogplus.R.id.dialogplus_content_container).findViewById(R.id.linear_admob);
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }
}
