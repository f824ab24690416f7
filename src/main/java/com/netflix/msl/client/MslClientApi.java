/*
 * Declares the client's operations. These include lifecycle calls (close, clearCache, reset),
 * encoding state to and updating it from strings, sending opaque byte requests, and exchanging
 * JSON objects. It also has readiness and state queries, user id matching, byte transformation and
 * provider lookup.
 */
package com.netflix.msl.client;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.io.MslEncoderException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * One group of methods sends opaque byte arrays, and the other exchanges
 * com.netflix.android.org.json.JSONObject objects.
 */
public interface MslClientApi {
    void close();

    String encodeToString() throws IOException, MslEncoderException;

    /**
     * Takes an encoded string together with a config string, and reports failures as MslException.
     */
    void update(String mslEncodedString, final String msl_config) throws MslException;

    /* opaque msl data methods */
    MslResponse request(String requestId, byte[] data, Map<String, String> headers, final String service_id, final com.netflix.msl.j.set completeUserAuthData, final Boolean dpName, final Object extras, List<Object> urls, boolean asyncTask, boolean forceEndpointLookup) throws IOException, MslException, MslErrorException;
    /**
     * Unlike request, the caller names the endpoint directly instead of passing a request id,
     * service id and URL list.
     */
    MslResponse send(byte[] data, Map<String, String> headers, String endpoint, final com.netflix.msl.j.set completeUserAuthData, List<Object> tasks) throws IOException, MslException, MslErrorException;

    void clearCache();

    void reset();

    /* json msl data methods */
    com.netflix.android.org.json.JSONObject toJson() throws JSONException;
    /**
     * The ids are boxed Longs, so callers may pass null.
     */
    com.netflix.android.org.json.JSONObject buildJson(final Long requestId, final Long sessionId, final byte[] userDataRedirectUrl) throws JSONException;
    com.netflix.android.org.json.JSONObject put(String name, com.netflix.android.org.json.JSONObject data, List<Object> tasks) throws MslException, MslErrorException, IOException, JSONException;
    com.netflix.android.org.json.JSONObject parse(com.netflix.android.org.json.JSONObject metric, List<Object> resultsList) throws MslException, MslErrorException, IOException, JSONException;


    com.netflix.msl.getMetrics getState();

    boolean isReady();
    boolean matches(String userId1, String userId2);
    /**
     * May fail with a crypto error or a Widevine context error.
     */
    byte[] transform(final byte[] bytes) throws MslCryptoException, WidevineContextException;

    com.netflix.msl.f.getMetrics findProvider(String caller);
}
