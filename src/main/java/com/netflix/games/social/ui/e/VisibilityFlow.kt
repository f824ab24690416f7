/*
 * Wraps a Boolean visibility flow so collectors receive only false values, passing each through
 * VisibilityFilter.
 */
package com.netflix.games.social.ui.e

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val filter = VisibilityFilter(collector)
        source.collect(filter)
    }
}
