package com.netflix.mediaclient.service.network

import android.content.Context
import com.android.volley.toolbox.BaseHttpStack
import com.netflix.android.volley.toolbox.BasicNetwork

/**
 * The network of the agent's data request queue: runs each request over [httpStack] (the MSL
 * stack). The debug speed limit stored for [context] applies from the moment it is created.
 */
class NetflixNetwork(context: Context, httpStack: BaseHttpStack) : BasicNetwork(httpStack) {
    init {
        com.netflix.mediaclient.net.speed.NetworkSpeedControl.applyNetworkSpeed(context)
    }
}
