package com.netflix.mediaclient.service.deviceauth

import java.net.URL

/**
 * Gives the GraphQL endpoint that the device's authenticated data requests go to.
 */
interface DeviceAuthProvider {
    fun endpoint(): URL
}
