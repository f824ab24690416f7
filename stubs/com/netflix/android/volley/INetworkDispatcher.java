package com.netflix.android.volley;

/**
 * Stand-in for the maker's Volley fork interface of the same name: one network dispatcher thread
 * of a request queue.
 */
public interface INetworkDispatcher {
    void start();

    void quit();
}
