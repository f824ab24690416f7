/*
 * Wraps a Boolean flow so that collectors receive only true values, by routing the source through
 * TrueValueCollector on each collect.
 */
package com.netflix.games.social.ui.players

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueValueFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            TrueValueCollector(
                collector
            )
        )
    }
}
