/*
 * Gives typed get and set calls over one preferences file, so callers pass only a key and a
 * default. Every set commits its own edit, and every instance call builds a new wrapper, so no
 * state lives here besides the SharedPreferences handle.
 */
package com.lanlevio.stampcamera.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A thin wrapper over the app's default preferences file (packageName + "_preferences"). Each
 * instance call builds a new wrapper over the context given; the system keeps the file cached.
 */
public class PreferenceUtil {
    private final SharedPreferences prefs;

    private PreferenceUtil(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil instance(Context context) {
        return new PreferenceUtil(context);
    }

    public int get(String key, int def) {
        // A key written with another type makes getInt throw ClassCastException, so each key must
        // keep one type, e.g. BacklightBrightness always as an int.
        return prefs.getInt(key, def);
    }

    public float get(String key, float def) {
        return prefs.getFloat(key, def);
    }

    public boolean get(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    // null when the key is absent.
    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void set(String key, int value) {
        // apply writes to disk in the background but updates memory at once, so a get right after
        // a set sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public void set(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void set(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
