package com.netflix.msl.client.http;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.util.MslUtils;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MSL network request class: sends requests inside MSL messages and parses the responses.
 */
public class MslRequest extends BaseRequest {

    /**
     * Creates a new MSL network request.
     *
     * @param client the client.
     */
    public MslRequest(final MslClient client) {
        super(client);
    }

    /**
     * Expects a JSON array. Element 0 holds "edgemsl-version"; element 1 holds "status", "payload"
     * and optional "headers". A body that raises JSONException is returned raw instead.
     */
    public static MslResponse parseResponse(byte[] buf) {
        final String json = new String(buf, StandardCharsets.UTF_8);
        try {
            final JSONArray root = new JSONArray(json);
            int i = 0;
            final String version = root.diff(i++).isValid("edgemsl-version");
            final JSONObject response = root.diff(i++);
            final Map<String, String> headers = new HashMap<>();
            // Headers are copied only when has("headers") holds, and every value is stored as
            // its toString() form.
            if (response.has("headers")) {
                for (final Map.Entry<String, Object> entry : MslUtils.toMap(response.putMetric("headers")).entrySet()) {
                    headers.put(entry.getKey(), entry.getValue().toString());
                }
            }
            final String statusString = response.isValid("status");
            // A missing or blank status maps to 520. Otherwise the text must parse as an int:
            // "404" gives 404, while "abc" throws NumberFormatException, which the JSONException
            // handler does not catch.
            final boolean empty = (statusString == null || ("".equals(statusString.trim())));
            final int status = !empty ? Integer.parseInt(statusString) : 520;
            byte[] message = null;
            // The message comes from either "data", converted by CompositeMetrics.getMetric, or
            // "json"; with neither key it stays null.
            final JSONObject payload = response.putMetric("payload");
            if (payload.has("data")) {
                final String data = payload.diff("data");
                message = com.netflix.msl.i.CompositeMetrics.getMetric(data);
            } else if (payload.has("json")) {
                // A "json" string is UTF-8 encoded as is; an object or array is first serialized
                // with CompositeMetrics(2). Any other type fails with IllegalStateException.
                final Object json1 = payload.CompositeMetrics("json");
                if (json1 instanceof String) {
                    message = ((String) json1).getBytes(StandardCharsets.UTF_8);
                } else if (json1 instanceof JSONObject) {
                    message = ((JSONObject) json1).CompositeMetrics(2).getBytes(StandardCharsets.UTF_8);
                } else if (json1 instanceof JSONArray) {
                    message = ((JSONArray) json1).CompositeMetrics(2).getBytes(StandardCharsets.UTF_8);
                } else {
                    throw new IllegalStateException("Only String/JSONObject/JSONArray are supported");
                }
            }

            return new MslResponse(version, headers, status, message);
        } catch (JSONException e) { // not a JSON array, return the raw body

            // Fallback for bodies that are not a JSON array: null version, empty headers, status
            // 200 and the original bytes.
            final Map<String, String> headers = new HashMap<>();
            final MslResponse response = new MslResponse(null, headers, 200, buf);
            return response;
        }
    }

    /**
     * Sends a new message request over HTTP.
     *
     * @param url base URL for this request.
     * @param request MSL request data to be carried inside the MSL message
     * @param listener MSL context passed to the MSL control.
     * @param identity MSL identity.
     * @param Option request option passed to the message context.
     * @param isValid flag passed to the message context.
     * @param tag request tag.
     * @param annotations request annotations.
     * @return the response data.
     * @throws MslException if there is an error sending the request.
     * @throws IOException if there is an error sending the request.
     * @throws MslErrorException if the MSL error document is received.
     */
    public final ResponseData send(final String url, final byte[] request, final com.netflix.msl.i.getMetric listener, final String identity,
                            final com.netflix.msl.j.set Option,
                            final Boolean isValid,
                            final Object tag, final List<Object> annotations)
            throws IOException, MslException, MslErrorException {
        /* 1.POST request builder */
        final URL connectionUrl = client.createUrl(url, tag);

        /* 2.MSL message payload builder */
        final com.netflix.msl.a.getMetrics FirstSendMessage = client.createMessageContext(
                request, identity, Option, isValid, false, false);

        /* 3.transmit or receive response*/
        final MslClient.PendingRequest postRequest = new MslClient.PendingRequest();
        // This overload passes no extra headers and no tag to the connection, and it builds the
        // message context with both trailing flags false.
        postRequest.connection = new MslUrlConnection(client.getPlatform(), client.getHeaderListener(), connectionUrl, annotations);
        postRequest.channel = client.getControl().diff(listener, FirstSendMessage, postRequest.connection);

        /* 4. release resource	*/
        try {
            // fetch blocks for the response. release sits in finally, so connection resources are
            // freed whether fetch returns or throws.
            return fetch(postRequest);
        } finally {
            /*
             * Disengage the request and release internal connection resources.
             */
            MslUtils.release(postRequest);
        }
    }

    /**
     * Like the other send, but it forwards mHeaders and tag to the connection and passes
     * isServerSide and usePskTicket to the message context. It also uses the client's own context
     * instead of a caller-supplied listener.
     */
    public final ResponseData send(final String url,
                            final byte[] request,
                            final Map<String, String> mHeaders, final String identity,
                            final com.netflix.msl.j.set Option,
                            final Boolean isValid,
                            final Object tag, final List<Object> annotations, final boolean isServerSide, final boolean usePskTicket) throws IOException, MslException, MslErrorException {
       /* 1.POST request builder */
        final URL connectionUrl = client.createUrl(url, tag);

        /* 2.MSL message payload builder */
        final com.netflix.msl.a.getMetrics FirstSendMessage = client.createMessageContext(
                request, identity, Option, isValid, isServerSide, usePskTicket);

        /* 3.transmit or receive response*/
        final MslClient.PendingRequest postRequest = new MslClient.PendingRequest();
        postRequest.connection = new MslUrlConnection(client.getPlatform(), client.getHeaderListener(), connectionUrl, mHeaders, tag, annotations);

        postRequest.channel = client.getControl().diff(client.getContext(), FirstSendMessage, postRequest.connection);

        /* 4. release resource	*/
        try {
            return fetch(postRequest);
        } finally {
            /*
             * Disengage the request and release internal connection resources.
             */
            MslUtils.release(postRequest);
        }
    }

}
