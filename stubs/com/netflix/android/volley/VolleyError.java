package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork class of the same name (the fork is not served by any
 * registry). It hands on to {@link com.android.volley.VolleyError} of Volley 1.2.1.
 */
public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError() {
        super();
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(NetworkResponse response) {
        super(response);
    }

    /**
     * Gives the fork's error type for an error raised by Volley itself, so that code checking for
     * the fork's types ({@link ServerError}, {@link NoConnectionError}, {@link AuthFailureError})
     * sees the same kind of failure.
     */
    public static VolleyError from(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return (VolleyError) error;
        }
        final com.android.volley.NetworkResponse response = error.networkResponse;
        final NetworkResponse forkResponse = response == null ? null
                : new NetworkResponse(response.statusCode, response.data, response.headers, response.notModified);
        VolleyError result;
        if (error instanceof com.android.volley.AuthFailureError) {
            result = new AuthFailureError(forkResponse);
        } else if (error instanceof com.android.volley.ServerError) {
            result = new ServerError(forkResponse);
        } else if (error instanceof com.android.volley.NoConnectionError) {
            result = new NoConnectionError(error.getCause() != null ? error.getCause() : error);
        } else if (error.getCause() != null) {
            result = new VolleyError(error.getCause());
        } else {
            result = new VolleyError(error.getMessage());
        }
        return result;
    }
}
