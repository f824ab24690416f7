/*
 * Declares bridge callbacks with empty default bodies, so implementers override only those they
 * need.
 */
package com.netflix.games.social.ui.webview

interface WebBridgeCallbacks {
    fun onLatestDiff(diffData: DiffData) { }
    fun onBuild(buildData: BuildData) { }
}
