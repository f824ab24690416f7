package com.netflix.msl.keys;

import javax.crypto.SecretKey;

/**
 * A key entry is a key and its associated metadata.
 */
public interface KeyEntry {

    /**
     * @return the key version.
     */
    int getVersion();

    /**
     * @return the key.
     */
    SecretKey getKey();

    /**
     * @return the algorithm.
     */
    String getAlgorithm();

}
