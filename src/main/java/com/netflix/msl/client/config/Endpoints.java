package com.netflix.msl.client.config;

/** The endpoints a message can go to. The SDK's code only names the endpoint type. */
public final class Endpoints {
    private Endpoints() {
    }

    /** One endpoint a message can be sent to (primary or fallback). */
    public static final class Endpoint {
        private Endpoint() {
        }
    }
}
