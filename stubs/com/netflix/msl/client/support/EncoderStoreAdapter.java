// Stand-in for the message-layer client's debug context of its messages (the client's core is the
// maker's and is not served by any registry): it holds the encoder factory the headers it watches
// are encoded with; the plain envelope asks nothing of it.
package com.netflix.msl.client.support;

public final class EncoderStoreAdapter implements com.netflix.msl.a.setIsValid {
    private final com.netflix.msl.io.hashCode encoderFactory;

    public EncoderStoreAdapter(com.netflix.msl.io.hashCode encoderFactory) {
        this.encoderFactory = encoderFactory;
    }

    public com.netflix.msl.io.hashCode getEncoderFactory() {
        return encoderFactory;
    }
}
