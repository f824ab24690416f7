package com.netflix.msl.client.config;

/**
 * Stand-in for the message-layer client's endpoint configuration (the client's core is the
 * maker's and is not served by any registry): the endpoints a message can go to. The SDK's code
 * only names the endpoint type.
 */
public final class Endpoints {
    private Endpoints() {
    }

    /** One endpoint a message can be sent to (primary or fallback). */
    public static final class Endpoint {
        private Endpoint() {
        }
    }
}
