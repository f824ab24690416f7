package com.netflix.nfgsdk.internal.ui.achievements.api

// The popup host is the achievement popups' notifier the notifications loop drives.
typealias AchievementPopupHost = com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifier
