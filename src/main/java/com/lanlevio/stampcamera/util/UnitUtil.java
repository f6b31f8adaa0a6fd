/*
 * One static conversion from dp to whole pixels, using the display density of the given context.
 */
package com.lanlevio.stampcamera.util;

import android.content.Context;

public class UnitUtil {

    // Rounded to the nearest pixel: 10 dp at density 3 is 30 px, 0.5 dp at density 3 is 2 px.
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
