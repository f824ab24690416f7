// Stand-in for the message-layer client's key exchange data (the client's core is the maker's and
// is not served by any registry): the boot key an entity authentication factory authenticates with.
package com.netflix.msl.client;

/** Holds the boot key (its type and key data) of one key exchange. */
public interface FallbackClient {
    /** Takes the boot key of {@code keyType} (the scheme's name) with its key data. */
    void setBootKey(String keyType, String keyData);

    /** The boot key's type, or null before one is set. */
    String getKeyType();

    /** The boot key's data, or null before one is set. */
    String getKeyData();
}
