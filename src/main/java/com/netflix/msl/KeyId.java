/*
 * Holds a key set ID in both Base64 text and decoded byte form, built from either one, and rejects
 * an ID that is null or empty in either form.
 */
package com.netflix.msl;

import android.util.Base64;

/**
 * Contains a key set Id and its binary form.
 */
public class KeyId {
    public KeyId(String str) {
        // Whitespace-only text is rejected before decoding; Base64 DEFAULT decoding throws
        // IllegalArgumentException on malformed input.
        if (str == null || "".equals(str.trim())) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        id = str;
        bytes = Base64.decode(str, Base64.DEFAULT);

        if (bytes == null || bytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
    }

    /**
     * The caller's array is kept rather than copied, so later changes to it show through getBytes.
     */
    public KeyId(byte[] bytes) {
        this.bytes = bytes;
        if (bytes == null || bytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }

        // NO_WRAP keeps the encoded text on a single line.
        id = Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * @return the key ID
     */
    public final String getId() {
        return id;
    }

    /**
     * @return the key ID bytes
     */
    public final byte[] getBytes() {
        return bytes;
    }

    @Override
    public String toString() {
        return "KeyId{" + id + '}';
    }

    /** Key Set Id. */
    private final String id;
    private final byte[] bytes;
}
