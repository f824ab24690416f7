/*
 * Ends the render navigation session when the context is a NetflixActivity; any other context does
 * nothing.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation

import android.content.Context
import com.netflix.mediaclient.ui.NetflixActivity

internal fun endRenderSession(context: Context, reason: RenderCompletionReason) {
    (context as? NetflixActivity)?.endRenderNavigationLevelSession(reason)
}
