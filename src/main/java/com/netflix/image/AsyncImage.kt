package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * An image loaded from the URL [model]: hands on to [NetflixImage] (nothing is drawn for a null
 * URL; [error] draws over a failed load).
 */
@Composable
fun AsyncImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: @Composable BoxScope.(Throwable) -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetflixImage(
        url = model,
        contentDescription = contentDescription,
        modifier = modifier,
        error = error,
        contentScale = contentScale,
    )
}
