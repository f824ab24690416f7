package com.netflix.games.social.ui.common

import com.netflix.games.social.ui.models.SocialEntry
import java.util.Comparator

object DiffComparators {
    // Orders by status first, then falls back to the value ordering.
    private val typeThenValueComparator = Comparator { first: SocialEntry, second: SocialEntry ->
        if (first.status != second.status) first.status.ordinal - second.status.ordinal
        else valueComparator.compare(first, second)
    }

    /**
     * Status order follows EntryStatus declaration order, so reordering that enum reorders sorted
     * lists.
     */
    fun typeThenValue() = typeThenValueComparator

    // Entries without a sort key go last; equal keys are ordered by the tie-break key.
    private val valueComparator = Comparator { first: SocialEntry, second: SocialEntry ->
        if (first.sortKey() == second.sortKey())
            // Also reached when both sort keys are null, so those entries are ordered by tie-break
            // key.
            first.tieBreakKey().compareTo(second.tieBreakKey())
        else if (first.sortKey() == null) 1
        else if (second.sortKey() == null) -1
        else first.sortKey()?.compareTo(second.sortKey()!!) ?: 0
    }

    fun value() = valueComparator
}
