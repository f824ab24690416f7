/*
 * Declares named crypto operations on byte arrays, each tied to a CryptoSession and Identity:
 * signing, encryption, decryption and verification. Sessions come from updateKeyResponse, which
 * takes the key response for a KeyRequestData and up to two identities, or from
 * restoreCryptoSession, and are handed back through releaseCryptoSession.
 */
package com.netflix.msl.client.provider;

import com.netflix.msl.CryptoSession;
import com.netflix.msl.Identity;
import com.netflix.msl.client.error.DecryptFailedException;
import com.netflix.msl.client.error.EncryptFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.client.error.SignFailedException;
import com.netflix.msl.client.error.VerifyFailedException;
import com.netflix.msl.keyx.KeyRequestData;

public interface CryptoManager {
    String name();

    byte[] sign(CryptoSession cryptoSession, Identity identity, byte[] data) throws SignFailedException;

    /**
     * Encrypt and decrypt both take an explicit IV from the caller.
     */
    byte[] encrypt(CryptoSession cryptoSession, Identity identity, byte[] data, byte[] iv) throws EncryptFailedException;

    byte[] decrypt(CryptoSession cryptoSession, Identity identity, byte[] data, byte[] iv) throws DecryptFailedException;

    /**
     * Reports the check as a boolean; VerifyFailedException is thrown separately.
     */
    boolean verify(CryptoSession cryptoSession, Identity identity, byte[] data, byte[] signature) throws VerifyFailedException;

    CryptoSession updateKeyResponse(KeyRequestData keyRequestData, byte[] keyResponse, Identity primaryIdentity, Identity secondaryIdentity) throws ProvideKeyResponseFailedException;

    CryptoSession restoreCryptoSession(Identity identity) throws RestoreKeyFailedException;

    void releaseCryptoSession(CryptoSession cryptoSession);
}
