/*
 * Drives the filter panel of MainActivity under Robolectric with native graphics. FilterLog
 * replaces the native multi-effect call so each thumbnail bitmap can be traced back to the config
 * and percent that made it. Helpers open the panel, switch tabs, pick cards, toggle the star, and
 * read back three things: the live preview config, the saved favourites string and the twelve
 * thumbnails. The tests compare these against EFFECT_CONFIGS slices built by effects(). Every
 * click idles the main looper first, and shown() clears the log before idling, so only thumbnails
 * from the latest refresh are matched.
 */
package com.lanlevio.stampcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanlevio.stampcamera.util.PreferenceUtil;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.CameraRecordGLSurfaceView;

import java.time.Duration;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

import devlight.io.library.ntb.NavigationTabBar;

import static com.lanlevio.stampcamera.Common.EFFECT_CONFIGS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FiltersTest.FilterLog.class)
public class FiltersTest {
    /**
     * Shadow for CGENativeLibrary: instead of running native filters it copies the input bitmap
     * and records which config string and rounded percent produced that copy.
     */
    @Implements(CGENativeLibrary.class)
    public static class FilterLog {
        /**
         * Keyed by object identity, because Bitmap equality could merge identical-looking copies
         * made for different configs; shown() clears it before each read.
         */
        static final Map<Bitmap, String> made = new IdentityHashMap<>();

        @Implementation
        protected static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
            Bitmap out = bmp.copy(Bitmap.Config.ARGB_8888, false);
            // Percent is intensity*100 rounded, so 0.75 gives "cfg;75", the same format that
            // live() and effects() build.
            made.put(out, config + ";" + Math.round(intensity * 100));
            return out;
        }
    }

    private ActivityController<? extends Activity> controller;
    private MainActivity a;

    /**
     * Stores the favourites preference before launch so MainActivity reads it at start; null
     * leaves whatever is already stored.
     */
    private void start(String favourites) throws Exception {
        if (favourites != null) PreferenceUtil.instance(RuntimeEnvironment.getApplication()).set("favoriteFilters", favourites);
        controller = AppStart.launch();
        a = (MainActivity) controller.get();
    }

    /**
     * Tears the activity down fully and starts the launcher again, then idles 800 ms so startup
     * work finishes before favourites are inspected.
     */
    private void restart() throws Exception {
        controller.pause().stop().destroy();
        controller = AppStart.startLauncher();
        a = (MainActivity) controller.get();
        idle(800);
    }

    private void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    /**
     * The 600 ms idle before every click keeps consecutive helper clicks outside the 500 ms window
     * in which MainActivityTest shows a second click is dropped.
     */
    private void click(View view) {
        idle(600);
        view.performClick();
    }

    /**
     * Open means all twelve thumbnail views and frame_filters are visible; the card's visibility
     * must also agree with the thumbnails, so a half-open state fails.
     */
    private boolean open() {
        boolean thumbs = true;
        for (View t : a.surfaceview_filter) thumbs &= t.getVisibility() == View.VISIBLE;
        assertEquals(thumbs, v(R.id.cardview_filters).getVisibility() == View.VISIBLE);
        return thumbs && v(R.id.frame_filters).getVisibility() == View.VISIBLE;
    }

    /**
     * btn_filters toggles the panel, so it is clicked only when the panel is closed; the tab is
     * then set directly, and index 7 is the favourites tab in these tests.
     */
    private void tab(int index) {
        if (!open()) click(v(R.id.btn_filters));
        ((NavigationTabBar) v(R.id.tabbar_filter)).setModelIndex(index, true);
    }

    private void pick(int tab, int card) {
        tab(tab);
        click(a.surfaceview_filter[card]);
    }

    /**
     * Live filter in the same "config;percent" form that FilterLog records, so picks compare
     * directly against thumbnails.
     */
    private String live() {
        CameraRecordGLSurfaceView cam = v(R.id.glsurfaceview);
        return cam.getCurrentConfig() + ";" + Math.round(cam.getCurrentIntensity() * 100);
    }

    private String saved() {
        return PreferenceUtil.instance(a).get("favoriteFilters");
    }

    /**
     * Toggles the favourite button and asserts that the icon resource now matches the expected on
     * or off state.
     */
    private void star(boolean on) {
        click(v(R.id.btn_filter_favorite));
        int res = shadowOf(((ImageView) v(R.id.btn_filter_favorite)).getDrawable()).getCreatedFromResId();
        assertEquals(on ? R.drawable.icon_favorite_on : R.drawable.icon_favorite_off, res);
    }

    /**
     * Clears the log and gives thumbnails 120 ms to re-render, then labels each card: "none" for
     * the blank bitmap, otherwise its recorded producer, with ";" for a bitmap not made through
     * the shadow.
     */
    private String[] shown() {
        FilterLog.made.clear();
        idle(120);
        String[] s = new String[12];
        for (int c = 0; c < 12; c++) {
            Bitmap b = ((BitmapDrawable) a.surfaceview_filter[c].getBackground()).getBitmap();
            if (b.sameAs(a.noneBmp)) {
                s[c] = "none";
            } else {
                // Every non-blank thumbnail must carry this exact colour at (119,159); filtered
                // copies keep it because the shadow copies pixels unchanged.
                assertEquals(Color.rgb(476 * 255 / 479, 636 * 255 / 639, 0), b.getPixel(119, 159));
                s[c] = FilterLog.made.getOrDefault(b, ";");
            }
        }
        return s;
    }

    /**
     * Card c of tab t uses EFFECT_CONFIGS[t*12+c], so tab 3 card 5 is index 41; an empty config
     * expects ";" with no percent, matching shown().
     */
    private String[] effects(int tab, int percent) {
        String[] s = new String[12];
        for (int c = 0; c < 12; c++) {
            String config = EFFECT_CONFIGS[tab * 12 + c];
            s[c] = config.isEmpty() ? ";" : config + ";" + percent;
        }
        return s;
    }

    @Test
    public void panelOpensClosesShowsTabThumbnailsAndAppliesPickedFilter() throws Exception {
        start(null);
        View button = v(R.id.btn_filters);
        click(button);
        assertTrue(open());
        // Tab 0 at the default intensity of 75 percent.
        assertArrayEquals(effects(0, 75), shown());
        click(button);
        assertFalse(open());
        FilterLog.made.clear();
        idle(120);
        // A closed panel renders no thumbnails.
        assertTrue(FilterLog.made.isEmpty());
        click(button);
        click(v(R.id.frame_filters));
        assertFalse(open());
        click(button);
        idle(600);
        // Back closes the panel without finishing the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(open());
        assertFalse(a.isFinishing());

        click(button);
        View bar = v(R.id.tabbar_filter);
        // 3.5/8 of the width is the middle of the fourth of eight tabs, so index 3 is selected.
        float x = bar.getWidth() * 3.5f / 8, y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(3, a.selFilterTab);
        ((IndicatorSeekBar) v(R.id.seekbar_filter)).setProgress(40);
        // The panel seekbar at 40 re-renders every thumbnail at 40 percent.
        assertArrayEquals(effects(3, 40), shown());
        click(a.surfaceview_filter[5]);
        // Tab 3 card 5 is index 3*12+5 = 41; picking applies it at the panel percent and closes
        // the panel.
        assertEquals(EFFECT_CONFIGS[41] + ";40", live());
        assertFalse(open());
        assertEquals(View.VISIBLE, v(R.id.linear_cur_filter_value).getVisibility());
        ((IndicatorSeekBar) v(R.id.seekbar_filter_value)).setProgress(90);
        // The value bar under the preview changes only the intensity of the live filter.
        assertEquals(EFFECT_CONFIGS[41] + ";90", live());
    }

    @Test
    public void starTogglesLiveFilterAndFavouritesTabShowsAndAppliesIt() throws Exception {
        start(null);
        pick(2, 4);
        // Tab 2 card 4 is index 28, at the default 75 percent.
        String entry = EFFECT_CONFIGS[28] + ";75";
        star(true);
        assertEquals(entry, saved());
        tab(7);
        String[] expected = new String[12];
        Arrays.fill(expected, "none");
        expected[0] = entry;
        // The favourites tab shows the starred entry first and blank cards for the rest.
        assertArrayEquals(expected, shown());
        pick(0, 3);
        assertEquals(EFFECT_CONFIGS[3] + ";75", live());
        pick(7, 0);
        assertEquals(entry, live());
        // Unstarring the only favourite leaves an empty string.
        star(false);
        assertEquals("", saved());
    }

    @Test
    public void favouritesAreNewestFirstCappedAtTwelveAndToggledByConfigAndPercent() throws Exception {
        String[] old = new String[12];
        // Twelve stored entries of the form config;percent, joined by "|", already fill the cap.
        for (int i = 0; i < 12; i++) old[i] = "@adjust hue " + i + ";" + (10 + i);
        start(String.join("|", old));
        pick(1, 0);
        String at75 = EFFECT_CONFIGS[12] + ";75", at53 = EFFECT_CONFIGS[12] + ";53";
        star(true);
        // The new favourite goes first and the oldest, old[11], drops so the list stays at twelve.
        assertEquals(at75 + "|" + String.join("|", Arrays.copyOf(old, 11)), saved());
        idle(600);
        ((IndicatorSeekBar) v(R.id.seekbar_filter_value)).setProgress(53);
        assertEquals(at53, live());
        // The same config at another percent counts as a separate favourite and pushes out
        // old[10].
        star(true);
        assertEquals(at53 + "|" + at75 + "|" + String.join("|", Arrays.copyOf(old, 10)), saved());
        pick(7, 5);
        // Card 5 holds old[3] because two new entries now precede the old ones.
        assertEquals(old[3], live());
        star(false);
        // Unstarring removes only that entry, so the list shrinks to eleven.
        assertEquals(String.join("|", at53, at75, old[0], old[1], old[2], old[4], old[5], old[6], old[7], old[8], old[9]), saved());
    }

    @Test
    public void favouritePickSplitsConfigFromPercentAndEmptyCardDoesNothing() throws Exception {
        // The config is full of parentheses and commas, and the stored entry adds ";42"; picking
        // must give the preview this config and set the value bar to 42.
        String curve = "@curve R(0,0)(128,150)(255,255)G(0,0)(128,135)(255,255)";
        start(curve + ";42");
        pick(7, 0);
        assertEquals(curve + ";42", live());
        assertEquals(42f, ((IndicatorSeekBar) v(R.id.seekbar_filter_value)).getProgressFloat(), 0f);
        tab(7);
        String[] s = shown();
        assertEquals(curve + ";42", s[0]);
        assertEquals("none", s[1]);
        String before = live();
        // Clicking a blank card keeps the panel open and leaves the live filter unchanged.
        click(a.surfaceview_filter[1]);
        assertTrue(open());
        assertEquals(before, live());
    }

    @Test
    public void lastEffectTabMapsToLastConfigsAndEmptyConfigHidesValueBar() throws Exception {
        start(null);
        tab(6);
        // Tab 6 is the last effect tab, covering indices 72 to 83.
        assertArrayEquals(effects(6, 75), shown());
        click(a.surfaceview_filter[11]);
        // Card 11 on tab 6 is 6*12+11 = 83, the last config.
        assertEquals(EFFECT_CONFIGS[83] + ";75", live());
        assertEquals(View.VISIBLE, v(R.id.linear_cur_filter_value).getVisibility());
        pick(0, 0);
        // Tab 0 card 0 gives an empty live config, and then the value bar is hidden.
        assertEquals(";75", live());
        assertEquals(View.GONE, v(R.id.linear_cur_filter_value).getVisibility());
    }

    @Test
    public void savedFavouritesAreReadBackAtNextStart() throws Exception {
        start(null);
        pick(4, 7);
        star(true);
        pick(5, 2);
        star(true);
        restart();
        // After restart the favourites come back newest first: tab 5 card 2 (index 62) before tab
        // 4 card 7 (index 55).
        assertEquals(Arrays.asList(EFFECT_CONFIGS[62] + ";75", EFFECT_CONFIGS[55] + ";75"), a.favoriteFilters);
        tab(7);
        String[] s = shown();
        assertEquals(EFFECT_CONFIGS[62] + ";75", s[0]);
        // With only two favourites, card 2 is blank.
        assertEquals("none", s[2]);
    }
}
