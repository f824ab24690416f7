package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformImpl

// Scrambled name for the platform's agent repository: hands on to services().
internal fun NetflixPlatformImpl.agentRegistry(): AgentRepository = services()
