package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.ui.Modifier
import com.netflix.mediaclient.util.withTestTag

/**
 * The menu's call shape `withTestTag(modifier, tag)`: hands on to [Modifier.withTestTag].
 */
internal fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)
