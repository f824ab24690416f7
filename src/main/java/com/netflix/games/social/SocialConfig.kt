package com.netflix.games.social

/**
 * The social settings the menu and the social screens read.
 */
object SocialConfig {

    /**
     * True when friends, blocked players and online visibility open in the social web view rather
     * than in the native activities; the same answer as [SocialUtil.isWebviewExperience].
     */
    fun isWebViewEnabled(): Boolean = SocialUtil.isWebviewExperience()

    /** Options a host hands to the social screens (none are read yet). */
    class Options
}
