package com.netflix.android.volley.toolbox;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the maker's Volley fork class of the same name: an input stream that reads no
 * faster than the speed set for the whole process (debug network speed control). A speed of zero
 * or less means no limit.
 */
public class ControlledInputStream extends FilterInputStream {
    private static volatile long networkSpeedInBitsPerSecond;
    private final long startNanos = System.nanoTime();
    private long bytesRead;

    public ControlledInputStream(InputStream in) {
        super(in);
    }

    public static void setNetworkSpeedInBitsPerSecond(long bitsPerSecond) {
        networkSpeedInBitsPerSecond = bitsPerSecond;
    }

    @Override
    public int read() throws IOException {
        final int b = super.read();
        if (b >= 0) {
            throttle(1);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        final int n = super.read(buffer, offset, count);
        if (n > 0) {
            throttle(n);
        }
        return n;
    }

    /** Sleeps until the bytes read so far fit the set speed. */
    private void throttle(int count) throws IOException {
        bytesRead += count;
        final long speed = networkSpeedInBitsPerSecond;
        if (speed <= 0) {
            return;
        }
        final long dueNanos = bytesRead * 8L * 1_000_000_000L / speed;
        final long waitMs = (dueNanos - (System.nanoTime() - startNanos)) / 1_000_000L;
        if (waitMs > 0) {
            try {
                Thread.sleep(waitMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
    }
}
