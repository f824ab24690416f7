/*
 * Builds ProfileResults holding either a profile and no error, or no profile and an Error.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Error

object ProfileResults {

    @JvmStatic
    fun success(profile: Profile) = ProfileResult(profile, null)

    @JvmStatic
    fun failure(errorCode: Int) = ProfileResult(null, Error(errorCode))
}
