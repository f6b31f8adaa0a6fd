/*
 * Replaces SurfaceView's holder in tests so that code drawing on a surface gets a real Canvas;
 * after each draw a test can read the last frame from shown and the number of draws from locks.
 */
package com.lanlevio.stampcamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** A SurfaceView whose holder draws into a fresh bitmap per lockCanvas while the view is shown. */
@Implements(SurfaceView.class)
public class CanvasSurfaceShadow extends ShadowSurfaceView {
    Bitmap shown;
    int locks;
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Canvas lockCanvas(Rect dirty) {
            // Returns null while the view is hidden or before layout, as a surface that is not
            // ready would; drawing code must skip the frame then.
            if (!realView.isShown() || realView.getWidth() == 0) {
                return null;
            }
            locks++;
            // A new bitmap on every lock, so shown holds only the most recent frame.
            shown = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
            return new Canvas(shown);
        }
    };

    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
