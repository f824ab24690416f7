/*
 * Shows a floating game-menu button over an activity in one of four screen corners and routes
 * clicks on it to the caller's callback and a player-gate dialog. show() picks the animation and
 * gravity and stores the user agent, then defers to the base popup's show; updateContentView
 * builds a left- or right-aligned button view only when that agent's user is logged in, wiring the
 * click listener and the welcome text. The companion's shouldShowWelcome flag is shared by every
 * instance, so the welcome text appears on the first update only, until reset() sets it back.
 * dismiss() clears the click listener first.
 */
package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonView
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonViewLeftAligned
import com.netflix.mediaclient.ui.game.menubutton.view.GameMenuButtonViewRightAligned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class GameMenuButtonPopupWindow(
    context: Context,
    val coroutineScope: CoroutineScope,
    val onShowPopupDialog: () -> Unit,
    val onMenuButtonClicked: () -> Unit,
) : NetflixPopupWindow(context) {
    private var userAgent: UserAgent? = null

    /**
     * Animation style applied when show() is called with animate true; each subclass supplies its
     * own.
     */
    abstract val menuAccessAnimatedStyle: Int

    override fun dismiss() {
        (contentView as? GameMenuButtonView)?.setOnClickListener(null)
        super.dismiss()
    }

    val isHeaderTextShowing: Boolean
        get() = (contentView as? GameMenuButtonView)?.isHeaderTextVisible ?: false

    companion object {
        /**
         * Shared across all instances; it turns false after the first content update posts
         * disableWelcome, so later popups skip the welcome animation.
         */
        private var shouldShowWelcome = true

        fun reset() {
            shouldShowWelcome = true
        }

        private fun disableWelcome() {
            shouldShowWelcome = false
        }

        /**
         * Runs the caller's callback synchronously, then launches the gate check in coroutineScope
         * with a newly generated session key on every click.
         */
        private fun onMenuButtonClick(self: GameMenuButtonPopupWindow, view: View) {
            self.onMenuButtonClicked()
            self.coroutineScope.launch {
                PlayerGateDialogActivity.showIfConfigured(
                    view.context,
                    PlayerGateLocation.IN_GAME_MENU,
                    netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(
                        "inGameMenuParentalGateActivity"
                    )
                )
            }
        }
    }

    fun show(userAgent: UserAgent?, activity: Activity, location: Location, animate: Boolean) {
        if (animate) {
            animationStyle = menuAccessAnimatedStyle
        } else {
            // A style of 0 gives the window no enter or exit animation.
            animationStyle = 0
        }
        this.userAgent = userAgent
        // Maps the game location to gravity; for example, BottomLeft gives BOTTOM or LEFT, which
        // later selects the left-aligned view in updateContentView.
        val gravity = when (location) {
            Location.TopRight -> Gravity.TOP or Gravity.RIGHT
            Location.BottomRight -> Gravity.BOTTOM or Gravity.RIGHT
            Location.BottomLeft -> Gravity.BOTTOM or Gravity.LEFT
            Location.TopLeft -> Gravity.TOP or Gravity.LEFT
        }
        show(activity, gravity)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // onShowPopupDialog fires only once a content view exists, which requires
        // updateContentView to have built one for a logged-in user.
        if (contentView != null) {
            onShowPopupDialog()
        }
    }

    override fun updateContentView(context: Context) {
        // Nothing is built or changed when userAgent is null or logged out; an existing
        // contentView is reused, so its alignment is fixed when it is first created.
        userAgent?.takeIf { it.isUserLoggedIn() }?.let { agent ->
            contentView = contentView ?: when {
                (popupWindowLocation.gravity and Gravity.LEFT) == Gravity.LEFT -> {
                    GameMenuButtonViewLeftAligned(context)
                }
                else -> {
                    GameMenuButtonViewRightAligned(context)
                }
            }
            (contentView as GameMenuButtonView).apply {
                setOnClickListener { onMenuButtonClick(this@GameMenuButtonPopupWindow, it) }
                this.userAgent = agent
                if (shouldShowWelcome) {
                    showAnimateWelcomeText()
                }
                // Posted to the view's queue, so the flag clears after this update has already
                // shown the welcome; any later update, from this or another instance, skips it.
                post { disableWelcome() }
            }
        }
    }
}
