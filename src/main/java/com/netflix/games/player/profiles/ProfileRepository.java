/*
 * Profile data contract: ProfileEventHandler listeners are added and removed directly. Suspending
 * calls read the active profile id, update a set of player ids into results keyed by string, and
 * set the profile name.
 */
package com.netflix.games.player.profiles;

import com.netflix.games.NetflixResult;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public interface ProfileRepository {
    void addProfileListener(ProfileEventHandler listener);
    void removeProfileListener(ProfileEventHandler listener);

    Object getActiveProfileId(Continuation<? super NetflixResult<String>> continuation);
    Object updateProfiles(Set<PlayerId> updates, Continuation<? super NetflixResult<Map<String, ProfileResult>>> continuation);

    Object setProfileName(String name, Continuation<? super NetflixResult<String>> continuation);
}
