package com.netflix.games.social.ui.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the diff fetched from the repository.
 */
suspend fun FlowCollector<String>.emitFetchedDiff(socialRepository: SocialRepository) {
    // Suspends until fetchDiff returns; an exception it throws reaches the collector's caller
    // instead of being emitted.
    emit(socialRepository.fetchDiff())
}
