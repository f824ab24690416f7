/*
 * Sets the active profile by id and reads the current profile.
 */
package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

public interface ProfileSelector {
    void setActiveProfile(String profileId);

    NetflixResult<CurrentProfile> getCurrentProfile();
}
