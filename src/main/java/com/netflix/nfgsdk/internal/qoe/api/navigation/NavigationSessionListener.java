package com.netflix.nfgsdk.internal.qoe.api.navigation;

import com.netflix.cl.model.TrackingInfo;

/**
 * A screen that navigation-level sessions are started for: it hands the tracking info that goes
 * with its sessions when the caller gives none.
 */
public interface NavigationSessionListener {
    TrackingInfo trackingInfo();
}
