package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork interface of the same name; it is Volley 1.2.1's
 * {@link com.android.volley.ResponseDelivery}.
 */
public interface ResponseDelivery extends com.android.volley.ResponseDelivery {
}
