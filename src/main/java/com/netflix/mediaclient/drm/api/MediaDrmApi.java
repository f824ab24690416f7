/*
 * Describes the DRM operations the app relies on, following the platform MediaDrm: opening and
 * closing sessions, exchanging key and provisioning requests and responses, removing and restoring
 * keys, reading and setting properties, receiving events, and running crypto per session.
 * MediaDrmWrapper is the implementation here, and the nested types stand in for the platform's
 * request, session and listener types.
 */
package com.netflix.mediaclient.drm.api;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;

import java.util.HashMap;
import java.util.UUID;

public interface MediaDrmApi {
    /**
     * Fixed scheme UUID built from two long halves, available to every implementer and caller of
     * this interface.
     */
    public static final UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);

    public interface CryptoSession {
        byte[] decrypt(byte[] keyId, byte[] input, byte[] iv);

        byte[] encrypt(byte[] keyId, byte[] input, byte[] iv);

        byte[] sign(byte[] keyId, byte[] message);

        boolean verify(byte[] keyId, byte[] message, byte[] signature);
    }

    public interface EventListener {
        void onEvent(MediaDrmApi mediaDrmApi, byte[] sessionId, int event, int extra, byte[] data);
    }

    public interface KeyRequest {
        byte[] getData();
    }

    public interface ProvisionRequest {
        byte[] getData();

        String getDefaultUrl();
    }

    /**
     * Each constant stores an int value: 0 for STREAMING, 1 for OFFLINE and 2 for
     * PersistentUsageRecord.
     */
    public enum SessionType {
        STREAMING(0, 1),
        OFFLINE(1, 2),
        PersistentUsageRecord(2, 1);
        
        private int value;

        private SessionType(int value, int type) {
            this.value = value;
        }
    }

    void closeSession(byte[] sessionId);

    CryptoSession getCryptoSession(byte[] sessionId, String cipherAlgorithm, String macAlgorithm);

    /**
     * Implementations may throw NotProvisionedException. In that case the device has to go through
     * getProvisionRequest and provideProvisionResponse before the key request is retried.
     */
    KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters) throws NotProvisionedException;

    byte[] getPropertyByteArray(String propertyName);

    String getPropertyString(String propertyName);

    ProvisionRequest getProvisionRequest();

    byte[] openSession() throws NotProvisionedException, ResourceBusyException;

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws NotProvisionedException, DeniedByServerException;

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    void release();

    void removeKeys(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void setOnEventListener(EventListener eventListener);

    void setPropertyString(String propertyName, String value);
}
