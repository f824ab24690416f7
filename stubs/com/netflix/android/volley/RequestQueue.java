package com.netflix.android.volley;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's Volley fork class of the same name: a request queue whose dispatcher
 * threads come from a {@link NetworkDispatcherFactory} and carry the queue's thread pool name.
 * Requests go straight to the network queue (the fork's callers only pass a no-op cache); each
 * dispatcher runs them through Volley 1.2.1's dispatch code.
 */
public class RequestQueue {
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    @SuppressWarnings("rawtypes")
    private final PriorityBlockingQueue<Request> networkQueue = new PriorityBlockingQueue<>();
    private final Cache cache;
    private final Network network;
    private final ResponseDelivery delivery;
    private final String threadPoolName;
    private final NetworkDispatcherFactory dispatcherFactory;
    private final INetworkDispatcher[] dispatchers;

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery,
                        String threadPoolName, NetworkDispatcherFactory dispatcherFactory) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.threadPoolName = threadPoolName;
        this.dispatcherFactory = dispatcherFactory;
        this.dispatchers = new INetworkDispatcher[threadPoolSize];
    }

    /** Starts the dispatchers, stopping any that run already. */
    public void start() {
        stop();
        for (int i = 0; i < dispatchers.length; i++) {
            final INetworkDispatcher dispatcher =
                    dispatcherFactory.create(networkQueue, network, cache, delivery, threadPoolName);
            dispatchers[i] = dispatcher;
            dispatcher.start();
        }
    }

    /** Stops the dispatchers; requests still queued stay queued. */
    public void stop() {
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].quit();
                dispatchers[i] = null;
            }
        }
    }

    /** Queues a request for dispatch and returns it. */
    public <T> Request<T> add(Request<T> request) {
        request.setSequence(sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        networkQueue.add(request);
        return request;
    }
}
