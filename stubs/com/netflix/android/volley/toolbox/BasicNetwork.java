package com.netflix.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.netflix.android.volley.Network;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the maker's Volley fork class of the same name: runs requests over an HTTP stack
 * through {@link com.android.volley.toolbox.BasicNetwork} of Volley 1.2.1. When network speed
 * control is on, response bodies are read through a {@link ControlledInputStream}.
 */
public class BasicNetwork extends com.android.volley.toolbox.BasicNetwork implements Network {
    private static volatile boolean controlNetworkSpeed;

    public BasicNetwork(final BaseHttpStack httpStack) {
        super(new BaseHttpStack() {
            @Override
            public HttpResponse executeRequest(com.android.volley.Request<?> request, Map<String, String> additionalHeaders)
                    throws IOException, AuthFailureError {
                final HttpResponse response = httpStack.executeRequest(request, additionalHeaders);
                if (!controlNetworkSpeed || response.getContent() == null) {
                    return response;
                }
                return new HttpResponse(response.getStatusCode(), response.getHeaders(),
                        response.getContentLength(), new ControlledInputStream(response.getContent()));
            }
        });
    }

    public static void setControlNetworkSpeed(boolean enabled) {
        controlNetworkSpeed = enabled;
    }
}
