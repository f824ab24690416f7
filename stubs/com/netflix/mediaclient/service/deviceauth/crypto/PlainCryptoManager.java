// Stand-in for the maker's DRM-backed crypto manager (outside code that is not served by any
// registry): a plain manager for the plain envelope. It does no real cryptography: encryption keeps
// the bytes as they are and a signature is the SHA-256 digest of the data.
package com.netflix.mediaclient.service.deviceauth.crypto;

import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel;
import com.netflix.msl.CryptoSession;
import com.netflix.msl.Identity;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.keyx.KeyRequestData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

final class PlainCryptoManager implements CryptoManager {
    private final SecurityLevel level;
    private boolean suspended;
    private Session latest;

    PlainCryptoManager(SecurityLevel level) {
        this.level = level;
    }

    /** The key request: a random nonce the key response answers. */
    static final class PlainKeyRequestData extends KeyRequestData {
        final byte[] nonce = new byte[16];

        PlainKeyRequestData() {
            new SecureRandom().nextBytes(nonce);
        }
    }

    /** The crypto session of one key response. */
    static final class Session implements CryptoSession {
        final byte[] keyResponse;

        Session(byte[] keyResponse) {
            this.keyResponse = keyResponse.clone();
        }
    }

    @Override
    public SecurityLevel getCryptoProvider() {
        return level;
    }

    @Override
    public synchronized void init() {
        suspended = false;
    }

    @Override
    public synchronized boolean isSuspended() {
        return suspended;
    }

    @Override
    public synchronized void suspend() {
        suspended = true;
    }

    @Override
    public synchronized void restore() {
        suspended = false;
    }

    @Override
    public KeyRequestData getKeyRequestData() {
        return new PlainKeyRequestData();
    }

    @Override
    public synchronized CryptoSession updateKeyResponse(KeyRequestData keyRequestData, byte[] keyResponse) {
        latest = new Session(keyResponse);
        return latest;
    }

    /** The session of the last key response; the plain manager keeps one. */
    @Override
    public synchronized CryptoSession restoreCryptoSession(Identity identity) throws RestoreKeyFailedException {
        if (latest == null) {
            throw new RestoreKeyFailedException();
        }
        return latest;
    }

    @Override
    public synchronized void releaseCryptoSession(CryptoSession cryptoSession) {
        if (latest == cryptoSession) {
            latest = null;
        }
    }

    @Override
    public byte[] sign(CryptoSession cryptoSession, Identity keyId, byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean verify(CryptoSession cryptoSession, Identity keyId, byte[] data, byte[] signature) {
        return Arrays.equals(sign(cryptoSession, keyId, data), signature);
    }

    @Override
    public byte[] encrypt(CryptoSession cryptoSession, Identity keyId, byte[] plaintext, byte[] iv) {
        return plaintext.clone();
    }

    @Override
    public byte[] decrypt(CryptoSession cryptoSession, Identity keyId, byte[] ciphertext, byte[] iv) {
        return ciphertext.clone();
    }
}
