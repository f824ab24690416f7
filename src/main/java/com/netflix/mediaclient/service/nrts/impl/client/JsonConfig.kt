/*
 * Builds kotlinx Json instances that write default-valued properties, leave out null properties
 * and produce compact single-line output.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
    private fun JsonBuilder.configure() {
        encodeDefaults = true
        prettyPrint = false
        explicitNulls = false
    }

    @JvmStatic
    fun json() = Json {
        configure()
    }
}
