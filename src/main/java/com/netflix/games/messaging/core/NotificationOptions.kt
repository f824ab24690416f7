package com.netflix.games.messaging.core

import com.netflix.games.messaging.api.NotificationManager

/** The device's notification settings under the name the push mappers use. */
typealias NotificationOptions = NotificationManager
