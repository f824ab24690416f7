package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/** The action sheets' name for the state of a social action or a loaded value: [SocialResult]. */
typealias LoadState<T> = SocialResult<T>

/**
 * The action sheet may be hidden while no action is loading ([SocialResult.Empty], which the sheets
 * compare with ==); hands on to [noEmpty].
 */
fun ImmutableMap<SocialAction, SocialResult<Unit>>?.allowsSheetHiding(): Boolean = noEmpty(this)
