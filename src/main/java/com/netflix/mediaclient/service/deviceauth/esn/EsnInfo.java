package com.netflix.mediaclient.service.deviceauth.esn;

/**
 * The ESN saved at the last run and the one the device has now.
 */
public interface EsnInfo {
    String getSavedEsn();

    String getCurrentEsn();
}
