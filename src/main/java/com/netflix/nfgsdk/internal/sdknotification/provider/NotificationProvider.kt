package com.netflix.nfgsdk.internal.sdknotification.provider

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of SDK popup notifications (achievements, friend requests). Each shown notification has
 * a key: the provider builds its view (null when it has nothing to show), is told once it was shown
 * (notifyIfChanged), when it was tapped (open) and when it went away (dismiss). observeChanges()
 * signals when there may be something new to show.
 */
interface NotificationProvider {
    suspend fun dismiss(key: String)

    suspend fun buildNotification(context: Context, key: String): NotificationsView?

    suspend fun notifyIfChanged(key: String)

    fun observeChanges(): Flow<Unit>

    fun open(context: Context, key: String)
}
