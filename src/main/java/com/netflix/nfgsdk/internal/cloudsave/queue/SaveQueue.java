package com.netflix.nfgsdk.internal.cloudsave.queue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * enqueue suspends through its Continuation. Its returned Object is either Unit or the suspension
 * marker.
 */
public interface SaveQueue {
    /**
     * Adds a save operation to the queue.
     *
     * @param key The identifier for the save object.
     * @param saveJson The object to be saved.
     */
    Object enqueue(String key, String saveJson, Continuation<? super Unit> continuation);
}
