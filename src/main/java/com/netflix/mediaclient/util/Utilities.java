/*
 * Logs four accessor values of an error and compares its putMetric() result with a code, and joins
 * strings with semicolons.
 */
package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;

import java.util.List;

public final class Utilities {

    private static final String TAG = "nf_msl_utils";

    public static boolean isErrorCode(com.netflix.msl.a.diff error, int code) {
        if (error == null) {
            return false;
        }
        Log.debug(TAG, "Error message: " + error.setIsValid());
        Log.debug(TAG, "Error code: " + error.getMetric());
        Log.debug(TAG, "Error user message: " + error.isValid());
        Log.debug(TAG, "Error internal code: " + error.putMetric());
        // Only putMetric() decides the match; the other accessors are just logged.
        return error.putMetric() == code;
    }

    public static String join(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isFirst = true;
        // No separator goes before the first item or after the last; e.g. ["a", "b"] gives "a;b"
        // and an empty list gives "".
        for (int i = 0; i < list.size(); i++) {
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuilder.append(';');
            }
            stringBuilder.append(list.get(i));
        }
        return stringBuilder.toString();
    }
}
