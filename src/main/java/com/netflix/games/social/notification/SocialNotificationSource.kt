package com.netflix.games.social.notification

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.notifications.BatchedSocialNotificationView
import com.netflix.games.social.notifications.ClNotificationTracker
import com.netflix.games.social.notifications.NotificationTracker
import com.netflix.games.social.notifications.NotificationType
import com.netflix.games.social.notifications.NotificationsDataWrapper
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.notifications.SocialNotificationView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The friend-request popups: every social event on [events] that [filter] keeps is queued; a popup
 * shows the queued incoming requests (first) or else the queued accepted requests, one sender by
 * name and avatar, several as one counted line. Shown and tapped popups are reported to [tracker].
 */
internal class SocialNotificationSource(
    private val events: Flow<SocialNotificationData>,
    private val filter: DefaultSocialNotificationFilter,
    private val tracker: NotificationTracker = ClNotificationTracker(),
) : NotificationProvider {
    private val queued = mutableListOf<SocialNotificationData>()

    // What each popup shows, by the popup's key, until it is dismissed.
    private val shown = ConcurrentHashMap<String, NotificationsDataWrapper>()

    override suspend fun dismiss(key: String) {
        shown.remove(key)
    }

    override suspend fun buildNotification(context: Context, key: String): NotificationsView? {
        // Each event queues this source once more, so the accepted requests left behind by an
        // incoming-requests popup get a popup of their own.
        val batch = take(NotificationType.INCOMING_INVITE).ifEmpty { take(NotificationType.OUTGOING_INVITE_ACCEPTED) }
        if (batch.isEmpty()) return null
        val type = batch[0].notificationType
        val title = titleFor(context, type, batch.size)
        val single = batch.singleOrNull()?.socialPlayer
        shown[key] = NotificationsDataWrapper(batch.size, appViewFor(type), single?.handle, title, batch)
        return if (single != null) {
            SocialNotificationView(context).apply {
                avatarUrl = single.avatarUrl
                body = single.handle
                this.title = title
            }
        } else {
            BatchedSocialNotificationView(context).apply { body = title }
        }
    }

    override suspend fun notifyIfChanged(key: String) {
        val meta = shown[key] ?: return
        tracker.trackPresented(meta.appView, key, meta.handle)
    }

    override fun observeChanges(): Flow<Unit> =
        events.filter { filter.accept(it) }.map { event -> synchronized(queued) { queued.add(event) }; Unit }

    override fun open(context: Context, key: String) {
        val meta = shown[key] ?: return
        tracker.trackSelected(meta.appView, key, meta.handle)
        val sdkUi = NetflixPlatformProvider.getNetflixPlatform()?.services()
            ?.getAgent(UserAgent::class.java)?.clientContext?.sdkUi ?: return
        // One request opens its sender's player card; the friends hub for several is social-data's
        // SocialUtil.openFriends, which the SDK UI does not offer yet.
        if (meta.size == 1) {
            sdkUi.showSocialPlayerPanel(meta.originalData[0].socialPlayer.id)
        } else {
            Log.d(TAG, "open: ${meta.size} requests, no friends hub to open")
        }
    }

    // Takes the queued events of [type] out of the queue, in the order they came.
    private fun take(type: NotificationType): List<SocialNotificationData> = synchronized(queued) {
        queued.filter { it.notificationType == type }.also { queued.removeAll(it) }
    }

    companion object {
        private const val TAG = "nf_socialNotificationSource"

        private fun appViewFor(type: NotificationType): AppView =
            when (type) {
                NotificationType.INCOMING_INVITE -> AppView.incomingFriendRequest
                NotificationType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
            }

        // One request has its own line; several fill the count into the named argument.
        private fun titleFor(context: Context, type: NotificationType, count: Int): String =
            when (type) {
                NotificationType.INCOMING_INVITE ->
                    if (count == 1) {
                        context.getString(R.string.social_notification_new_friend_request)
                    } else {
                        MessageFormat.format(
                            context.getString(R.string.social_notification_multiple_friend_requests),
                            mapOf<String, Any>("requestsCount" to count),
                        )
                    }
                NotificationType.OUTGOING_INVITE_ACCEPTED ->
                    if (count == 1) {
                        context.getString(R.string.social_notification_request_accepted)
                    } else {
                        MessageFormat.format(
                            context.getString(R.string.social_notification_mutliple_requests_accepted),
                            mapOf<String, Any>("newFriendsCount" to count),
                        )
                    }
            }
    }
}
