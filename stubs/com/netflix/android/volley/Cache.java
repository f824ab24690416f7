package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork interface of the same name; it is Volley 1.2.1's
 * {@link com.android.volley.Cache}.
 */
public interface Cache extends com.android.volley.Cache {
}
