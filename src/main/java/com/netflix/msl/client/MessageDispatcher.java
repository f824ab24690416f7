package com.netflix.msl.client;

import com.netflix.msl.client.appboot.AppbootRequest;
import com.netflix.msl.io.SystemMetrics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Dispatches appboot requests: it sends the request's message over the transport with a control that
 * runs on the given executor.
 */
public final class MessageDispatcher {
    /** @return the channel the reply comes on. */
    public Future<com.netflix.msl.a.hashCode.getMetrics> send(ExecutorService executor, AppbootRequest request,
                                                            SystemMetrics transport) {
        return new com.netflix.msl.a.hashCode(executor).diff(request.getMslContext(), request.getMessageContext(), transport);
    }
}
