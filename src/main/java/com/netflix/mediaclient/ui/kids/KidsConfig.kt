package com.netflix.mediaclient.ui.kids

/**
 * Whether the SDK's screens run in kids mode (the game is a kids game): the welcome step is then
 * an in-activity dialog and the discovery rows for members are left out.
 */
interface KidsConfig {
    fun isKidsModeEnabled(): Boolean
}
