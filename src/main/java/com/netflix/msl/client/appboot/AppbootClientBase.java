/*
 * Base for appboot clients: it keeps the MslClient for subclasses and offers one blocking helper
 * that turns a pending appboot reply into its body bytes. A subclass first sends the request,
 * which yields a MslClient.PendingResponse, then calls awaitResponse. That call blocks the calling
 * thread until the reply's future completes.
 */
package com.netflix.msl.client.appboot;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.http.ResponseData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

/** Base of the appboot client: it holds the client and waits for an appboot reply. */
public abstract class AppbootClientBase {
    protected final MslClient client;

    protected AppbootClientBase(MslClient client) {
        this.client = client;
    }

    /**
     * Waits for the reply of {@code pending} and reads its body.
     *
     * @throws MslErrorException when the reply is an error.
     */
    protected final ResponseData awaitResponse(MslClient.PendingResponse pending)
            throws MslException, MslErrorException, IOException {
        final com.netflix.msl.a.createMetrics reply;
        try {
            // Blocks with no timeout until the send task finishes.
            reply = pending.result.get().getMetric;
        } catch (ExecutionException e) {
            // Unwraps the task's failure so callers see the original exception. A cause that is
            // not an MslException, IOException or RuntimeException, including an Error, is wrapped
            // in an IOException.
            final Throwable cause = e.getCause();
            if (cause instanceof MslException) throw (MslException) cause;
            if (cause instanceof IOException) throw (IOException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IOException(cause);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting to IOException, so code further up the
            // stack can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        // An error in the reply is raised before any of the body is read.
        final com.netflix.msl.a.diff error = reply.putMetric();
        if (error != null) {
            throw new MslErrorException(error);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 16384-byte chunks until read returns -1. For example, a 40000-byte body takes
        // reads of 16384, 16384 and 7232 bytes, then one read returning -1.
        final byte[] buffer = new byte[16384];
        int read;
        while ((read = reply.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // The result always has an empty header map; no headers are copied from the reply.
        return new ResponseData(out.toByteArray(), Collections.emptyMap());
    }
}
