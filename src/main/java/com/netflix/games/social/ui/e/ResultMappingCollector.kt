/*
 * Wraps a downstream Section collector so that each emitted list of profile matches becomes one
 * suggested-friends Section, with every match wrapped as a SuggestedUser in the same order.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.components.sections.Section
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.models.ProfileMatch
import com.netflix.games.social.ui.models.items.SuggestedUser
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class ResultMappingCollector(private val collector: FlowCollector<Section>): FlowCollector<List<ProfileMatch>> {
    override suspend fun emit(value: List<ProfileMatch>) {
        // An empty list still produces a section, because showWhenEmpty is set to true.
        collector.emit(
            Section(
                type = SectionType.SuggestedFriend,
                label = R.string.social_add_friends_screen_suggested_friends_section_header,
                showWhenEmpty = true,
                items = value.map { SuggestedUser(it) }.toImmutableList()
            )
        )
    }
}
