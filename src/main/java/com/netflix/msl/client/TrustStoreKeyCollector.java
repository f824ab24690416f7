package com.netflix.msl.client;

/** Collects the trust store keys an appboot reply names. */
public interface TrustStoreKeyCollector {
    /** Takes the trust store key {@code key} under its id. */
    void addKey(String id, String key);
}
