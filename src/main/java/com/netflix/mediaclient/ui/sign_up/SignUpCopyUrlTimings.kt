package com.netflix.mediaclient.ui.sign_up

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * How often the copy-link screen makes a new signed-in sign-up URL: once per copied link's
 * lifetime ([copyLinkTimeout]), so a link that is shown was made within that time.
 */
internal val tokenRefreshInterval: Duration = copyLinkTimeout

/**
 * How often the copy-link screen re-reads the profile to see whether the sign-up has been
 * completed, when the config gives no interval.
 */
internal val defaultRefreshDelay: Duration = 30.seconds
