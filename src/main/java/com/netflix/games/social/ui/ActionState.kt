package com.netflix.games.social.ui

import com.netflix.games.Error
import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * State of a social action (invite, accept, unblock ...) on a player row: not started ([Idle], or
 * [Unknown] when the row has no entry for it), running ([Loading], or [Pending] while the request
 * is in flight), done, or failed with the SDK error that ended it.
 */
sealed interface ActionState<out T> {
    object Idle : ActionState<Nothing>

    object Unknown : ActionState<Nothing>

    object Loading : ActionState<Nothing>

    object Pending : ActionState<Nothing>

    data class Success<T>(val data: T) : ActionState<T>

    data class Failure(val error: Error) : ActionState<Nothing>
}

private fun ActionState<*>.isRunning(): Boolean = this == ActionState.Loading || this == ActionState.Pending

/** The state of [action], or [ActionState.Unknown] when the map has none. */
fun ImmutableMap<SocialAction, ActionState<Unit>>.actionState(action: SocialAction): ActionState<Unit> =
    get(action) ?: ActionState.Unknown

/** The state of [action] in [states], or [ActionState.Idle] when it has none. */
fun actionStateFor(states: ImmutableMap<SocialAction, ActionState<Unit>>, action: SocialAction): ActionState<Unit> =
    states[action] ?: ActionState.Idle

/** The state of [action], or [ActionState.Idle] when the map has none. */
fun ImmutableMap<SocialAction, out ActionState<Unit>>.stateFor(action: SocialAction): ActionState<Unit> =
    get(action) ?: ActionState.Idle

/** True when some action of the row is loading or pending; false for no map. */
fun ImmutableMap<SocialAction, ActionState<Unit>>?.isLoading(): Boolean =
    this?.values?.any { it.isRunning() } ?: false

/** True when some action of the row is loading or pending; false for no map. */
fun ImmutableMap<SocialAction, out ActionState<Unit>>?.hasPendingAction(): Boolean =
    this?.values?.any { it.isRunning() } ?: false

/** The row's actions stay enabled until one of them has succeeded; true for no map. */
fun areActionsEnabled(states: ImmutableMap<SocialAction, ActionState<Unit>>?): Boolean =
    states?.values?.none { it is ActionState.Success } ?: true

/** True when no action of the row is loading or pending; true for no map. */
fun areActionsIdle(states: ImmutableMap<SocialAction, ActionState<Unit>>?): Boolean =
    states?.values?.none { it.isRunning() } ?: true
