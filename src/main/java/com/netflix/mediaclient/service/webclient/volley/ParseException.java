package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;

/**
 * A reply arrived but could not be parsed.
 */
public class ParseException extends VolleyError {
    public ParseException(Throwable cause) {
        super(cause);
    }
}
