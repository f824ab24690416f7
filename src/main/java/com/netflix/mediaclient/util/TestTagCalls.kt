package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** For callers that write `withTestTag(modifier, tag)`: hands on to [Modifier.withTestTag]. */
fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)
