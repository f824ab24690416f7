/*
 * Suspending extension on a LiveDataScope of nullable MenuAboutGame whose body just calls
 * getFakeMenuABoutGame.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.lifecycle.LiveDataScope

import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.getFakeMenuABoutGame

suspend fun LiveDataScope<MenuAboutGame?>.bottomMenuSocialPreview() {
    getFakeMenuABoutGame()
}
