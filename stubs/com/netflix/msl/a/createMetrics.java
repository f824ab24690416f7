package com.netflix.msl.a;

import com.netflix.msl.msg.MessageHeader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the secure message layer's message input stream, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry): the reply read
 * from a connection. The reply is the plain envelope (see {@code MessageEnvelope}): its header's
 * {@code error} object, when present, is the error header; otherwise the payload's JSON text, in
 * UTF-8, is the application data read through {@link #read(byte[])}.
 */
public final class createMetrics {
    private final int sourceKey;
    private final diff errorHeader;
    private final InputStream data;
    private MessageHeader header;

    /**
     * Reads the whole reply from {@code source}. The source's identity hash is kept as the key the
     * SDK's connection files the reply's HTTP headers under.
     *
     * @throws IOException when the reply can't be read or is not a plain envelope.
     */
    public createMetrics(InputStream source) throws IOException {
        this.sourceKey = source.hashCode();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[16384];
        int read;
        while ((read = source.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        try {
            final JSONObject envelope = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            final JSONObject error = envelope.getJSONObject("header").optJSONObject("error");
            final Object payload = envelope.opt("payload");
            this.header = MessageHeader.fromJson(envelope.getJSONObject("header"));
            this.errorHeader = error == null ? null : diff.fromJson(error);
            this.data = new ByteArrayInputStream(payload == null ? new byte[0]
                    : payload.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Reply is not a message envelope", e);
        }
    }

    /** The error header when the server refused the message, otherwise null. */
    public diff putMetric() {
        return errorHeader;
    }

    /** Reads application data into {@code buffer}; -1 at the end. */
    public int read(byte[] buffer) throws IOException {
        return data.read(buffer);
    }

    /** The key of the stream the reply was read from (its identity hash). */
    public int isValid() {
        return sourceKey;
    }

    /** The reply's header. */
    public MessageHeader getHeader() {
        return header;
    }
}
