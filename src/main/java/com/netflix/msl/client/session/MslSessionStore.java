package com.netflix.msl.client.session;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;

/**
 * The client's session store: the session's tokens, the result of the last message and the entity's
 * credentials, kept across runs.
 */
public interface MslSessionStore extends com.netflix.msl.i.setIsValid {
    com.netflix.msl.getMetrics getLastResult();

    void resetLastResult();

    /** Keeps the session's state (so it survives the run). */
    void commit();

    void clearUserTokens();

    /** Forgets the master token and the crypto sessions. */
    void clearStore();

    /** Forgets the entity's credentials; the store is then no longer registered. */
    void clearCredentials();

    com.netflix.msl.f.getMetrics getUserIdToken(String userId);

    void addUserIdToken(String userId, com.netflix.msl.f.getMetrics token) throws MslException;

    /** Moves the user id token of {@code source} to {@code target}. */
    void assignUserIdToken(String source, String target) throws MslException;

    com.netflix.msl.f.getMetric getMasterToken();

    void removeMasterToken(com.netflix.msl.f.getMetric masterToken);

    /** The session's state as text. */
    String toEncodedString() throws IOException, MslEncoderException;

    /** Opens {@code data} with the session's crypto. */
    byte[] processData(byte[] data) throws MslCryptoException, WidevineContextException;

    /** Whether the entity holds a session (a master token). */
    boolean isRegistered();
}
