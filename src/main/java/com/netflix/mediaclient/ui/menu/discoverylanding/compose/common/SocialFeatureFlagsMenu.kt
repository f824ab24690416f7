package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags

/**
 * The switch of the menu's online-visibility entry: the social settings switch.
 */
internal fun SocialFeatureFlags.openOnlineVisibilityFlag(): FeatureFlag = settings

/**
 * The switch of the menu's blocked-players entry: the blocking switch.
 */
internal fun SocialFeatureFlags.openBlockedPlayersFlag(): FeatureFlag = blocking

/**
 * Hands on to [FeatureFlag.enabled].
 */
internal fun FeatureFlag.isEnabled(): Boolean = enabled
