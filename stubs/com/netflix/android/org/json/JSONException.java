package com.netflix.android.org.json;

/**
 * Stand-in for the maker's copy of org.json's JSONException (the copy is not served by any
 * registry); hands on to {@link org.json.JSONException}.
 */
public class JSONException extends org.json.JSONException {
    public JSONException(String message) {
        super(message);
    }
}
