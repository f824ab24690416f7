package com.netflix.mediaclient.ui.moderation

import androidx.annotation.StringRes

/**
 * What the moderation screen asks its host (SdkModerationActivity) to do.
 */
interface ModerationActionHandler {
    /** Checks the player's access again (after a warning was acknowledged). */
    fun checkPlayerAccess()

    /**
     * Leaves the screen. With [loadFallback] (a back press) the screen's task is only moved to the
     * background, so the game shows again while the moderation screen stays; without it the
     * screen is closed.
     */
    fun dismiss(loadFallback: Boolean)

    fun showToast(@StringRes messageResId: Int)

    /** Opens the community guidelines for the player [playerId] (null when unknown). */
    fun showCommunityGuidelines(playerId: String?)
}
