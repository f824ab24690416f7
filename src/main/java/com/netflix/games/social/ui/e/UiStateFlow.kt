/*
 * A cold flow that feeds the source through a ResultMappingCollector on each collect, turning
 * every emitted list into one Section.
 */
package com.netflix.games.social.ui.e

import com.netflix.games.social.ui.components.sections.Section
import com.netflix.games.social.ui.models.ProfileMatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateFlow(private val source: Flow<List<ProfileMatch>>): Flow<Section> {
    override suspend fun collect(collector: FlowCollector<Section>) {
        source.collect(ResultMappingCollector(collector))
    }
}
