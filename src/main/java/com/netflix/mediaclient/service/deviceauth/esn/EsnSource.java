/*
 * Exposes an ESN's raw bytes, its created and prefixed forms, and related identifiers.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

public interface EsnSource {
    byte[] getBytes();

    String createEsn();

    String getUniqueId();

    String getSerial();

    String getEsnSuffix();

    String getPrefixedEsn();
}
