package com.netflix.msl.i;

/**
 * Stand-in for the secure message layer's Base64 helper, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): binary data carried
 * as text in a reply.
 */
public final class CompositeMetrics {
    private CompositeMetrics() {
    }

    /** Decodes Base64 text. @throws IllegalArgumentException when the text is not Base64. */
    public static byte[] getMetric(String base64) {
        return codec.decode(base64);
    }

    /** Encodes as Base64 text. */
    public static String set(byte[] data) {
        return codec.encode(data);
    }

    private static volatile set codec = new set();

    /** Sets the Base64 codec the helper uses. */
    public static void set(set impl) {
        codec = impl;
    }
}
