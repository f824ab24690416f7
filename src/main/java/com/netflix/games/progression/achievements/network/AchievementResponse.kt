package com.netflix.games.progression.achievements.network

import com.netflix.games.progression.achievements.AchievementStatusCode
import com.netflix.games.progression.achievements.db.AchievementEntry

/** What the older unlock and read receipt requests give back for each entry the reply answers. */
class AchievementResponse {
    sealed interface Result {
        /** The server took the entry; [entry] is the entry as it stands after the reply. */
        data class Success(val entry: AchievementEntry, val requestId: String?) : Result

        /** The entry failed for [reason], with the server's [message] when it sent one. */
        data class Failure(
            val reason: AchievementStatusCode,
            val entry: AchievementEntry,
            val message: String? = null,
            val requestId: String? = null
        ) : Result
    }
}
