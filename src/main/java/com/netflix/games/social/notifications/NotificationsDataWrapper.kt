/*
 * Groups a count, an AppView, an optional handle, a description and the source notification list
 * into one value.
 */
package com.netflix.games.social.notifications

import com.netflix.cl.model.AppView

internal data class NotificationsDataWrapper(
    val size: Int,
    val appView: AppView,
    val handle: String?,
    val description: String,
    val originalData: List<SocialNotificationData>,
)
