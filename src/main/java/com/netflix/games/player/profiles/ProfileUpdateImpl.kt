package com.netflix.games.player.profiles

import com.netflix.games.player.profiles.ProfileCallbacks.Outcome

/**
 * [ProfileCallbacks.ProfileUpdate] implementation backed by [ProfileSync].
 */
class ProfileUpdateImpl(private val sync: ProfileSync) : ProfileCallbacks.ProfileUpdate {
    /**
     * Same mapping as lookup: no error is success, -7 interrupt, any other code failure.
     */
    override suspend fun update(): Outcome {
        return with(sync.saveProfile()) {
            if (error == null) Outcome.SUCCESS
            // Error code -7 is reported as an interruption
            else if (error?.code == -7) Outcome.INTERRUPT
            else Outcome.FAILURE
        }
    }
}
