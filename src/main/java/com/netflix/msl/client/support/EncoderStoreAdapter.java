package com.netflix.msl.client.support;

/**
 * Debug context of the client's messages: it holds the encoder factory the headers it watches are
 * encoded with; the plain envelope asks nothing of it.
 */
public final class EncoderStoreAdapter implements com.netflix.msl.a.setIsValid {
    private final com.netflix.msl.io.hashCode encoderFactory;

    public EncoderStoreAdapter(com.netflix.msl.io.hashCode encoderFactory) {
        this.encoderFactory = encoderFactory;
    }

    public com.netflix.msl.io.hashCode getEncoderFactory() {
        return encoderFactory;
    }
}
