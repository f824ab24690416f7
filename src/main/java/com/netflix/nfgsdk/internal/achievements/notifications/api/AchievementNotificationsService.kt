package com.netflix.nfgsdk.internal.achievements.notifications.api

/** The running in-game popups for newly unlocked achievements, as the SDK UI holds them. */
interface AchievementNotificationsService
