package com.netflix.msl.client;

/**
 * Key exchange data: the boot key (its type and key data) an entity authentication factory
 * authenticates with.
 */
public interface FallbackClient {
    /** Takes the boot key of {@code keyType} (the scheme's name) with its key data. */
    void setBootKey(String keyType, String keyData);

    /** The boot key's type, or null before one is set. */
    String getKeyType();

    /** The boot key's data, or null before one is set. */
    String getKeyData();
}
