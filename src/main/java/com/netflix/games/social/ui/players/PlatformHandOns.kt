package com.netflix.games.social.ui.players

import com.netflix.mediaclient.android.app.AppLifecycle
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider

// Function name for NetflixPlatformProvider.netflixPlatformProperty.
internal fun NetflixPlatformProvider.getNetflixPlatformProperty(): NetflixPlatformImpl? = netflixPlatformProperty

// Name for the platform's agent repository: hands on to services().
internal fun NetflixPlatformImpl.platformServices(): AgentRepository = services()

// Name for the repository's app lifecycle tracker.
internal fun AgentRepository.appStateMonitor(): AppLifecycle = getTracker()
