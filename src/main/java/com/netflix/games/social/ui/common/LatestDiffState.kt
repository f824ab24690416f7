/*
 * Four singleton states, one each for get, put, set and diff.
 */
package com.netflix.games.social.ui.common

sealed class LatestDiffState {
    object GetMetricState: LatestDiffState()
    object PutMetricState: LatestDiffState()
    object SetState: LatestDiffState()
    object DiffState: LatestDiffState()
}
