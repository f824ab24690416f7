package com.netflix.nfgsdk.internal.progression.achievements.tracking

import com.netflix.nfgsdk.internal.ui.achievements.api.AchievementNotifier

// The popups' tracker is the achievement notifier that AchievementNotificationMetrics reports through.
typealias AchievementNotificationTracker = AchievementNotifier
