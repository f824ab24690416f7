package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.service.logging.LoggingConfigFactory
import com.netflix.mediaclient.util.EndpointUtils
import java.net.URL

/**
 * The backend endpoints the SDK talks to: GraphQL (through MSL), appboot and client logging.
 * They all hang off one backend base URL, read from the setting [BACKEND_URL_SETTING]: first as a
 * system property, then as meta-data of the host app's manifest `<application>`. No address is
 * built in; without the setting the first endpoint lookup fails.
 */
class ApiEndpointRegistry(private val context: Context) : DeviceAuthProvider {

    /** Read once, on the first endpoint lookup. */
    private val backendUrl: String by lazy { getBackendUrl(context) }

    /** The GraphQL endpoint. */
    override fun endpoint(): URL = getApiUrl(GRAPHQL_PATH)

    /** [path] (starting with "/") under the backend base URL. */
    fun getApiUrl(path: String): URL = URL(backendUrl.trimEnd('/') + path)

    /** The appboot endpoint for the device's ESN prefix [deviceFriendlyName]. */
    fun getAppbootUrl(deviceFriendlyName: String): URL = getApiUrl("$APPBOOT_PATH/$deviceFriendlyName")

    /** The client logging endpoint; the same for every device name. */
    fun getClientLoggingUrl(deviceFriendlyName: String): String = getApiUrl(LOGGING_PATH).toExternalForm()

    companion object {
        /** Name of the setting holding the backend base URL, e.g. `http://127.0.0.1:8080`. */
        const val BACKEND_URL_SETTING = "com.netflix.nfgsdk.backendUrl"

        const val GRAPHQL_PATH = "/graphql"
        const val APPBOOT_PATH = "/appboot"
        const val LOGGING_PATH = "/log/androidgame/cl/2"

        /**
         * The backend base URL from the system property or the manifest meta-data
         * [BACKEND_URL_SETTING]; throws IllegalStateException when neither is set.
         */
        @JvmStatic
        fun getBackendUrl(context: Context): String {
            return LoggingConfigFactory.setting(context, BACKEND_URL_SETTING)
                ?: throw IllegalStateException(
                    "No backend URL: set the system property or manifest meta-data $BACKEND_URL_SETTING",
                )
        }

        /** Test keys for any stack but production. */
        @JvmStatic
        fun getDeviceAuthMode(context: Context): DeviceAuthMode =
            if (EndpointUtils.getEdgeStack(context) == EdgeStack.PROD) DeviceAuthMode.PROD else DeviceAuthMode.TEST
    }
}
