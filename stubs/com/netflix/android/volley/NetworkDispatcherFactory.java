package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the maker's Volley fork class of the same name: makes the dispatcher threads of a
 * {@link RequestQueue}.
 */
public abstract class NetworkDispatcherFactory {
    public abstract INetworkDispatcher create(BlockingQueue<Request> queue, Network network, Cache cache,
                                              ResponseDelivery mainThreadDelivery, String threadPoolName);
}
