/*
 * Read-only view of one profile entry: index, timestamp, profile and count.
 */
package com.netflix.games.data.profiles;

import com.netflix.games.player.profiles.Profile;

public interface ProfileEntry {
    int getIndex();

    long getTimestamp();

    Profile getProfile();

    int getCount();
}
