package com.netflix.android.volley;

import java.util.Map;

/**
 * Stand-in for the maker's Volley fork class of the same name; hands on to
 * {@link com.android.volley.NetworkResponse} of Volley 1.2.1.
 */
public class NetworkResponse extends com.android.volley.NetworkResponse {
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        super(statusCode, data, headers, notModified);
    }
}
