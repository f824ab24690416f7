package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * Told once when a render (for example an image load) ends, with how it ended.
 */
fun interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}
