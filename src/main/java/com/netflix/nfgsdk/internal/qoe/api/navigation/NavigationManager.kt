package com.netflix.nfgsdk.internal.qoe.api.navigation

import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle

/**
 * The QoE navigation tracker: it starts and ends the navigation-level sessions of SDK screens and
 * follows their activities through the QoE lifecycle.
 */
internal interface NavigationManager : NavigationTracker, QoeLifecycle.Listener
