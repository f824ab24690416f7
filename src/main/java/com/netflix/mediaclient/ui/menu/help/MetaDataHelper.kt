package com.netflix.mediaclient.ui.menu.help

import android.content.Context
import android.net.NetworkCapabilities
import android.os.StatFs
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthSupportMetadataKey
import com.netflix.nfgsdk.internal.graphql.data.type.Request

/**
 * The device facts sent with a help-page request: the active network's transport, and the free
 * and total bytes of the storage that holds the app's data.
 */
object MetaDataHelper {

    fun create(context: Context): Optional<List<Request>> {
        val storage = StatFs(context.filesDir.absolutePath)
        return Optional.present(
            listOf(
                Request(GrowthSupportMetadataKey.NETWORK_TYPE, networkType(context)),
                Request(GrowthSupportMetadataKey.FREE_SPACE, storage.availableBytes.toString()),
                Request(GrowthSupportMetadataKey.TOTAL_SPACE, storage.totalBytes.toString()),
            )
        )
    }

    /** NONE without an active network; otherwise the transport it runs over. */
    private fun networkType(context: Context): String {
        val capabilities = ConnectivityUtils.activeCapabilities(context) ?: return "NONE"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
