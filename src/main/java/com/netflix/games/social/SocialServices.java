/*
 * Gives access to the social network and database APIs, adds and removes event handlers, and
 * reports active, connected and paused as three separate flags.
 */
package com.netflix.games.social;

import com.netflix.games.social.db.SocialDbServiceApi;
import com.netflix.games.social.network.SocialNetworkServiceApi;

public interface SocialServices
{
    SocialNetworkServiceApi getNetworkApi();

    void addEventHandler(SocialEventHandler handler);

    boolean isActive();

    SocialDbServiceApi getDbApi();

    void removeEventHandler(SocialEventHandler handler);

    boolean isConnected();

    boolean isPaused();
}
