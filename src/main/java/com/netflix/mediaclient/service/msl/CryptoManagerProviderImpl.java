/*
 * Adapts the app's own crypto manager to the MSL client's crypto-manager interface by forwarding
 * each call to one wrapped instance. Encryption, signing, key exchange, session restore and
 * suspend or resume all go straight through to that manager. The provider's identity comes from
 * the manager's current security level, so name and isSecurityLevel stay in step with it. The
 * wrapper holds no state beyond the reference and adds no ordering of its own; whatever order the
 * wrapped manager needs, such as init before use, is left to callers.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.service.deviceauth.crypto.CryptoManager;
import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel;
import com.netflix.msl.CryptoSession;
import com.netflix.msl.Identity;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.keyx.KeyRequestData;

/**
 * CryptoProvider that relies on a CryptoManager.
 *
 */
final class CryptoManagerProviderImpl implements com.netflix.msl.client.provider.CryptoManager {

    /**
     * The one manager that every method forwards to; it is set once in the constructor.
     */
    private final CryptoManager cryptoManager;

    /**
     * Create a new crypto provider using a MSL crypto manager.
     *
     * @param cryptoManager the crypto manager to rely on.
     */
    CryptoManagerProviderImpl(final CryptoManager cryptoManager) {
        this.cryptoManager = cryptoManager;
    }

    @Override
    public byte[] decrypt(CryptoSession cryptoContext, Identity encryptionKeyId, byte[] ciphertext, byte[] encryptionParameters) {
        return cryptoManager.decrypt(cryptoContext, encryptionKeyId, ciphertext, encryptionParameters);
    }

    @Override
    public byte[] encrypt(CryptoSession cryptoContext, Identity encryptionKeyId, byte[] plaintext, byte[] encryptionParameters) {
        return cryptoManager.encrypt(cryptoContext, encryptionKeyId, plaintext, encryptionParameters);
    }

    public SecurityLevel getCryptoProvider() {
        return cryptoManager.getCryptoProvider();
    }

    public KeyRequestData getKeyRequestData() throws KeyRequestFailedException {
        return cryptoManager.getKeyRequestData();
    }

    public void init() {
        cryptoManager.init();
    }

    public boolean isSecurityLevel(final String securityLevel) {
        // Exact, case-sensitive string match against name(), so a null or differently cased
        // argument gives false.
        return name().equals(securityLevel);
    }

    public boolean isSuspended() {
        return cryptoManager.isSuspended();
    }

    @Override
    public String name() {
        // Read from the manager on each call rather than cached, so it reports whatever security
        // level the manager holds now.
        return cryptoManager.getCryptoProvider().name();
    }

    @Override
    public void releaseCryptoSession(final CryptoSession token) {
        cryptoManager.releaseCryptoSession(token);
    }

    public void restore() throws RestoreKeyFailedException {
        cryptoManager.restore();
    }

    @Override
    public CryptoSession restoreCryptoSession(final Identity identity) throws RestoreKeyFailedException {
        return cryptoManager.restoreCryptoSession(identity);
    }

    @Override
    public byte[] sign(CryptoSession cryptoContext, Identity signatureKeyId, byte[] data) {
        return cryptoManager.sign(cryptoContext, signatureKeyId, data);
    }

    public void suspend() {
        cryptoManager.suspend();
    }

    @Override
    public CryptoSession updateKeyResponse(final KeyRequestData keyRequestData,
            final byte[] keyExchangeResponseData,
            final Identity originEntityId,
            final Identity peerEntityId) throws ProvideKeyResponseFailedException {
        // Only the request data and the response bytes reach the wrapped manager; the origin and
        // peer identities are not passed on.
        return cryptoManager.updateKeyResponse(keyRequestData, keyExchangeResponseData);
    }

    @Override
    public boolean verify(CryptoSession cryptoContext, Identity verificationKeyId, byte[] data, byte[] signature) {
        return cryptoManager.verify(cryptoContext, verificationKeyId, data, signature);
    }

}
