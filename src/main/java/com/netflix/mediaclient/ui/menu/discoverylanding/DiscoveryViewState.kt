package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Where the discovery page's fetch stands: not asked yet, under way, done, or failed.
 */
enum class LoadingState {
    INITIAL,
    LOADING,
    IDLE,
    ERROR,
}

/**
 * What the discovery menu shows: the page loaded so far ([data], null before the first page) and
 * the state of its fetch.
 */
data class DiscoveryViewState(
    val data: ServerElementPageData.PageData? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
)

/**
 * The game the menu was opened over: its [title] and the page's single-item section that shows it
 * (null until a page with one has loaded).
 */
data class CurrentGame(
    val title: String,
    val section: ServerElementSectionData.SingleItemSectionData? = null,
)
