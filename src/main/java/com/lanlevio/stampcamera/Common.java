/*
 * Holds app-wide statics shared by the other classes: screen size fields, ad unit ids, a
 * click-repeat guard and the filter config table. isRepeat keeps its state in one static
 * timestamp, so every caller shares a single 500 ms window, and the tests reset that field
 * directly. EFFECT_CONFIGS has 84 entries, 7 tabs times 12; for example tab 2, card 4 is index 2 *
 * 12 + 4 = 28, the mono entry with a curve, and tab 6, card 11 is the last index, 83. Changing the
 * count of one tab shifts the index of every later tab.
 */
package com.lanlevio.stampcamera;

import android.os.SystemClock;

/**
 * Only static members; nothing here needs an instance.
 */
public class Common {
    /**
     * No initialiser, so both read 0 until some code assigns them; nothing in this class sets
     * them.
     */
    public static int scrWidth, scrHeight;

    // Ad unit ids; MainActivity sets them per package, other packages keep these.
    public static String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000011";
    /**
     * Not final, like ADMOB_BANNER, so the value can be replaced at run time; SetupView reads only
     * the banner id.
     */
    public static String ADMOB_FULL_SCREEN = "ca-app-pub-0000000000000000/0000000012";

    /**
     * Measured in SystemClock.uptimeMillis, which does not count deep sleep and never jumps when
     * the wall clock changes.
     */
    private static final long REPEAT_WINDOW = 500;
    /**
     * Starts one window before zero so the very first call is accepted: uptime is never negative,
     * so now - (-500) is at least 500.
     */
    private static long lastClickTime = -REPEAT_WINDOW;

    /**
     * True for a click less than 500 ms (uptime) after the last accepted one. A click that is
     * not a repeat becomes the last accepted one.
     */
    public static boolean isRepeat() {
        long now = SystemClock.uptimeMillis();
        // Example: with the last accepted click at 1000 ms, a click at 1400 gives 400 < 500 and is
        // a repeat; one at 1500 gives exactly 500 and is accepted.
        if (now - lastClickTime < REPEAT_WINDOW) {
            // A repeat does not move lastClickTime, so steady taps still get through: 1000
            // accepted, 1300 repeat, 1600 accepted.
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Filter configs in the native filter library's rule syntax: 7 tabs of 12 cards, tab t card
     * c at index t * 12 + c. No config may hold ';' or '|', which separate saved favourites.
     */
    public static String[] EFFECT_CONFIGS = {
            // Tab 0: light and contrast. The first card is no filter.
            "",
            "@adjust brightness 0.1",
            "@adjust brightness 0.2 @adjust contrast 1.3",
            "@adjust brightness -0.15",
            "@adjust contrast 1.5",
            "@adjust contrast 0.7",
            "@adjust exposure 0.5",
            "@adjust exposure -0.5",
            "@adjust exposure 1",
            "@adjust shadowhighlight 60 0",
            "@adjust shadowhighlight 0 -60",
            "@adjust level 0.1 0.9 1.2",

            // Tab 1: colour.
            "@adjust saturation 1.5",
            "@adjust saturation 2",
            "@adjust saturation 0.5",
            "@adjust whitebalance 0.3 1.0",
            "@adjust whitebalance -0.3 1.0",
            "@adjust whitebalance 0 1.4",
            "@adjust colorbalance 0.3 0 -0.3",
            "@adjust colorbalance -0.3 0 0.3",
            "@adjust colorbalance 0 0.3 0",
            "@adjust hsl 0 0.3 0.05",
            "@adjust saturation 1.3 @adjust whitebalance 0.2 1.0",
            "@adjust saturation 1.4 @adjust contrast 1.2",

            // Tab 2: mono and hue.
            "@adjust saturation 0",
            "@adjust saturation 0 @adjust contrast 1.5",
            "@adjust saturation 0 @adjust brightness 0.15",
            "@adjust monochrome 0.4 0.6 0.4 0.6 0.2 0.8",
            "@adjust saturation 0 @curve R(0,0)(128,150)(255,255)G(0,0)(128,130)(255,240)B(0,0)(128,100)(255,210)",
            "@adjust saturation 0 @vignette 0.2 0.8",
            "@adjust hue 30",
            "@adjust hue 60",
            "@adjust hue 90",
            "@adjust hue 180",
            "@adjust hue 270",
            "@adjust hue 330",

            // Tab 3: tone curves.
            "@curve RGB(0,0)(128,150)(255,255)",
            "@curve RGB(0,0)(128,110)(255,255)",
            "@curve RGB(0,0)(64,50)(192,210)(255,255)",
            "@curve RGB(0,30)(255,225)",
            "@curve R(0,0)(128,160)(255,255)",
            "@curve G(0,0)(128,155)(255,255)",
            "@curve B(0,0)(128,165)(255,255)",
            "@curve R(0,0)(128,150)(255,255)G(0,0)(128,135)(255,255)B(0,0)(128,100)(255,230)",
            "@curve R(0,0)(128,105)(255,235)G(0,0)(128,130)(255,255)B(0,0)(128,160)(255,255)",
            "@curve RGB(0,255)(255,0)",
            "@curve R(0,0)(128,140)(255,255)B(0,30)(255,220)",
            "@curve RGB(0,0)(96,128)(255,255)",

            // Tab 4: vintage and vignette.
            "@vignette 0.2 0.8",
            "@vignette 0.1 0.6",
            "@vignette 0.3 1.0",
            "@adjust saturation 0.7 @vignette 0.2 0.8",
            "@curve RGB(0,20)(255,235) @adjust saturation 0.8",
            "@curve R(0,20)(128,150)(255,240)G(0,10)(128,128)(255,225)B(0,0)(128,100)(255,200) @vignette 0.2 0.9",
            "@adjust whitebalance 0.4 1.0 @vignette 0.15 0.8",
            "@adjust contrast 0.8 @adjust brightness 0.05 @vignette 0.25 0.85",
            "@adjust saturation 0.5 @adjust whitebalance 0.3 1.0",
            "@curve RGB(0,40)(255,220) @vignette 0.2 0.7",
            "@adjust hsl 0.02 -0.3 -0.1",
            "@adjust colorbalance 0.2 0.1 -0.2 @vignette 0.3 0.9",

            // Tab 5: sharp and soft.
            "@adjust sharpen 1",
            "@adjust sharpen 2",
            "@adjust sharpen 4",
            "@adjust sharpen 8",
            "@blur lerp 0.2",
            "@blur lerp 0.5",
            "@blur lerp 0.8",
            "@adjust sharpen 3 @adjust contrast 1.2",
            "@blur lerp 0.3 @adjust brightness 0.1",
            "@blur lerp 0.4 @vignette 0.2 0.8",
            "@adjust sharpen 2 @adjust saturation 1.3",
            "@adjust shadowhighlight 80 -40 @adjust sharpen 2",

            // Tab 6: mixed looks.
            "@adjust exposure 0.3 @adjust saturation 1.3 @adjust contrast 1.1",
            "@adjust whitebalance -0.4 1.0 @adjust brightness 0.1",
            "@adjust hue 15 @adjust saturation 1.2",
            "@adjust level 0 0.8 1.2",
            "@adjust shadowhighlight 100 0",
            "@adjust exposure -0.3 @adjust contrast 1.4 @vignette 0.2 0.8",
            "@adjust saturation 1.6 @curve RGB(0,0)(64,50)(192,210)(255,255)",
            "@adjust whitebalance 0.5 1.2 @adjust contrast 1.2",
            "@adjust saturation 0.3 @adjust contrast 1.3 @adjust sharpen 2",
            "@curve B(0,40)(255,215) @adjust brightness 0.05",
            "@adjust hue 200 @adjust saturation 0.8",
            "@adjust brightness 0.25 @adjust saturation 0.6 @blur lerp 0.2",
    };
}
