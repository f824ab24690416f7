/*
 * Starts other screens or apps from a Context: a game, a title's details page, or a store listing,
 * each through a chain of fallbacks. openGame first tries an app deeplink tagged with the shared
 * metadata id and a source marker. It then tries the package's launch intent, then the store app,
 * and last the store's web page through openUrl. openTitleDeeplink and openGameDeeplink build
 * https view intents, while openGdp starts the details activity directly. Most launchers return
 * false when no activity can handle the request.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity

object DeeplinkLaunchUtils : LogTag("DeeplinkLaunchUtils") {

    /**
     * Returns false instead of throwing when no installed app handles the VIEW intent, so callers
     * can fall back to another route.
     */
    private fun openUrl(context: Context, url: String): Boolean {
        val editProfileIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            ContextCompat.startActivity(context, editProfileIntent, null)
            return true
        } catch (e: ActivityNotFoundException) {
            Log.error(logTag, "openUrl: fail to find activity to launch ${e.message}")
            return false
        }
    }

    @JvmStatic
    fun openGdp(
        context: Context,
        titleId: Int,
        sharedMetadataUuid: String?,
        trackingInfo: TrackingInfo
    ): Boolean {
        // Stays false when the context is not a NetflixActivity; each launch gets a fresh session
        // key generated for the "gdp" screen.
        var result = false
        (context as? NetflixActivity)?.let {
            val newSessionId = NetflixActivitySessionKeyGenerator.generate("gdp")
            GdpActivity.startGdpActivity(
                it,
                newSessionId,
                titleId,
                sharedMetadataUuid,
                trackingInfo
            )
            result = true
        }
        return result
    }

    private fun openInPlayStore(
        context: Context,
        packageName: String,
        sharedMetadataUuid: String?
    ): Boolean {
        // These extras carry the same source marker and shared metadata id that buildPlayStoreUrl
        // puts in its query.
        val intent: Intent = StoreUtils.createPlayStoreIntent(packageName)
            .putExtra("source", "game_sdk_android")
            .putExtra("sharedMetadataUuid", sharedMetadataUuid)

        try {
            ContextCompat.startActivity(context, intent, null)
            return true
        } catch (e: ActivityNotFoundException) {
            Log.error(logTag, "openInPlayStore: fail to find PlayStore to launch ${e.message}")
            // Without a store app, the same listing is opened as a web URL, and the result of that
            // attempt becomes the return value.
            return openUrl(context, buildPlayStoreUrl(packageName, sharedMetadataUuid))
        }
    }

    @JvmStatic
    fun buildPlayStoreUrl(packageName: String, sharedMetadataUuid: String?) =
        "https://play.google.com/store/apps/details?id=$packageName&source=game_sdk_android&sharedMetadataUuid=$sharedMetadataUuid"

    fun openGame(
        context: Context,
        packageName: String,
        sharedMetadataUuid: String?,
        deeplinkUrl: String?
    ) {
        val deeplinkUri = deeplinkUrl?.let {
            val builder = Uri.parse(it).buildUpon()
            (sharedMetadataUuid?.let { uuid -> builder.appendQueryParameter("sharedMetadataUuid", uuid) } ?: builder)
                .appendQueryParameter("source", "game_sdk_android")
                .build().toString()
        }
        // A null deeplink, or one no app can open, falls through to launching the installed
        // package directly.
        if (deeplinkUri != null && openUrl(context, deeplinkUri)) return

        // A null launch intent means the package is not installed or has no launcher entry, so the
        // store listing is shown instead.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            ContextCompat.startActivity(context, launchIntent, null)
        } else {
            openInPlayStore(context, packageName, sharedMetadataUuid)
        }
    }

    fun openTitleDeeplink(
        context: Context,
        titleId: Int,
        sharedMetadataUuid: String?,
        ueid: String
    ): Boolean {
        // Example: titleId 80 with uuid "u1" and ueid "e" yields path "title/80" with query
        // "sharedMetadataUuid=u1&ueid=e".
        val builder = Uri.Builder().scheme("https")
            .authority("www.netflix.com")
            .appendPath("title")
            .appendPath(titleId.toString())
        val intentToLaunchGdp = Intent(
            Intent.ACTION_VIEW,
            (sharedMetadataUuid?.let { builder.appendQueryParameter("sharedMetadataUuid", it) } ?: builder)
                .appendQueryParameter("ueid", ueid)
                .build()
        )
        try {
            ContextCompat.startActivity(context, intentToLaunchGdp, null)
            return true
        } catch (e: ActivityNotFoundException) {
            Log.error(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            return false
        }
    }

    fun openGameDeeplink(
        context: Context,
        titleId: Int,
        sharedMetadataUuid: String?,
        ueid: String
    ): Boolean {
        // Same URI shape as openTitleDeeplink, but under the "game" path segment.
        val builder = Uri.Builder().scheme("https")
            .authority("www.netflix.com")
            .appendPath("game")
            .appendPath(titleId.toString())
        val intentToLaunchGdp = Intent(
            Intent.ACTION_VIEW,
            (sharedMetadataUuid?.let { builder.appendQueryParameter("sharedMetadataUuid", it) } ?: builder)
                .appendQueryParameter("ueid", ueid)
                .build()
        )
        try {
            ContextCompat.startActivity(context, intentToLaunchGdp, null)
            return true
        } catch (e: ActivityNotFoundException) {
            Log.error(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            return false
        }
    }
}
