// Stand-in for the org.wysaid native filter library (not served): keeps the image loader, offers a fixed set of custom filters and returns plain copies instead of filtered images.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * The calls the app makes into the native filter library. No filter is rendered: a filtered image
 * is a new copy of its source.
 */
public class CGENativeLibrary {
    /** Five custom filters: indexes 0 to 4. */
    private static final int CUSTOM_FILTER_NUM = 5;

    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    /**
     * The callback and its argument are only stored and never called, while the native library
     * loads the images a filter config names through this callback.
     */
    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    public static int cgeGetCustomFilterNum() {
        return CUSTOM_FILTER_NUM;
    }

    /**
     * Returns the filter id index + 1, so 0 never names a filter.
     */
    public static long cgeCreateCustomNativeFilter(int index, float intensity, boolean useWrapper) {
        return index + 1;
    }

    /**
     * Returns a new bitmap, a copy of bmp; the config and intensity are not applied.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        return bmp.copy(Bitmap.Config.ARGB_8888, false);
    }
}
