package com.netflix.games.social

import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.mediaclient.Log

/**
 * The last social entries read for a player, with the name of the code that read them: what the
 * SDK last knew of the player's friends, invites and blocks. Each update replaces the previous one
 * and logs how many entries each relationship has.
 */
internal object SocialSnapshot {
    private const val TAG = "nf_socialSnapshot"

    @Volatile
    var profileUcid: String? = null
        private set

    @Volatile
    var entries: List<SocialPlayerEntry> = emptyList()
        private set

    @Volatile
    var source: String? = null
        private set

    @Synchronized
    fun update(entries: List<SocialPlayerEntry>, profileUcid: String, source: String) {
        this.entries = entries
        this.profileUcid = profileUcid
        this.source = source
        val counts = entries.groupingBy { it.relationship }.eachCount()
        Log.d(TAG, "snapshot from $source: ${entries.size} entries $counts")
    }
}
