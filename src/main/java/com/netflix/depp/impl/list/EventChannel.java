package com.netflix.depp.impl.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * A simple event channel.
 */
public interface EventChannel {
    /**
     * Sends an event to the subscribers.
     */
    public abstract Object send(Object obj, Continuation<? super Unit> continuation);

    /**
     * Returns a [SharedFlow] that emits the events sent to this channel.
     */
    public abstract SharedFlow<Object> events();
}
