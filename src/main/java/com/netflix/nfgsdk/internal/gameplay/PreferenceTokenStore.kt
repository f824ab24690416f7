/*
 * Keeps one token in preferences under pref_ngp_offlinetoken. Reads pass an empty string as the
 * default, and clearing writes null under the same key.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

class PreferenceTokenStore(private val context: Context) : TokenStore {
    override fun getToken(): String {
        return PreferenceUtils.getString(
            context,
            "pref_ngp_offlinetoken",
            "",
        )
    }

    override fun saveToken(token: String?) {
        PreferenceUtils.putString(
            context,
            "pref_ngp_offlinetoken",
            token,
        )
    }

    override fun clearToken() {
        PreferenceUtils.putString(
            context,
            "pref_ngp_offlinetoken",
            null,
        )
    }
}
