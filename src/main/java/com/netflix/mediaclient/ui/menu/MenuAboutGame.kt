package com.netflix.mediaclient.ui.menu

/**
 * What the menu's "about" panel shows: the device [esn], the SDK's [sdkVersion], the
 * [messagingOnboardingInfo] settings line and the game app's [gameVersion] and [gameBuildVersion]
 * (the build version may be missing).
 */
data class MenuAboutGame(
    val esn: String,
    val sdkVersion: String,
    val messagingOnboardingInfo: String,
    val gameVersion: String,
    val gameBuildVersion: String?,
)
