package com.netflix.msl.client.request;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.RequestConfig;
import com.netflix.msl.client.http.MslUrlConnection;
import com.netflix.msl.client.util.MslUtils;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

/**
 * Sends one request of a request configuration: an empty message as the configuration's entity, for
 * the user, through the client's control, and waits for the reply.
 */
public final class DiskBasedMetricsExecutor {
    private final MslClient client;

    public DiskBasedMetricsExecutor(MslClient client) {
        this.client = client;
    }

    /**
     * Sends the request of {@code request} for {@code userId}, the user authenticated by
     * {@code userAuth} (may be null), and waits for the reply.
     *
     * @throws MslErrorException when the reply is an error.
     */
    public void execute(RequestConfig request, String userId, com.netflix.msl.j.getMetric userAuth)
            throws MslErrorException, IOException, MslException {
        final URL url = client.getPlatform().getNetworkProvider().getGroovyApiUri("/msl");
        final com.netflix.msl.a.getMetrics messageContext = client.createMessageContext(new byte[0], userId, userAuth,
                null, false, false);
        final MslClient.PendingRequest pending = new MslClient.PendingRequest();
        pending.connection = new MslUrlConnection(client.getPlatform(), client.getHeaderListener(), url, null);
        pending.channel = client.getControl().diff(request.getContext(), messageContext, pending.connection);
        try {
            final com.netflix.msl.a.hashCode.getMetrics channel = pending.channel.get();
            final com.netflix.msl.a.diff error = channel.getMetric.putMetric();
            if (error != null) {
                throw new MslErrorException(error);
            }
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof MslException) throw (MslException) cause;
            if (cause instanceof IOException) throw (IOException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IOException(cause);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            MslUtils.release(pending);
        }
    }
}
