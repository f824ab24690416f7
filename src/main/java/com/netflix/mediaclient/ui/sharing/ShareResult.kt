package com.netflix.mediaclient.ui.sharing

/**
 * How the share sheet ended.
 */
sealed class ShareResult {
    /** The player shared with the app of [targetPackageName]. */
    data class Shared(val targetPackageName: String) : ShareResult()

    /** The player copied the text to the clipboard. */
    data object Copied : ShareResult()

    /** The player closed the share sheet without sharing. */
    data object Cancelled : ShareResult()
}
