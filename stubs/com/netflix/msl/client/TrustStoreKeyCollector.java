// Stand-in for the message-layer client's collector of the trust store keys an appboot reply names
// (the client's core is the maker's and is not served by any registry).
package com.netflix.msl.client;

public interface TrustStoreKeyCollector {
    /** Takes the trust store key {@code key} under its id. */
    void addKey(String id, String key);
}
