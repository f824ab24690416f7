package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * State of a sheet's content or of a social action in it: not started, loading, running
 * ([Progress] or [Pending] while the request is in flight), or done with its data.
 */
sealed interface UiState<out T> {
    object Idle : UiState<Nothing>

    object Loading : UiState<Nothing>

    object Progress : UiState<Nothing>

    object Pending : UiState<Nothing>

    data class Success<T>(val data: T) : UiState<T>
}

private fun UiState<*>.isRunning(): Boolean =
    this == UiState.Loading || this == UiState.Progress || this == UiState.Pending

/** The sheet's actions stay enabled until one of them has succeeded; true for no map. */
@JvmName("areUiActionsEnabled")
fun areActionsEnabled(states: ImmutableMap<SocialAction, UiState<Unit>>?): Boolean =
    states?.values?.none { it is UiState.Success } ?: true

/** True when no action of the sheet is loading or in flight; true for no map. */
fun areActionsAvailable(states: ImmutableMap<SocialAction, UiState<Unit>>?): Boolean =
    states?.values?.none { it.isRunning() } ?: true

/** True when the sheet has an action that was started (any state but Idle); false for no map. */
fun ImmutableMap<SocialAction, UiState<Unit>>?.isPendingStatePresent(): Boolean =
    this?.values?.any { it != UiState.Idle } ?: false

/** True when an action of the sheet is loading or in flight; false for no map. */
fun ImmutableMap<SocialAction, UiState<Unit>>?.isPendingStateInProgress(): Boolean =
    this?.values?.any { it.isRunning() } ?: false
