package com.netflix.msl.i;

import java.util.Base64;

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
        return Base64.getDecoder().decode(base64);
    }
}
