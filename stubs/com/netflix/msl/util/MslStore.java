package com.netflix.msl.util;

import com.netflix.msl.CryptoSession;
import com.netflix.msl.tokens.MasterToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the secure message layer's store of session state (the layer's core is the maker's
 * and is not served by any registry): the newest master token and the crypto session of each
 * master token. The plain envelope has no session keys, so it never issues a master token; the
 * store then stays empty and reports so.
 */
public final class MslStore {
    private MasterToken newest;
    private final Map<MasterToken, CryptoSession> cryptoSessions = new HashMap<>();

    /** The newest master token, or null when the store holds none. */
    public synchronized MasterToken CompositeMetrics() {
        return newest;
    }

    /** The crypto session of {@code masterToken}, or null. */
    public synchronized CryptoSession getMetric(MasterToken masterToken) {
        return masterToken == null ? null : cryptoSessions.get(masterToken);
    }

    /** Keeps {@code masterToken} as the newest, with its crypto session. */
    public synchronized void setCryptoContext(MasterToken masterToken, CryptoSession cryptoSession) {
        newest = masterToken;
        if (masterToken != null) {
            cryptoSessions.put(masterToken, cryptoSession);
        }
    }
}
