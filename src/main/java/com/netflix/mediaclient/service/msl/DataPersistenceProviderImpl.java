/*
 * Persists the MSL client's three JSON key stores (MSL, ECC and RSA) as strings in the app's
 * preferences. Each store has its own preference key, so saving one never touches the others. A
 * load returns null when nothing has been saved under that key.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.msl.client.provider.KeyStoreProvider;

/**
 * MSL data persistence provider implementation for MSL client.
 *
 */
final class DataPersistenceProviderImpl implements KeyStoreProvider {

    private final Context context;

    DataPersistenceProviderImpl(final Context context) {
        this.context = context;
    }

    @Override
    public String loadEccStore() {
        // Null is the default, so a first run with no saved ECC store gives null rather than an
        // empty string.
        return PreferenceUtils.getStringPref(context, "nf_msl_ecc_store_json", (String) null);
    }

    @Override
    public String loadMslStore() {
        return PreferenceUtils.getStringPref(context, "nf_msl_store_json", (String) null);
    }

    @Override
    public String loadRsaStore() {
        return PreferenceUtils.getStringPref(context, "nf_msl_rsa_store_json", (String) null);
    }

    @Override
    public void saveEccStore(String data) {
        PreferenceUtils.putStringPref(context, "nf_msl_ecc_store_json", data);
    }

    @Override
    public void saveMslStore(String data) {
        PreferenceUtils.putStringPref(context, "nf_msl_store_json", data);
    }

    @Override
    public void saveRsaStore(String data) {
        PreferenceUtils.putStringPref(context, "nf_msl_rsa_store_json", data);
    }
}
