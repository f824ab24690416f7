/*
 * Holds a response body with its header map; both public fields are mutable and may be reassigned.
 */
package com.netflix.msl.client.http;

import java.util.List;
import java.util.Map;

/**
 * Response body and response headers.
 */
public class ResponseData {
    public byte[] body;
    public Map<String, List<String>> headers;

    public ResponseData(byte[] body, Map<String, List<String>> headers) {
        this.body = body;
        this.headers = headers;
    }
}
