package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * An image loaded from [url], under the name the game billboard uses: hands on to [NetflixImage].
 */
@Composable
fun HawkinsAsyncImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetflixImage(
        url = url,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        contentScale = contentScale,
    )
}
