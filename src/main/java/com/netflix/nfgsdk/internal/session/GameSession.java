package com.netflix.nfgsdk.internal.session;

import com.netflix.mediaclient.service.Agent;

/**
 * The platform's agent named "GameSession": it keeps the id of the current game play session. The
 * platform factory builds it through a loaded constructor (see NetflixPlatformFactory); callers
 * find it by this type through the agent repository.
 */
public interface GameSession extends Agent {
    /**
     * The current game play session's id, or null while no session is open.
     */
    String sessionId();
}
