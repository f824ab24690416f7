package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.PlatformInitListener

/** Hands on to [NetflixPlatform.addListener]. */
internal fun NetflixPlatform.addInitListener(listener: PlatformInitListener) = addListener(listener)
