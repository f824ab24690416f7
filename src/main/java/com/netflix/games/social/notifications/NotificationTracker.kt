package com.netflix.games.social.notifications

import com.netflix.cl.model.AppView

/**
 * Reports the social popup notifications (see ClNotificationTracker): one shown, or one the player
 * selected, on the screen [AppView] with the notification's id and an optional detail.
 */
internal interface NotificationTracker {
    fun trackPresented(appView: AppView, id: String, detail: String?)

    fun trackSelected(appView: AppView, id: String, detail: String?)
}
