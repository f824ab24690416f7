package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** Test tags under the name the social sheets use: hands on to [Modifier.withTestTag]. */
object TestTagUtils {
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.withTestTag(tag)
}
