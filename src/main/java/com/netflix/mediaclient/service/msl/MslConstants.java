/*
 * Holds the two prepackaged ECC public-key contexts used for the MSL app-boot exchange and picks
 * one by build type. Both contexts are built once, when the class loads, and shared by every
 * caller. The class cannot be instantiated.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.msl.client.provider.CryptoContext;

/**
 * MSL constants.
 *
 */
public final class MslConstants {
    private static final String MSL_SHARKBOOT_ECC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE4mXYZP8delt7ZUr1sL/h8/Uwg+KrKi65YsfLuWpV/Z6hUQ5t45c7BQpNQZ1+JfMh9vUTdZHeiJf2dk/0rR+1Ug==";
    private static final String MSL_SHARKBOOT_ECC_TEST_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEKX2J2nMFuFJOGlFEWikMsSMW5Eiy3/JlLIE61a9/qwRPaU44XN8/PykRgneT6h3KNrjSmSstr7bGzYYUSK6WVg==";
    /**
     * Each context pairs the ECC scheme with its key string and a key name, production or test.
     */
    private static final CryptoContext MSL_SHARKBOOT_ECC_KEY_PROD = new CryptoContext(CryptoContext.Scheme.ECC, MSL_SHARKBOOT_ECC_KEY, CryptoContext.KeyName.SHARKBOOT);
    private static final CryptoContext MSL_SHARKBOOT_ECC_KEY_TEST = new CryptoContext(CryptoContext.Scheme.ECC, MSL_SHARKBOOT_ECC_TEST_KEY, CryptoContext.KeyName.SHARKBOOT_TEST);

    private MslConstants(){
        //prevent instantiation
    }

    /**
     * Prepackaged sharkboot perimeter key identity
     *
     * @return sharkboot public key identity
     */
    public static CryptoContext getMslAppBootEccKey(boolean isInternalBuild) {
        // True selects the test context and false the production one; both come from the same pair
        // of shared instances.
        return isInternalBuild ? MSL_SHARKBOOT_ECC_KEY_TEST : MSL_SHARKBOOT_ECC_KEY_PROD;
    }
}
