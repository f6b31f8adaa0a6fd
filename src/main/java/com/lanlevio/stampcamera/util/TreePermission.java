/*
 * Wraps the runtime-permission steps for an activity: check asks for whatever is missing, the
 * activity's result callback can pass its results to isGrantAll, and after a refusal isRationale
 * or goAppSetting lead the user on. Nothing is stored between calls; the request code is the only
 * link between a request and its answer.
 */
package com.lanlevio.stampcamera.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanlevio.stampcamera.R;

import java.util.ArrayList;

public class TreePermission {
    /**
     * Private, so the activity receiving the answer cannot refer to it; every request made here
     * carries 100.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * True when every permission is granted. Otherwise the missing ones are requested, and the
     * answer comes to the activity's onRequestPermissionsResult.
     */
    public static boolean check(Activity activity, String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only the missing ones are collected, so a second call after a partial grant asks for
            // the rest alone.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }

        if (missing.isEmpty()) {
            return true;
        }

        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public static boolean isGrantAll(int[] grantResults) {
        // An empty results array returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows why the permissions are needed and returns whether the system would show a rationale
     * for any of them.
     */
    public static boolean isRationale(Activity activity, String[] permissions) {
        boolean rationale = false;
        // The loop does not stop at the first true, but the result is the same: true if any one
        // permission needs a rationale.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationale = true;
            }
        }

        // Shown whether or not a rationale applies.
        Toast.makeText(activity, R.string.permission_rationale, Toast.LENGTH_LONG).show();
        return rationale;
    }

    // Opens the app's details page in the system settings, where permissions can be granted.
    public static void goAppSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
