package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name; hands on to
 * {@link com.android.volley.DefaultRetryPolicy} of Volley 1.2.1.
 */
public class DefaultRetryPolicy extends com.android.volley.DefaultRetryPolicy {
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
