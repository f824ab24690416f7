package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name: the server answered with an error
 * status. Mirrors {@link com.android.volley.ServerError} of Volley 1.2.1.
 */
public class ServerError extends VolleyError {
    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
