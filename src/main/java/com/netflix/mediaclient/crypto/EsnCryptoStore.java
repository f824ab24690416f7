/*
 * Keeps string values as one JSON object in a preference, each value encrypted and Base64-encoded.
 * setUp loads that object into memory. put encrypts a value, updates the object and writes the
 * whole object back. get reverses the same steps. The AES key is derived from the prefixed ESN on
 * first use through key(), so encryption never runs without one.
 */
package com.netflix.mediaclient.crypto;

import android.content.Context;
import android.util.Base64;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key-value store whose values are encrypted with a key derived from the device's ESN (AES-GCM,
 * the key the SHA-256 digest of the prefixed ESN), kept in the app's preferences. A value stored
 * under another ESN can't be read back: get returns null for it.
 */
final class EsnCryptoStore extends BaseEsnCrypto implements ByteCrypto {
    private static final String TAG = "nf_esnCryptoStore";
    private static final String PREF_STORE = "nf_esn_crypto_store";
    private static final int IV_LENGTH = 12;
    /**
     * A 16-byte authentication tag, so the ciphertext is the plaintext length plus 16. A 5-byte
     * value becomes 12 + 21 = 33 bytes, which is 44 Base64 characters.
     */
    private static final int TAG_BITS = 128;

    /**
     * Holds every entry in memory; each put rewrites the complete JSON string in the preferences.
     */
    private JSONObject values;
    /**
     * Null until initialize runs; key() fills it on the first encrypt or decrypt.
     */
    private SecretKeySpec key;

    EsnCryptoStore(Context context, EsnProvider esnProvider) throws JSONException {
        super(context, esnProvider);
    }

    /** Reads the stored values; an unreadable store throws JSONException. */
    @Override
    protected void setUp() throws JSONException {
        // A missing preference falls back to "{}", so a new install starts with an empty store.
        values = new JSONObject(PreferenceUtils.getStringPref(context, PREF_STORE, "{}"));
    }

    /** Derives the key from the ESN. */
    @Override
    protected void initialize() throws GeneralSecurityException {
        // SHA-256 gives 32 bytes, so the key is AES-256, and the same ESN always yields the same
        // key.
        final byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(getEsn(context).getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(digest, "AES");
    }

    @Override
    protected String getEsn(Context context) {
        return esnProvider.initialize().getPrefixedEsn();
    }

    @Override
    public synchronized String get(final String keyName) {
        final String stored = values.optString(keyName, null);
        if (stored == null) {
            return null;
        }
        try {
            // With a different ESN the tag check fails with a GeneralSecurityException, and
            // malformed Base64 throws IllegalArgumentException; both end up as null.
            return new String(decrypt(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            Log.e(TAG, e, "Value of %s can't be read", keyName);
            return null;
        }
    }

    @Override
    public synchronized void put(final String keyName, final String value) {
        try {
            // The value must not be null, because getBytes is called on it.
            values.put(keyName, Base64.encodeToString(encrypt(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
            PreferenceUtils.putStringPref(context, PREF_STORE, values.toString());
        } catch (GeneralSecurityException | IOException | JSONException e) {
            Log.e(TAG, e, "Value of %s can't be stored", keyName);
        }
    }

    /** The IV (12 bytes) followed by the AES-GCM ciphertext. */
    @Override
    public byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException, IOException {
        final byte[] iv = new byte[IV_LENGTH];
        // A new random IV on every call, so storing the same value twice gives different
        // ciphertexts and the key never reuses an IV.
        new SecureRandom().nextBytes(iv);
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
        final byte[] ciphertext = cipher.doFinal(plaintext);
        final byte[] out = Arrays.copyOf(iv, IV_LENGTH + ciphertext.length);
        System.arraycopy(ciphertext, 0, out, IV_LENGTH, ciphertext.length);
        return out;
    }

    @Override
    public byte[] decrypt(final byte[] data) throws GeneralSecurityException, IOException {
        // Rejects data with no bytes after the IV. Longer data still shorter than the 16-byte tag
        // fails in doFinal instead.
        if (data.length <= IV_LENGTH) {
            throw new IOException("Encrypted value is too short");
        }
        final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        // doFinal checks the tag before returning, so tampered or wrongly keyed data throws
        // instead of giving garbled plaintext.
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    private SecretKeySpec key() throws GeneralSecurityException {
        if (key == null) {
            initialize();
        }
        return key;
    }
}
