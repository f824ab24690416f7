/*
 * Marks an AppView active or cleared, recording an event type and message with each change.
 */
package com.netflix.games.social.tracking;

import com.netflix.cl.model.AppView;

public interface AppViewTracker
{
    void activateView(AppView appView, String eventType, String message);

    void clearView(AppView appView, String eventType, String message);
}
