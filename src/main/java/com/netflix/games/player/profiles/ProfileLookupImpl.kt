package com.netflix.games.player.profiles

import com.netflix.games.player.profiles.ProfileCallbacks.Outcome

/**
 * [ProfileCallbacks.ProfileLookup] implementation backed by [ProfileSync].
 */
class ProfileLookupImpl(private val sync: ProfileSync) : ProfileCallbacks.ProfileLookup {
    /**
     * A null profileId is passed straight through to loadProfile.
     */
    override suspend fun lookup(profileId: String?): Outcome {
        return with(sync.loadProfile(profileId)) {
            // Any result without an error counts as success, whatever else it holds.
            if (error == null) Outcome.SUCCESS
            // Error code -7 is reported as an interruption
            else if (error?.code == -7) Outcome.INTERRUPT
            else Outcome.FAILURE
        }
    }
}
