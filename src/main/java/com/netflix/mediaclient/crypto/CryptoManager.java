/*
 * Enum singleton holding a CryptoStore. getProvider returns null until init builds an
 * EsnCryptoStore, and each later init replaces it.
 */
package com.netflix.mediaclient.crypto;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import org.json.JSONException;

public enum CryptoManager {
    INSTANCE;

    private EsnCryptoStore provider;

    public final CryptoStore getProvider() {
        return this.provider;
    }

    public final void init(Context context, EsnProvider esnProvider) throws JSONException {
        this.provider = new EsnCryptoStore(context, esnProvider);
    }
}
