package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name: the server refused the request's
 * credentials (HTTP 401/403). Mirrors {@link com.android.volley.AuthFailureError} of Volley 1.2.1.
 */
public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
