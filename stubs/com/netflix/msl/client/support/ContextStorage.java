// Stand-in for the message-layer client's storage in the app's context (the client's core is the
// maker's and is not served by any registry): values kept in the app's shared preferences.
package com.netflix.msl.client.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class ContextStorage {
    private final SharedPreferences preferences;

    public ContextStorage(Context context) {
        this.preferences = context.getSharedPreferences("nf_msl_storage", Context.MODE_PRIVATE);
    }

    public long loadLong(String key, long fallback) {
        return preferences.getLong(key, fallback);
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
