package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity
import android.graphics.Rect
import com.netflix.games.player.access.Location

/**
 * Where the game menu button stands over an activity, so that SDK popups keep clear of it: its
 * rectangle on screen (empty when not shown), its screen corner (null when not shown), and whether
 * its welcome message is showing.
 */
interface GameMenuButtonInfoProvider {
    fun getRectOnScreen(activity: Activity): Rect

    fun getLocation(activity: Activity): Location?

    fun isWelcomeMessageShowing(activity: Activity): Boolean
}
