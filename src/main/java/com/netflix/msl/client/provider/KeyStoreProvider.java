/*
 * Loads and saves three separate string stores, RSA, MSL and ECC, as load/save pairs.
 */
package com.netflix.msl.client.provider;

public interface KeyStoreProvider {
    String loadRsaStore();

    void saveRsaStore(String store);

    String loadMslStore();

    void saveMslStore(String store);

    String loadEccStore();

    void saveEccStore(String store);
}
