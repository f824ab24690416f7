package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents for the app store page of a package and for the Netflix app.
 */
object StoreUtils {
    private const val NETFLIX_APP_PACKAGE = "com.netflix.mediaclient"

    /**
     * The store app's page for [packageName] (market scheme); it may resolve to no activity.
     */
    @JvmStatic
    fun createPlayStoreIntent(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))

    /**
     * The store app's page for [packageName], else its web page when no store app is installed;
     * null when neither can be opened on this device.
     */
    @JvmStatic
    fun createStoreIntent(context: Context, packageName: String): Intent? {
        val pm = context.packageManager
        val storeIntent = createPlayStoreIntent(packageName)
        if (storeIntent.resolveActivity(pm) != null) {
            return storeIntent
        }
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
        )
        return if (webIntent.resolveActivity(pm) != null) webIntent else null
    }

    /**
     * True when the Netflix app is installed and has a launcher activity.
     */
    @JvmStatic
    fun canOpenNetflixApp(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(NETFLIX_APP_PACKAGE) != null

    /**
     * Opens the Netflix app at its launcher activity, in a new task.
     */
    @JvmStatic
    fun createNetflixAppIntent(): Intent =
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(NETFLIX_APP_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
