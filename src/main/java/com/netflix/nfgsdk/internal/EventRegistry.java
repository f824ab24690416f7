/*
 * Lets callers add and remove handlers that receive UI and player events.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.player.access.EventHandler;

public interface EventRegistry {
    void addEventHandler(EventHandler eventHandler);

    void removeEventHandler(EventHandler eventHandler);
}
