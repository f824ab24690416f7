package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name: no connection could be made.
 * Mirrors {@link com.android.volley.NoConnectionError} of Volley 1.2.1.
 */
public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
