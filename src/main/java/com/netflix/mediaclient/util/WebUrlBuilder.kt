package com.netflix.mediaclient.util

import android.net.Uri

/**
 * Builds the URL of a web page opened from the SDK (e.g. community guidelines): the common
 * parameters of [ProcFileReader.buildUrl], the game id from [clientParam] and the device form
 * factor from [deviceParam]. A null parameter is left out.
 */
object WebUrlBuilder {

    fun buildUrl(baseUrl: String, clientParam: String? = null, deviceParam: String? = null): String {
        val builder = Uri.parse(ProcFileReader.buildUrl(baseUrl, gameId = clientParam)).buildUpon()
        if (deviceParam != null) {
            builder.appendQueryParameter("formfactor", deviceParam)
        }
        return builder.build().toString()
    }
}
