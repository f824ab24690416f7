/*
 * Contract for navigation logging: id-based navigation-level sessions that are stopped or
 * cancelled, plus named Navigate actions that are started and stopped.
 */
package com.netflix.nfgsdk.internal.qoe.impl.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;

/**
 * startNavigationLevelSession returns a primitive long, while stop and cancel take a boxed Long.
 */
public interface NavigationSessionTracker {
    Session getExclusiveSession(String type);

    long startNavigationLevelSession(AppView appView, TrackingInfo trackingInfo);
    void stopNavigateAction();
    void stopNavigationLevelSession(Long sessionId);
    void startNavigateAction(AppView button, CommandValue command, TrackingInfo trackingInfo);
    void cancelNavigationLevelSession(Long sessionId);
}
