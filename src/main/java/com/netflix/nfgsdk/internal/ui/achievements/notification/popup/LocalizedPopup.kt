package com.netflix.nfgsdk.internal.ui.achievements.notification.popup

import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementPopup

// The popup built over a localized context is the achievement popup.
typealias LocalizedPopup = AchievementPopup
