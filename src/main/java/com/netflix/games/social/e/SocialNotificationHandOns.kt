package com.netflix.games.social.e

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.notifications.BatchedSocialNotificationView
import com.netflix.games.social.notifications.NotificationTracker
import com.netflix.games.social.notifications.NotificationType
import com.netflix.games.social.notifications.NotificationsDataWrapper
import com.netflix.games.social.notifications.SocialNotificationData
import com.netflix.games.social.notifications.SocialNotificationView
import com.netflix.games.social.ui.models.SocialPlayer

// SocialNotificationPlugin's names for the social notification entries, their popups and the CL
// tracking of the popups.
internal typealias InviteType = NotificationType
internal typealias NotificationItem = SocialNotificationData
internal typealias PendingMetrics = NotificationsDataWrapper
internal typealias SingleNotificationView = SocialNotificationView
internal typealias GroupNotificationView = BatchedSocialNotificationView
internal typealias NotificationSink = NotificationTracker

internal val NotificationItem.type: InviteType
    get() = notificationType

internal val NotificationItem.sender: SocialPlayer
    get() = socialPlayer

/** The name a popup shows for a player: the handle. */
internal val SocialPlayer.name: String?
    get() = handle

internal val PendingMetrics.view: AppView
    get() = appView

internal val PendingMetrics.senderName: String?
    get() = handle

internal val PendingMetrics.title: String
    get() = description

internal val PendingMetrics.items: List<NotificationItem>
    get() = originalData

/** A popup was shown: logged with its title as the notification id and the sender as the detail. */
internal fun NotificationSink.reportShown(view: AppView, senderName: String?, title: String) =
    trackPresented(view, title, senderName)

/** A popup was tapped: logged as [reportShown] logs it. */
internal fun NotificationSink.reportClicked(view: AppView, senderName: String?, title: String) =
    trackSelected(view, title, senderName)

// The popups' navigation: the friends list, and one player's card, as SocialUtil opens them.
internal val SocialUtil.instance: SocialUtil
    get() = this

internal fun SocialUtil.openSocialHub(context: Context) = openFriends(context)

internal fun SocialUtil.openProfile(navigator: SocialUtil, context: Context, playerId: String) =
    navigator.openPlayer(context, playerId)
