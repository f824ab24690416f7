/*
 * A popup window whose content is a NotificationStack over a ClippingFrameLayout. showAchievements
 * shows the window on the activity first, then suspends while the stack plays one notification.
 * dismiss also empties the container, so the next show starts with no leftover views.
 */
package com.netflix.nfgsdk.internal.achievements.ui.notification.popup

import android.app.Activity
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.common.NetflixPopupWindow

class AchievementPopup(context: Context) : NetflixPopupWindow(context) {
    private val stack = NotificationStack(ClippingFrameLayout(context))

    override fun dismiss() {
        super.dismiss()
        stack.clear()
    }

    override fun updateContentView(context: Context) {
        // Sets the stack's container as the content only once, and later calls keep that same
        // view.
        if (contentView == null) {
            contentView = stack.container
        }
    }

    /**
     * Suspend until the play notification animation finishes. Cancellation of the coroutine will
     * immediately stop the animation.
     */
    suspend fun showAchievements(
        activity: Activity,
        achievements: List<Achievement>,
        onClick: (achievements: List<Achievement>) -> (Unit),
        onShown: (achievements: List<Achievement>) -> (Unit),
    ) {
        show(activity)
        stack.show(achievements, onClick, onShown)
    }
}
