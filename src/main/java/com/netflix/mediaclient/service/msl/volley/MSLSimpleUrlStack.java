/*
 * Carries MSL requests over HTTP for Volley. executeRequest checks that the request was prepared,
 * encodes the envelope, builds the wire headers and posts the bytes through a factory connection.
 * It then decodes the reply envelope and hands its header to the request before choosing the
 * response. An HTTP error status skips decoding and returns the raw error body. statusCode,
 * toHeaders and readAll turn the connection's status line, header fields and body stream into
 * Volley's forms, and the connection is disconnected on every exit.
 */
package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.net.ConnectionFactory;
import com.netflix.mediaclient.net.WrappedVolleyIOException;
import com.netflix.msl.client.http.HttpConnection;
import com.netflix.msl.msg.MessageEnvelope;
import com.netflix.msl.msg.MessageHeader;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Volley HTTP stack for {@link MSLVolleyRequest}s: wraps the request's payload in a secure message
 * with the header the MSL agent prepared, posts it to the request's URL through the connection
 * factory, and unwraps the reply. The reply's header goes back to the request; a reply whose
 * header reports an error becomes HTTP 401 for Volley, other replies carry the payload with the
 * HTTP status and headers they came with.
 */
public final class MSLSimpleUrlStack extends BaseHttpStack {
    private static final String TAG = "nf_msl_volley_stack";
    /**
     * HTTP status handed to Volley for a reply whose message header reports an error; the body is
     * then the error message as UTF-8 text instead of a payload.
     */
    private static final int MSL_ERROR_STATUS = 401;

    private final ConnectionFactory connectionFactory;
    private final int timeoutMs;

    /**
     * @param context the app's context (connections come from the factory, which holds its own)
     * @param connectionFactory opens the HTTP connections
     * @param timeoutMs the data request timeout, for logs (connections use the factory's timeouts)
     */
    public MSLSimpleUrlStack(Context context, ConnectionFactory connectionFactory, int timeoutMs) {
        this.connectionFactory = connectionFactory;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Only MSLVolleyRequest offers the message header, payload and URL used below, so any
        // other request is refused with an IllegalArgumentException rather than an IOException.
        if (!(request instanceof MSLVolleyRequest)) {
            throw new IllegalArgumentException("Only MSL requests go over the MSL stack: " + request);
        }
        final MSLVolleyRequest<?> mslRequest = (MSLVolleyRequest<?>) request;
        final MessageHeader messageHeader = mslRequest.getMessageHeader();
        final String url = mslRequest.getUrl();
        // Both values are set only by prepare(), so a null here means the request was queued
        // before the MSL agent prepared it; it fails as an IOException on the network path.
        if (messageHeader == null || url == null) {
            throw new IOException("MSL request " + mslRequest.getTaskName() + " was not prepared by the MSL agent");
        }

        final byte[] message;
        try {
            message = new MessageEnvelope(messageHeader, mslRequest.getMSLPayload()).encode();
        } catch (JSONException e) {
            throw new IOException("Unable to build the message for " + mslRequest.getTaskName(), e);
        }

        final Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, String> header : mslRequest.getHeaders().entrySet()) {
            // The prefix is compared ignoring case, so both "X-Netflix-Internal-Volley-Priority"
            // and "x-netflix-internal-volley-priority" stay off the wire while "Accept" is kept.
            // Volley's additional headers are added after these and override equal keys, and
            // Content-Type is put last so it wins over both.
            if (!header.getKey().regionMatches(true, 0, MSLVolleyRequest.INTERNAL_HEADER_PREFIX, 0,
                    MSLVolleyRequest.INTERNAL_HEADER_PREFIX.length())) {
                headers.put(header.getKey(), header.getValue());
            }
        }
        headers.putAll(additionalHeaders);
        headers.put("Content-Type", "application/json; charset=utf-8");

        Log.d(TAG, "Sending " + mslRequest.getTaskName() + " to " + url + " (timeout " + timeoutMs + " ms)");
        final HttpConnection connection = connectionFactory.createConnection(url, headers, mslRequest.getTag());
        try {
            final OutputStream out = connection.getOutputStream();
            out.write(message);
            // The request body is written and closed before the reply is read.
            out.close();

            final byte[] reply;
            try {
                reply = readAll(connection.getInputStream());
            } catch (WrappedVolleyIOException e) {
                // An HTTP error status: Volley maps it to its own error types.
                final com.android.volley.NetworkResponse response = e.getVolleyError().networkResponse;
                // Without a network response there is no status or body to report, so the original
                // exception goes up unchanged.
                if (response == null) {
                    throw e;
                }
                // On this path the reply is not decoded as an envelope and onReplyHeader is not
                // called; Volley gets the raw status and body, with an empty array when the body
                // is null.
                return new HttpResponse(response.statusCode, toHeaders(connection.getHeaderFields()),
                        response.data == null ? new byte[0] : response.data);
            }
            final List<Header> replyHeaders = toHeaders(connection.getHeaderFields());

            final MessageEnvelope envelope;
            try {
                envelope = MessageEnvelope.decode(reply);
            } catch (JSONException e) {
                throw new IOException("Reply to " + mslRequest.getTaskName() + " is not a message", e);
            }
            // The request's listener is told before the error check, so it also sees the header of
            // an error reply.
            mslRequest.onReplyHeader(envelope.getHeader(), connection.getHeaderFields());
            if (envelope.getHeader().isError()) {
                Log.w(TAG, "MSL error " + envelope.getHeader().getErrorCode() + " for " + mslRequest.getTaskName()
                        + ": " + envelope.getHeader().getErrorMessage());
                // String.valueOf turns a null error message into the text "null" instead of
                // throwing.
                final String error = String.valueOf(envelope.getHeader().getErrorMessage());
                return new HttpResponse(MSL_ERROR_STATUS, replyHeaders, error.getBytes(StandardCharsets.UTF_8));
            }
            // A reply without payload becomes an empty body, which parseNetworkResponse passes on
            // as "".
            final String payload = envelope.getPayload() == null ? "" : envelope.getPayload();
            return new HttpResponse(statusCode(connection), replyHeaders, payload.getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs on every exit, including the early return for an HTTP error and any thrown
            // exception.
            connection.disconnect();
        }
    }

    /** The HTTP status from the status line among the header fields ("HTTP/1.1 200 OK"); 200 if absent. */
    private static int statusCode(HttpConnection connection) {
        final Map<String, List<String>> fields = connection.getHeaderFields();
        // The status line is stored under the null key of the header fields; a null map or missing
        // entry falls through to 200.
        final List<String> statusLine = fields == null ? null : fields.get(null);
        if (statusLine != null && !statusLine.isEmpty()) {
            // "HTTP/1.1 204 No Content" splits into "HTTP/1.1", "204", "No", "Content", so
            // parts[1] gives 204; a line with no space falls through to 200.
            final String[] parts = statusLine.get(0).split(" ");
            if (parts.length > 1) {
                try {
                    return Integer.parseInt(parts[1]);
                } catch (NumberFormatException e) {
                    // A status that is not a number, such as "HTTP/1.1 OK", is logged and the
                    // method falls through to 200.
                    Log.w(TAG, "Unreadable status line " + statusLine.get(0));
                }
            }
        }
        return 200;
    }

    /**
     * Flattens multi-valued fields: a "Set-Cookie" field with two values becomes two Header
     * entries. Entries with a null key, such as the status line, or a null value list are skipped.
     */
    private static List<Header> toHeaders(Map<String, List<String>> fields) {
        final List<Header> headers = new ArrayList<>();
        if (fields == null) {
            return headers;
        }
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            if (field.getKey() == null || field.getValue() == null) {
                continue;
            }
            for (String value : field.getValue()) {
                headers.add(new Header(field.getKey(), value));
            }
        }
        return headers;
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and returns all bytes; the stream is left
     * open.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }
}
