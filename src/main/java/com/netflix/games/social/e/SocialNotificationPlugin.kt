/*
 * Builds popup notifications for social invites. createView reads a snapshot from the repo off the
 * main thread, picks incoming requests first and accepted requests otherwise, and returns a single
 * or grouped view. Metrics for the chosen items are stored under the notification key, and onShown
 * and onClicked read them back to mark items seen, report to the sink and navigate. updates()
 * turns repo snapshot changes into one signal per non-empty notification type group.
 */
package com.netflix.games.social.e

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialUtil as SocialNavigator
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.plugin.NotificationPlugin
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Social-notification plug-in: turns incoming friend requests and accepted friend requests
 * from [SocialRepo] into popup notifications and reports them to [NotificationSink].
 */
internal class SocialNotificationPlugin(
    private val repo: SocialRepo,
    private val sink: NotificationSink,
) : NotificationPlugin {

    /**
     * Keyed by the notification key given to createView. An entry must exist before onShown or
     * onClicked does anything, and a later createView for the same key overwrites it.
     */
    private val pending = mutableMapOf<String, PendingMetrics>()

    override suspend fun onDismissed(key: String) {
    }

    override suspend fun createView(context: Context, key: String): NotificationsView? {
        // Load the current snapshot off the main thread.
        val snapshot = withContext(Dispatchers.IO) { repo.snapshot() }
        // An empty snapshot yields no view and leaves pending unchanged.
        if (snapshot.isEmpty()) return null
        val grouped = snapshot.groupBy { it.type }

        // Incoming requests win: this block returns whenever at least one has a non-empty sender
        // name, so accepted requests only show when none do.
        grouped[InviteType.INCOMING_INVITE]
            ?.filter { !it.sender.name.isNullOrEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?.let { incoming ->
                pending[key] = incoming.toPendingNotificationMetaData(context)
                val title = titleFor(context, InviteType.INCOMING_INVITE, incoming.size)
                // One request gives a single view with the sender's avatar and name; three give a
                // group view whose body is the count-formatted title.
                return if (incoming.size == 1) {
                    SingleNotificationView(context).apply {
                        avatarUrl = incoming[0].sender.avatarUrl
                        body = incoming[0].sender.name
                        this.title = title
                    }
                } else {
                    GroupNotificationView(context).apply { body = title }
                }
            }

        // Unlike incoming requests, accepted ones are not filtered by sender name.
        grouped[InviteType.OUTGOING_INVITE_ACCEPTED]
            ?.takeIf { it.isNotEmpty() }
            ?.let { accepted ->
                pending[key] = accepted.toPendingNotificationMetaData(context)
                val title = titleFor(context, InviteType.OUTGOING_INVITE_ACCEPTED, accepted.size)
                return if (accepted.size == 1) {
                    SingleNotificationView(context).apply {
                        avatarUrl = accepted[0].sender.avatarUrl
                        body = accepted[0].sender.name
                        this.title = title
                    }
                } else {
                    GroupNotificationView(context).apply { body = title }
                }
            }
        return null
    }

    override suspend fun onShown(key: String) {
        // Nothing is done when createView returned null or never ran for this key.
        val meta = pending[key] ?: return
        withContext(Dispatchers.IO) { repo.markAsSeen(meta.items) }
        sink.reportShown(meta.view, meta.senderName, meta.title)
    }

    override fun updates(): Flow<Unit> = flow {
        // Empty snapshots are dropped first, then each remaining snapshot emits one Unit per
        // notification type group; a snapshot holding two distinct types emits twice.
        repo.snapshotUpdates().collect(GroupedNotificationCollector(GroupingCollector(this)))
    }

    override fun onClicked(context: Context, key: String) {
        val meta = pending[key] ?: return
        sink.reportClicked(meta.view, meta.senderName, meta.title)

        // Grouped notifications open the social hub; a single one opens the profile of its only
        // sender.
        if (meta.size > 1) {
            SocialNavigator.instance.openSocialHub(context)
        } else {
            SocialNavigator.openProfile(SocialNavigator.instance, context, meta.items[0].sender.id)
        }
    }

    private fun List<NotificationItem>.toPendingNotificationMetaData(
        context: Context,
    ): PendingMetrics {
        if (isEmpty()) {
            Log.error(
                "SocialNotificationPlugin",
                "toNotificationsMetaData: Empty list - this shouldn't happen",
            )
        }

        // The list's first item decides the screen; callers pass lists of one type taken from
        // groupBy.
        val screen =
            when (this[0].type) {
                InviteType.INCOMING_INVITE -> AppView.incomingFriendRequest
                InviteType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
            }

        val title = titleFor(context, this[0].type, size)
        return PendingMetrics(
            size,
            screen,
            if (size == 1) this[0].sender.name else null,
            title,
            this,
        )
    }

    companion object {
        /**
         * A count of 1 uses the fixed string; larger counts fill the named placeholder through ICU
         * MessageFormat, for example requestsCount = 3.
         */
        private fun titleFor(context: Context, type: InviteType, count: Int): String =
            when (type) {
                InviteType.INCOMING_INVITE -> {
                    if (count == 1) {
                        context.getString(R.string.social_notification_new_friend_request)
                    } else {
                        MessageFormat.format(
                            context.getString(R.string.social_notification_multiple_friend_requests),
                            mapOf<String, Any>("requestsCount" to count),
                        )
                    }
                }

                InviteType.OUTGOING_INVITE_ACCEPTED -> {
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
}
