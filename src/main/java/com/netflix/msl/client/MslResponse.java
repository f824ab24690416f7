package com.netflix.msl.client;

import java.util.Map;

/**
 * The HTTP response a reply carries, {@link ApiHttpWrapper} (the edge's version, the response's
 * headers, its status and its body), under the name the requests give it.
 */
public final class MslResponse {
    private final ApiHttpWrapper response;

    public MslResponse(String version, Map<String, String> headers, int status, byte[] body) {
        this.response = new ApiHttpWrapper(version, headers, status, body);
    }

    public byte[] getBody() {
        return response.getData();
    }
}
