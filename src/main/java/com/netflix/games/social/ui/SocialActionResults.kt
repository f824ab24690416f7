package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * Returns the [SocialResult] for [action], or [SocialResult.Pending] if absent.
 */
fun resultFor(
    results: ImmutableMap<SocialAction, SocialResult<Unit>>?,
    action: SocialAction,
): SocialResult<Unit> =
    results?.get(action) ?: SocialResult.Pending

/**
 * True iff no entry in [results] is [SocialResult.Success].
 */
fun noSuccess(results: ImmutableMap<SocialAction, SocialResult<Unit>>?): Boolean =
    results?.values?.none { it is SocialResult.Success } ?: true

/**
 * True iff no entry in [results] is [SocialResult.Empty].
 */
fun noEmpty(results: ImmutableMap<SocialAction, SocialResult<Unit>>?): Boolean =
    results?.values?.none { it == SocialResult.Empty } ?: true
