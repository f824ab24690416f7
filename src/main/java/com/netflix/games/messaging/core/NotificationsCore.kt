package com.netflix.games.messaging.core

import com.netflix.games.messaging.client.NotificationsClientImpl
import com.netflix.games.messaging.services.NotificationRegisterer

/** The game's notifications client under the name the notifications module builds. */
typealias NotificationsApiImpl = NotificationsClientImpl

/** The token registerer under the name the notifications module builds. */
typealias NotificationsController = NotificationRegisterer
