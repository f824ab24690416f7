package com.netflix.msl.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the secure message layer's URL connection, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): where the layer
 * writes a message and reads the reply. The SDK's {@code MslUrlConnection} implements it.
 */
public interface SystemMetrics {
    /** Tells the length, in bytes, of the message about to be written. */
    void diff(int length);

    /** Opens a connection to the URL. */
    CompositeMetrics putMetric() throws IOException;

    /** One open connection: the message goes to its output, the reply comes from its input. */
    interface CompositeMetrics {
        OutputStream diff() throws IOException;

        InputStream set() throws IOException;
    }
}
