package com.netflix.games.performance.crashreporting

import com.netflix.mediaclient.service.config.SdkConfigAgent

/*
 * The crash reporter's scrubbing flags, read from the SDK config. The config has no scrubbing
 * setting of its own; a kids game (the KIDS_GAME entitlement) keeps personal data out of crash
 * reports, so both flags follow that entitlement.
 */

/**
 * Whether crash reports leave out free-form data (attributes).
 */
internal fun SdkConfigAgent.shouldScrubData(): Boolean = isKidsGameEnabled()

/**
 * Whether the player id in crash reports is replaced by its hash.
 */
internal fun SdkConfigAgent.shouldScrubPlayerIds(): Boolean = isKidsGameEnabled()
