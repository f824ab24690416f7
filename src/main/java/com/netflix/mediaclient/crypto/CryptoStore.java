package com.netflix.mediaclient.crypto;

/**
 * String key-value store. CryptoManager creates EsnCryptoStore as its implementation.
 */
public interface CryptoStore {
    /**
     * Returns the value stored under the given key.
     */
    String get(final String keyName);

    /**
     * Stores a value under the given key.
     */
    void put(final String keyName, final String value);

}
