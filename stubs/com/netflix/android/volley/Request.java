package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name: a request that a
 * {@link RequestQueue} runs. Hands on to {@link com.android.volley.Request} of Volley 1.2.1, whose
 * nested {@code Priority} it shares.
 */
public abstract class Request<T> extends com.android.volley.Request<T> {
    public Request(int method, String url, com.android.volley.Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
