package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Stand-in for the maker's Volley fork class of the same name: a dispatcher thread that takes
 * requests from the queue and runs them over the network, through
 * {@link com.android.volley.NetworkDispatcher} of Volley 1.2.1.
 */
public class NetworkDispatcher extends com.android.volley.NetworkDispatcher implements INetworkDispatcher {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NetworkDispatcher(BlockingQueue<Request> queue, Network network, Cache cache,
                             ResponseDelivery delivery, String threadPoolName) {
        super((BlockingQueue) queue, network, cache, delivery);
        setName(threadPoolName + "-" + getId());
    }
}
