/*
 * Declares the hooks the host supplies: network, crypto and persistence providers, ESN migration
 * handling, key request data, user lookups, token clearing, logout and error logging.
 */
package com.netflix.msl.client.provider;

import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.keyx.KeyRequestData;

import java.util.Map;

public interface ClientCallbacks {
    NetworkProvider getNetworkProvider();

    CryptoManager getCryptoManagerProvider();

    /**
     * Selects a crypto manager by name, beside the unnamed default above.
     */
    CryptoManager getCryptoManagerProvider(String name);

    KeyStoreProvider getDataPersistenceProvider();

    void restorePreviousStateOnEsnMigrationFailure(String previousEsn);

    void requestEsnMigrationWhenPossible();

    String getEsnFromEsnMigrationProvider(String esn);

    /**
     * Building key request data can fail with KeyRequestFailedException.
     */
    KeyRequestData getKeyRequestData() throws KeyRequestFailedException;

    String getCurrentProfileGuid();

    String getLastUserId();

    void clearAllAuthorizationTokens();

    void performMslLogout();

    String getMslUserCredentialRegistryUserId();

    /**
     * Whether to report is passed as its own flag.
     */
    void logHandledException(String message, Throwable throwable, Map<String, String> properties, boolean report);
}
