package com.netflix.msl.a;

/**
 * Stand-in for the secure message layer's control, under the name the SDK's own code calls it by
 * (the layer's core is the maker's and is not served by any registry). It holds only the channel
 * a sent message gives back; sending itself waits on the SDK's message context (see the README).
 */
public final class hashCode {
    private hashCode() {
    }

    /** The channel of one sent message: the reply read from the connection. */
    public static final class getMetrics {
        /** The reply. */
        public final createMetrics getMetric;

        public getMetrics(createMetrics reply) {
            this.getMetric = reply;
        }
    }
}
