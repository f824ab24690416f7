package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Menu button window placed at the bottom edge of the screen (BottomLeft and
 * BottomRight); it slides in and out from that edge.
 * [closeCallback] runs each time the window is shown with content, [signOutCallback] when the
 * button is clicked.
 */
class GameMenuButtonPopupWindowBottomAligned(
    activity: Activity,
    coroutineScope: CoroutineScope,
    closeCallback: () -> Unit,
    signOutCallback: () -> Unit,
) : GameMenuButtonPopupWindow(activity, coroutineScope, closeCallback, signOutCallback) {
    override val menuAccessAnimatedStyle: Int = R.style.GameMenuButtonBottomAnimation
}
