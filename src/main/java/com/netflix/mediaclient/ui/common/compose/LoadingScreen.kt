/*
 * Shows a full-screen loading placeholder: a box that fills the available space, with a standard
 * Hawkins loader drawn in its middle.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The box aligns children to the top start, so the loader sets its own center alignment
        // and a fixed 56 dp size.
        val additionalModifier = Modifier.size(56.dp).align(Alignment.Companion.Center)
        HawkinsLoader(modifier = additionalModifier, type = LoaderType.Standard, strokeWidth = 2.dp)
    }
}
