package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences, kept in the private file "nfxpref" of the host app. Writes are
 * applied in the background; {@link #commit(Context)} waits until every earlier write is on disk
 * (for data that must survive a crash, e.g. the last crash report). A read of a key holding a
 * value of another type returns the default.
 */
public final class PreferenceUtils {
    static final String PREFS_NAME = "nfxpref";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (ClassCastException wrongType) {
            return defaultValue;
        }
    }

    /** Stores {@code value}; a null value removes the key. */
    public static void putStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        try {
            return prefs(context).getBoolean(key, defaultValue);
        } catch (ClassCastException wrongType) {
            return defaultValue;
        }
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        try {
            return prefs(context).getLong(key, defaultValue);
        } catch (ClassCastException wrongType) {
            return defaultValue;
        }
    }

    public static void putLongPref(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        try {
            return prefs(context).getInt(key, defaultValue);
        } catch (ClassCastException wrongType) {
            return defaultValue;
        }
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void removePref(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** Blocks until every write made so far is stored. */
    public static void commit(Context context) {
        prefs(context).edit().commit();
    }

    // The other names the tree calls these by: each hands on to the one above.

    public static String getString(Context context, String key, String defaultValue) {
        return getStringPref(context, key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        putStringPref(context, key, value);
    }

    public static void set(Context context, String key, String value) {
        putStringPref(context, key, value);
    }

    /** The flag's value, false when it was never set. */
    public static boolean getBoolean(Context context, String key) {
        return getBooleanPref(context, key, false);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLongPref(context, key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        putLongPref(context, key, value);
    }

    public static void remove(Context context, String key) {
        removePref(context, key);
    }

    public static void flush(Context context) {
        commit(context);
    }
}
