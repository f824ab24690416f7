package com.netflix.msl.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the secure message layer's message output stream, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry): where a message
 * context writes its application data. In the plain envelope (see {@code MessageEnvelope}) the
 * bytes written, UTF-8 JSON text, become the message's payload once the stream is closed.
 */
public final class CompositeMetricsCollectorBuilder extends OutputStream {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private boolean closed;

    @Override
    public void write(int b) throws IOException {
        checkOpen();
        data.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        checkOpen();
        data.write(b, off, len);
    }

    @Override
    public void close() {
        closed = true;
    }

    /** True once the message context closed the stream. */
    public boolean isClosed() {
        return closed;
    }

    /** The application data written so far. */
    public byte[] toByteArray() {
        return data.toByteArray();
    }

    private void checkOpen() throws IOException {
        if (closed) {
            throw new IOException("Message output stream is closed");
        }
    }
}
