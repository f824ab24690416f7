package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.LiveDataScope

/**
 * Emits the about-game values the menu's previews show (no device or game behind them).
 */
suspend fun LiveDataScope<MenuAboutGame?>.getFakeMenuABoutGame() {
    emit(
        MenuAboutGame(
            esn = "123456789",
            sdkVersion = "123456789",
            messagingOnboardingInfo = "messaging_easy_mode:true",
            gameVersion = "ngp-8.0.0.1.1234.main.debug",
            gameBuildVersion = "3200",
        )
    )
}
