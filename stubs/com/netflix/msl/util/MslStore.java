package com.netflix.msl.util;

import com.netflix.msl.CryptoSession;
import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.UserIdToken;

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

    /** Forgets the newest master token and every crypto session. */
    public synchronized void reset() {
        newest = null;
        cryptoSessions.clear();
    }

    private final Map<String, UserIdToken> userIdTokens = new HashMap<>();

    /** The user id token the store holds for {@code userId}, or null. */
    public synchronized UserIdToken getUserIdToken(String userId) {
        return userId == null ? null : userIdTokens.get(userId);
    }

    /** Keeps {@code token} as the user id token of {@code userId}, replacing the one held. */
    public synchronized void addUserIdToken(String userId, UserIdToken token) {
        userIdTokens.put(userId, token);
    }

    /** The user id token the store holds for {@code userId}, or null; as {@link #getUserIdToken}. */
    public synchronized UserIdToken getMetric(String userId) {
        return getUserIdToken(userId);
    }

    /** Forgets every user id token. */
    public synchronized void clearUserIdTokens() {
        userIdTokens.clear();
    }

    /** Forgets {@code masterToken} and its crypto session; it is no longer the newest. */
    public synchronized void removeMasterToken(MasterToken masterToken) {
        cryptoSessions.remove(masterToken);
        if (newest == masterToken) {
            newest = null;
        }
    }

    /** The user id tokens the store holds, by user id (a copy). */
    public synchronized Map<String, UserIdToken> getUserIdTokens() {
        return new HashMap<>(userIdTokens);
    }
}
