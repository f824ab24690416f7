/*
 * Reads and writes long values in the app-private shared preferences file nf_msl_storage.
 */
package com.netflix.msl.client.support;

import android.content.Context;
import android.content.SharedPreferences;

/** Values the client keeps in the app's shared preferences. */
public final class ContextStorage {
    private final SharedPreferences preferences;

    public ContextStorage(Context context) {
        this.preferences = context.getSharedPreferences("nf_msl_storage", Context.MODE_PRIVATE);
    }

    public long loadLong(String key, long fallback) {
        return preferences.getLong(key, fallback);
    }

    public void saveLong(String key, long value) {
        // apply updates memory at once and writes to disk later, so a process kill can lose the
        // write.
        preferences.edit().putLong(key, value).apply();
    }
}
