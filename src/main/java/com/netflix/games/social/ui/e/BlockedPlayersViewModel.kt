package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.metrics.CompositeMetrics
import com.netflix.games.social.metrics.MetricsSource
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.list.MetricsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

open class BlockedPlayersViewModel private constructor(private val repo: SocialRepo, view: AppView, metric: MetricsSource = CompositeMetrics()) : BaseSocialViewModel(repo, view, metric) {
    /**
     * The null seed is dropped by filterNotNull, so collectors wait for the first real list
     * instead of seeing a placeholder. WhileSubscribed(5000) keeps the upstream alive five seconds
     * after the last collector leaves, so a quick resubscribe reuses it.
     */
    private val metricList = repo.blockedPlayers
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()

    // Sorts each emitted list, then wraps it into the blocked-player list state.
    private val states = object : Flow<MetricsState> {
        // Sorting runs before mapping, so items reach the state already in MetricOrder.
        override suspend fun collect(collector: FlowCollector<MetricsState>) = with(collector) {
            metricList.collect(
                SortCollector(
                    DiffMapCollector(this)
                )
            )
        }
    }

    fun observeState(): Flow<MetricsState> = states

    /**
     * Runs on the IO dispatcher; true only when the refresh result carries no error.
     */
    override suspend fun refresh(): Boolean = withContext(Dispatchers.IO) {
        repo.refreshBlockedPlayers().error == null
    }

    companion object
}
