/*
 * Fans each EventCollector call out to every registered collector in insertion order, holding the
 * list's own lock, so adding and iterating from different threads do not interleave.
 */
package com.netflix.mediaclient.service.websocket

import java.util.ArrayList
import java.util.Collections

class CompositeEventCollector : EventCollector {
    /**
     * Iterating a synchronizedList requires holding its lock, hence the explicit synchronized
     * blocks. With no collectors, hasPending is false and flush and collect do nothing. A
     * collector added twice is called twice.
     */
    private val collectors = Collections.synchronizedList(ArrayList<EventCollector>())

    override fun flush() {
        synchronized(collectors) {
            for (metric in collectors) {
                metric.flush()
            }
        }
    }

    fun add(metric: EventCollector) {
        synchronized(collectors) {
            collectors.add(metric)
        }
    }

    override fun hasPending(): Boolean {
        synchronized(collectors) {
            return collectors.any { c -> c.hasPending() }
        }
    }

    override fun hasPending(clId: String): Boolean {
        synchronized(collectors) {
            return collectors.any { c -> c.hasPending(clId) }
        }
    }

    override fun collect(action: WebSocketService.Action) {
        synchronized(collectors) {
            for (metric in collectors) {
                metric.collect(action)
            }
        }
    }
}
