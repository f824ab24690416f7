/*
 * Builds PresenceInfoResult values that carry either an info or an error made from a code.
 */
package com.netflix.games.social

object PresenceInfoResultFactory {
    @JvmStatic
    fun ofInfo(info: PresenceInfo): PresenceInfoResult =
        PresenceInfoResult(info, null)

    @JvmStatic
    fun ofError(code: Int): PresenceInfoResult =
        PresenceInfoResult(null, com.netflix.games.Error(code))
}
