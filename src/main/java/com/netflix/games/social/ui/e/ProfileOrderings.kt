package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.common.DiffComparators
import com.netflix.games.social.ui.common.ValidFirstComparator
import com.netflix.games.social.ui.models.SocialPlayer

/** Friends order: available players of the preferred game first (ValidFirstComparator). */
internal typealias ProfileComparator = ValidFirstComparator

/** Order of the incoming invites: by availability, then by handle. */
internal object ProfileSorting {
    fun comparator(): Comparator<SocialPlayer> = DiffComparators.typeThenValue()
}

/** Order of the suggested friends: by availability, then by handle. */
internal object DiffOrder {
    fun comparator(): Comparator<SocialPlayer> = DiffComparators.typeThenValue()
}
