/*
 * Orders SocialEntry items by status and then value, unless a preferred group is set and both
 * entries are Available. In that case an entry in the preferred group sorts before one outside it,
 * and any remaining tie falls back to value ordering.
 */
package com.netflix.games.social.ui.common

import com.netflix.games.social.ui.models.EntryStatus
import com.netflix.games.social.ui.models.SocialEntry
import java.util.Comparator

// When both entries are available, entries whose group matches the preferred one come first.
class ValidFirstComparator(private val preferred: Int?): Comparator<Any?> {
    override fun compare(
        o: Any?,
        o1: Any?,
    ): Int {
        // A null argument or one that is not a SocialEntry throws ClassCastException here.
        o as SocialEntry
        o1 as SocialEntry
        if (preferred == null ||
            o.status != EntryStatus.Available ||
            o1.status != EntryStatus.Available) {
            return DiffComparators.typeThenValue().compare(o, o1)
        }
        return when {
            // With preferred = 3, entries in groups 3 and 5 give -1, so the group-3 entry comes
            // first.
            o.groupId()?.toInt() == preferred && o1.groupId()?.toInt() != preferred -> -1
            o.groupId()?.toInt() != preferred && o1.groupId()?.toInt() == preferred -> 1
            else -> DiffComparators.value().compare(o, o1)
        }
    }
}
