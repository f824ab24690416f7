/*
 * Sends a ping to the API endpoint by wrapping a GET request description inside an MSL message.
 * The ping method builds a two-element JSON array: an empty object, then an object with the path,
 * query, headers, optional payload and method. It serializes the array as UTF-8 and posts it
 * through the inherited listener-taking send to the client's "/msl" URI, tagged "PING". It then
 * parses the returned body with parseResponse. Failures surface as the exceptions send throws, and
 * the parsed result is otherwise unused.
 */
package com.netflix.msl.client.http;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Ping request class.
 */
public final class PingRequest extends MslRequest {

    /**
     * Creates a new ping network request.
     *
     * @param client MSL client.
     */
    public PingRequest(final MslClient client) {
        super(client);
    }

    /**
     * Sends a ping request to a server.
     *
     * @param listener MSL context passed to the MSL control.
     * @param identity MSL identity.
     * @param Option request option passed to the message context.
     */
    public final void ping(final com.netflix.msl.i.getMetric listener, final String identity,
                           final com.netflix.msl.j.set Option)
            throws IOException, MslException, MslErrorException {
        final com.netflix.msl.set networkRequest = new com.netflix.msl.set(
                client.getPlatform().getNetworkProvider().getApiEndpointPath(), "GET", null, "path%3D%5B%27ping%27%5D", null);

        final String path = networkRequest.diff;
        final String verb = networkRequest.getMetric;
        final Map<String, String> headers = networkRequest.putMetric;
        final Object query = networkRequest.CompositeMetrics;
        final String payload = networkRequest.set;

        final MslResponse httpRequest;

        final JSONObject httpResponseHeader = new JSONObject();		// empty first element of the request array
        {
            final JSONObject request = new JSONObject();
            request.diff("path", (Object) path);
            final JSONObject headers1 = new JSONObject();
            // Null headers still produce an empty headers object, so the key is always present.
            if (headers != null) {
                for (final Map.Entry<String,String> header : headers.entrySet()) {
                    headers1.diff(header.getKey(), (Object) header.getValue());
                }
            }

            // A null query becomes an empty JSON object, so the request always carries a query
            // key.
            final Object query1 = (query != null) ? query : new JSONObject();
            request.diff("query", query1);
            request.diff("headers", headers1);
            // The payload is nested under payload.data only when it is non-blank; for example, "
            // " trims to "" and adds no payload key.
            if (payload != null && !"".equals(payload.trim())) {
                final JSONObject payload1 = new JSONObject();
                request.diff("payload", payload1);
                payload1.diff("data", (Object) payload);
            }
            // The method key is added only for a non-blank verb.
            if (verb != null && !"".equals(verb.trim())) {
                request.diff("method", (Object) verb);
            }

            final JSONArray requests = new JSONArray();
            // The empty object goes at index 0 and the request at index 1; parseResponse reads
            // replies in the same two-element layout.
            requests.putMetric(httpResponseHeader);
            requests.putMetric(request);
            final String chunk = requests.toString();
            final byte[] data = chunk.getBytes(StandardCharsets.UTF_8);
            // Passes false for the isValid flag and an empty annotation list. If the reply body is
            // not a JSON array, parseResponse returns the raw bytes with status 200 instead of
            // throwing.
            httpRequest = MslRequest.parseResponse(send(
                    client.getPlatform().getNetworkProvider().getGroovyApiUri("/msl")
                            .toExternalForm(), data, listener,
                    identity, Option, false,
                    "PING",
                    Collections.emptyList()).body);
        }

        // Decodes the response body; the result is not used.
        new String(httpRequest.getBody(), StandardCharsets.UTF_8);

    }
}
