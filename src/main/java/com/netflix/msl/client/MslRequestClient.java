/*
 * Declares the client's request and session operations under their own names, and maps each
 * MslClientApi member onto one of them through default methods. An implementer therefore writes
 * only the abstract methods declared here, plus the API's close, clearCache and reset. Every
 * default passes its arguments through unchanged and in the same order, returns the result as it
 * is, and lets exceptions propagate untouched. Where a parameter name on the API side differs from
 * the target's, the value still goes through by position. Reordering a parameter list here
 * therefore changes what the API sends, and same-typed arguments give no compile error.
 */
package com.netflix.msl.client;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The requests a MSL client sends and the session state it keeps, under the names
 * {@link MslClientBase} gives them. It is the client API ({@link MslClientApi}): each of the API's
 * members below hands on to the member of the same job here. The API's close, clearCache and reset
 * are left to the client.
 */
public interface MslRequestClient extends MslClientApi {
    /**
     * The key versions are boxed Longs, so null can be passed. buildJson hands its first two
     * arguments here in the same order.
     */
    JSONObject createRequestPayload(Long mslCryptoKeyVersion, Long mslHmacKeyVersion, byte[] initialPayload) throws JSONException;

    JSONObject createEmptyRequestPayload() throws JSONException;

    void clearUserTokens();

    /**
     * Its boolean result is what matches returns straight to API callers.
     */
    boolean aliasUserIdToken(String oldTokenSerialNumber, String newTokenSerialNumber);

    void resetStore();

    String getEncodedState() throws IOException, MslEncoderException;

    com.netflix.msl.d.getMetric getKeyExchangeRequestData() throws MslKeyExchangeException;

    void clearMasterTokenIfDebug();

    /**
     * request passes its ten arguments here by position: requestId becomes keyRequestData, data
     * becomes offlineWidevineKeyRequest, service_id becomes keyIdUrl, and so on.
     */
    MslResponse sendLicenseRequest(String keyRequestData, byte[] offlineWidevineKeyRequest, Map<String, String> params,
                                   String keyIdUrl, com.netflix.msl.j.set ownership, Boolean licenseResponseBase64,
                                   Object licenseGroupData, List<Object> options, boolean oecIssue, boolean canNotAuthIssue)
            throws IOException, MslException, MslErrorException;

    /**
     * send passes its endpoint String into licenseRequestBase64 by position. Because that slot has
     * the same type as its neighbours, only the argument order keeps the two methods aligned.
     */
    MslResponse sendPayloadRequest(byte[] initialPayload, Map<String, String> params, String licenseRequestBase64,
                                   com.netflix.msl.j.set ownership, List<Object> options)
            throws IOException, MslException, MslErrorException;

    /**
     * update calls this with its two Strings in order: the first becomes source and the second
     * becomes target.
     */
    void assignUserIdToken(String source, String target) throws MslException;

    byte[] processData(byte[] data) throws MslCryptoException, WidevineContextException;

    com.netflix.msl.f.getMetrics getUserIdToken(String tokenSerialNumber);

    com.netflix.msl.getMetrics takeLastResult();

    JSONObject appBootWithKeyRequest(String keyRequestData, JSONObject params, List<Object> options)
            throws MslException, MslErrorException, IOException, JSONException;

    JSONObject appBoot(JSONObject params, List<Object> options)
            throws MslException, MslErrorException, IOException, JSONException;

    boolean hasValidSession();

    // The client API's members, handed on.

    @Override
    default String encodeToString() throws IOException, MslEncoderException {
        return getEncodedState();
    }

    @Override
    default void update(String mslEncodedString, String msl_config) throws MslException {
        // The order matters here: mslEncodedString is passed as source and msl_config as target.
        assignUserIdToken(mslEncodedString, msl_config);
    }

    @Override
    default MslResponse request(String requestId, byte[] data, Map<String, String> headers, String service_id,
                                com.netflix.msl.j.set completeUserAuthData, Boolean dpName, Object extras,
                                List<Object> urls, boolean asyncTask, boolean forceEndpointLookup)
            throws IOException, MslException, MslErrorException {
        return sendLicenseRequest(requestId, data, headers, service_id, completeUserAuthData, dpName, extras, urls,
                asyncTask, forceEndpointLookup);
    }

    @Override
    default MslResponse send(byte[] data, Map<String, String> headers, String endpoint,
                             com.netflix.msl.j.set completeUserAuthData, List<Object> tasks)
            throws IOException, MslException, MslErrorException {
        // Five arguments are passed straight through. The endpoint String goes into the
        // licenseRequestBase64 slot.
        return sendPayloadRequest(data, headers, endpoint, completeUserAuthData, tasks);
    }

    @Override
    default JSONObject toJson() throws JSONException {
        return createEmptyRequestPayload();
    }

    @Override
    default JSONObject buildJson(Long requestId, Long sessionId, byte[] userDataRedirectUrl) throws JSONException {
        // requestId and sessionId fill the crypto and HMAC key version slots; userDataRedirectUrl
        // becomes the initial payload.
        return createRequestPayload(requestId, sessionId, userDataRedirectUrl);
    }

    @Override
    default JSONObject put(String name, JSONObject data, List<Object> tasks)
            throws MslException, MslErrorException, IOException, JSONException {
        // The API's name argument is passed to appBootWithKeyRequest as its keyRequestData.
        return appBootWithKeyRequest(name, data, tasks);
    }

    @Override
    default JSONObject parse(JSONObject metric, List<Object> resultsList)
            throws MslException, MslErrorException, IOException, JSONException {
        return appBoot(metric, resultsList);
    }

    @Override
    default com.netflix.msl.getMetrics getState() {
        // Returns whatever takeLastResult gives, with no caching here.
        return takeLastResult();
    }

    @Override
    default boolean isReady() {
        // Readiness is decided entirely by hasValidSession.
        return hasValidSession();
    }

    @Override
    default boolean matches(String userId1, String userId2) {
        // Calls aliasUserIdToken with both ids in the order given and returns its result.
        return aliasUserIdToken(userId1, userId2);
    }

    @Override
    default byte[] transform(byte[] bytes) throws MslCryptoException, WidevineContextException {
        return processData(bytes);
    }

    @Override
    default com.netflix.msl.f.getMetrics findProvider(String caller) {
        // The caller string is passed as the token serial number to look up.
        return getUserIdToken(caller);
    }
}
