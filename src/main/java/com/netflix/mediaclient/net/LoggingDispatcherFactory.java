/*
 * Supplies the network dispatchers for request queues built by DefaultConnectionFactory. Each
 * dispatcher is Volley's standard NetworkDispatcher, and the only added behavior is a debug log
 * line naming the thread pool.
 */
package com.netflix.mediaclient.net;

import android.content.Context;

import com.netflix.android.volley.Cache;
import com.netflix.android.volley.INetworkDispatcher;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkDispatcher;
import com.netflix.android.volley.NetworkDispatcherFactory;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.ResponseDelivery;
import com.netflix.mediaclient.Log;

import java.util.concurrent.BlockingQueue;

public final class LoggingDispatcherFactory extends NetworkDispatcherFactory {
    private final Context context;
    private final boolean enabled;

    public LoggingDispatcherFactory(Context appContext, boolean enabled) {
        this.context = appContext;
        this.enabled = enabled;
    }

    @Override
    public final INetworkDispatcher create(BlockingQueue<Request> queue, Network network, Cache cache, ResponseDelivery mainThreadDelivery, String threadPoolName) {
        Log.debug("nf_network", "creating NetworkDispatcher thread for %s", threadPoolName);
        return new NetworkDispatcher(queue, network, cache, mainThreadDelivery, threadPoolName);
    }
}
