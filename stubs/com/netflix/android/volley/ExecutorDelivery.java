package com.netflix.android.volley;

import android.os.Handler;

/**
 * Stand-in for the maker's Volley fork class of the same name: delivers responses on the given
 * handler's thread, through {@link com.android.volley.ExecutorDelivery} of Volley 1.2.1.
 */
public class ExecutorDelivery extends com.android.volley.ExecutorDelivery implements ResponseDelivery {
    public ExecutorDelivery(Handler handler) {
        super(handler);
    }
}
