package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties is not in the public SDK, so it is
 * reached by reflection).
 */
public final class SystemPropertyUtils {
    private static final String TAG = "nf_sysprop";

    /**
     * The property's value, or {@code defaultValue} when it is unset or cannot be read.
     */
    public static String get(String key, String defaultValue) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            Log.w(TAG, "Failed to read system property " + key, e);
            return defaultValue;
        }
    }
}
