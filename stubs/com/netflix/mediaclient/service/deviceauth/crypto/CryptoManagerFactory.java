// Stand-in for the maker's factory of the device's crypto managers (outside code that is not served
// by any registry): it hands out plain managers (see PlainCryptoManager), one default per process.
package com.netflix.mediaclient.service.deviceauth.crypto;

import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel;

public final class CryptoManagerFactory {
    private static CryptoManager defaultManager;

    private CryptoManagerFactory() {
    }

    /** The process's default crypto manager, at the default security level. */
    public static synchronized CryptoManager getCryptoManager() {
        if (defaultManager == null) {
            defaultManager = new PlainCryptoManager(SecurityLevel.WIDEVINE_L3);
        }
        return defaultManager;
    }

    /** A new crypto manager at {@code level}, or null when no level is given. */
    public static CryptoManager createCryptoManager(SecurityLevel level) {
        return level == null ? null : new PlainCryptoManager(level);
    }
}
