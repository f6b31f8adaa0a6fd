// Stand-in for the org.wysaid filtered image view (not served): shows a copy of the given bitmap, passed through the filter library stand-in, as its background.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * A view showing one image with a filter config. The image is held as a new bitmap, so the
 * caller may recycle its own.
 */
public class ImageGLSurfaceView extends SurfaceView {
    private DisplayMode displayMode = DisplayMode.DISPLAY_ASPECT_FILL;

    public enum DisplayMode {
        DISPLAY_ASPECT_FILL
    }

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        // Only stored: the background drawable is always stretched to the view's bounds, while the
        // library fits the image according to this mode.
        this.displayMode = displayMode;
    }

    public void setImageBitmapWithConfig(Bitmap bmp, String config, float intensity) {
        Bitmap shown;
        if (config == null || config.length() == 0) {
            shown = bmp.copy(Bitmap.Config.ARGB_8888, false);
        } else {
            shown = CGENativeLibrary.filterImage_MultipleEffects(bmp, config, intensity);
        }
        setBackground(new BitmapDrawable(getResources(), shown));
    }
}
