package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

/**
 * A reply was parsed but reported a failure; its message names the failure's status code.
 */
public class ParsingException extends VolleyError {
    public ParsingException(String message) {
        super(message);
    }

    /**
     * The status code whose name the message holds, or RESPONSE_PARSE_ERROR when it holds none.
     */
    public static StatusCode putMetric(String message) {
        if (message != null) {
            for (StatusCode code : StatusCode.values()) {
                if (message.contains(code.name())) {
                    return code;
                }
            }
        }
        return StatusCode.RESPONSE_PARSE_ERROR;
    }
}
