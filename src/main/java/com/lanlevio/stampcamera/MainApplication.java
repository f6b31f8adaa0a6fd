/*
 * Fixes the shared photo folder path, under the public DCIM directory, in the application's
 * onCreate, which Android runs before any activity, so later code can read photoDir.
 */
package com.lanlevio.stampcamera;

import android.app.Application;
import android.os.Environment;

public class MainApplication extends Application {
    // The app's folder for photos and videos. It is not created here; MainActivity makes it when
    // it saves the first file.
    public static String photoDir;

    @Override
    public void onCreate() {
        super.onCreate();

        photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/StampCamera";
    }
}
