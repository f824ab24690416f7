/*
 * Adapts the platform MediaDrm to MediaDrmApi: each wrapper creates one MediaDrm from the scheme
 * UUID and delegates every call to it. Platform result objects (key requests, provisioning
 * requests, crypto sessions and events) are wrapped in small adapters, so callers only deal with
 * the api interfaces. The platform expects a session to be opened before key requests or crypto
 * sessions are made for it, and release must come last, because the MediaDrm cannot be used after
 * it is freed.
 */
package com.netflix.mediaclient.drm;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.UUID;

public class MediaDrmWrapper implements com.netflix.mediaclient.drm.api.MediaDrmApi {
    protected final MediaDrm mediaDrm;

    /**
     * A null UUID fails fast with IllegalStateException before any platform object is made. An
     * unsupported scheme makes the MediaDrm constructor throw UnsupportedSchemeException to the
     * caller.
     */
    MediaDrmWrapper(UUID uuid) throws UnsupportedSchemeException {
        if (uuid != null) {
            this.mediaDrm = new MediaDrm(uuid);
            return;
        }
        throw new IllegalStateException("UUID can not be null");
    }

    @Override
    public final CryptoSession getCryptoSession(byte[] sessionId, String cipherAlgorithm, String macAlgorithm) {
        return new CryptoSessionImpl(this.mediaDrm.getCryptoSession(sessionId, cipherAlgorithm, macAlgorithm));
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        this.mediaDrm.restoreKeys(sessionId, keySetId);
    }

    @Override
    public final void setOnEventListener(EventListener listener) {
        // The adapter passes this wrapper, not the raw MediaDrm, as the source of each event, so
        // listeners stay on the MediaDrmApi interface. Setting a listener replaces the one
        // previously set on the MediaDrm.
        this.mediaDrm.setOnEventListener(new OnEventAdapter(this, listener));
    }

    @Override
    public final void setPropertyString(String propertyName, String value) {
        this.mediaDrm.setPropertyString(propertyName, value);
    }

    @Override
    public final ProvisionRequest getProvisionRequest() {
        MediaDrm.ProvisionRequest mediaDrmProvisionRequest = this.mediaDrm.getProvisionRequest();
        return new ProvisionRequestAdapter(this, mediaDrmProvisionRequest);
    }

    @Override
    public final byte[] getPropertyByteArray(String propertyName) {
        return this.mediaDrm.getPropertyByteArray(propertyName);
    }

    @Override
    public final byte[] openSession() throws NotProvisionedException, ResourceBusyException {
        return this.mediaDrm.openSession();
    }

    @Override
    public final String getPropertyString(String propertyName) {
        return this.mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public final void provideProvisionResponse(byte[] response) throws DeniedByServerException {
        this.mediaDrm.provideProvisionResponse(response);
    }

    @Override
    public final KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters) throws NotProvisionedException {
        // key type 2 is MediaDrm's offline key type
        MediaDrm.KeyRequest keyRequest = this.mediaDrm.getKeyRequest(scope, init, mimeType, 2, optionalParameters);
        return new KeyRequestImpl(keyRequest);
    }

    @Override
    public final void removeKeys(byte[] sessionId) {
        this.mediaDrm.removeKeys(sessionId);
    }

    @Override
    public final void closeSession(byte[] sessionId) {
        // An IllegalStateException from the platform close is caught and dropped, so closeSession
        // never passes that exception to the caller.
        try {
            this.mediaDrm.closeSession(sessionId);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * For offline keys the returned array is the key set id, which restoreKeys later takes
     * together with a freshly opened session id.
     */
    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException {
        return this.mediaDrm.provideKeyResponse(scope, response);
    }

    @Override
    public void release() {
        this.mediaDrm.release();
    }

    public static final class KeyRequestImpl implements KeyRequest {
        private MediaDrm.KeyRequest request;

        KeyRequestImpl(MediaDrm.KeyRequest keyRequest) {
            this.request = keyRequest;
        }

        @Override
        public final byte[] getData() {
            return this.request.getData();
        }
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to the wrapper that
     * created it. Every operation runs on the platform crypto session with the key id given in
     * that call.
     */
    public final class CryptoSessionImpl implements CryptoSession {
        protected MediaDrm.CryptoSession session;

        CryptoSessionImpl(MediaDrm.CryptoSession cryptoSession) {
            this.session = cryptoSession;
        }

        @Override
        public final boolean verify(byte[] keyid, byte[] message, byte[] signature) {
            return this.session.verify(keyid, message, signature);
        }

        @Override
        public final byte[] encrypt(byte[] keyid, byte[] input, byte[] iv) {
            return this.session.encrypt(keyid, input, iv);
        }

        @Override
        public final byte[] sign(byte[] keyid, byte[] message) {
            return this.session.sign(keyid, message);
        }

        @Override
        public final byte[] decrypt(byte[] keyid, byte[] input, byte[] iv) {
            return this.session.decrypt(keyid, input, iv);
        }
    }
}
