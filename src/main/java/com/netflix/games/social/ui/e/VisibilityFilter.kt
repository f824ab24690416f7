package com.netflix.games.social.ui.e

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only values of `false`, which signal that the application is in the background.
 */
class VisibilityFilter(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    /**
     * true values are dropped and every false is forwarded, even repeats.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) {
            collector.emit(value)
        }
    }
}
