package com.netflix.nfgsdk.internal.sdknotification.plugin

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import kotlinx.coroutines.flow.Flow

/**
 * A [NotificationProvider] under the social popups' names: the view for a key ([createView]), its
 * showing ([onShown]), tap ([onClicked]) and dismissal ([onDismissed]), and the change signal
 * ([updates]).
 */
internal interface NotificationPlugin : NotificationProvider {
    suspend fun onDismissed(key: String)

    suspend fun createView(context: Context, key: String): NotificationsView?

    suspend fun onShown(key: String)

    fun updates(): Flow<Unit>

    fun onClicked(context: Context, key: String)

    override suspend fun dismiss(key: String) = onDismissed(key)

    override suspend fun buildNotification(context: Context, key: String): NotificationsView? = createView(context, key)

    override suspend fun notifyIfChanged(key: String) = onShown(key)

    override fun observeChanges(): Flow<Unit> = updates()

    override fun open(context: Context, key: String) = onClicked(context, key)
}
