package com.netflix.mediaclient.ui.compose.contrib.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen with a top bar over its content, in the current (Hawkins) theme: hands on to Material
 * 3's Scaffold. [content] gets the padding that keeps it clear of the top bar.
 */
@Composable
fun HawkinsScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    containerColor: Color = Color.Transparent,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        containerColor = containerColor,
        content = content,
    )
}
