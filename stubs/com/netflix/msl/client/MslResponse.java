package com.netflix.msl.client;

import java.util.Map;

/**
 * Stand-in for the message-layer client's HTTP response carried in a reply (the client's core is
 * the maker's and is not served by any registry): the edge's version, the response's headers, its
 * status and its body.
 */
public final class MslResponse {
    private final String version;
    private final Map<String, String> headers;
    private final int status;
    private final byte[] body;

    public MslResponse(String version, Map<String, String> headers, int status, byte[] body) {
        this.version = version;
        this.headers = headers;
        this.status = status;
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "MslResponse{version=" + version + ", status=" + status + ", headers=" + headers
                + ", body=" + (body == null ? 0 : body.length) + " bytes}";
    }
}
