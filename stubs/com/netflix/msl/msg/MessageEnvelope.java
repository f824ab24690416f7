package com.netflix.msl.msg;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the secure message layer's message streams (the layer's core is the maker's and is
 * not served by any registry): one message is a plain UTF-8 JSON object
 * {@code {"header": <MessageHeader>, "payload": <JSON>}}, neither encrypted nor signed. The
 * payload is the application data (for GraphQL: the request body, or the reply's
 * {@code {"data": ..., "errors": ...}}); it is absent from a reply that carries an error.
 */
public final class MessageEnvelope {
    private final MessageHeader header;
    private final String payload;

    public MessageEnvelope(MessageHeader header, String payload) {
        this.header = header;
        this.payload = payload;
    }

    public MessageHeader getHeader() {
        return header;
    }

    /** The payload as JSON text, or null when the message has none. */
    public String getPayload() {
        return payload;
    }

    public byte[] encode() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("header", header.toJson());
        if (payload != null) {
            json.put("payload", new JSONObject(payload));
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static MessageEnvelope decode(byte[] bytes) throws JSONException {
        final JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        final JSONObject payload = json.optJSONObject("payload");
        return new MessageEnvelope(MessageHeader.fromJson(json.getJSONObject("header")),
                payload == null ? null : payload.toString());
    }
}
