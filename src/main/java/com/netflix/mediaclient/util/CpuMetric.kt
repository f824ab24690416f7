package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** Test tag of a game card's part, under the name the card calls it by: hands on to [withTestTag]. */
fun Modifier.cpuMetric(tag: String): Modifier = withTestTag(tag)
