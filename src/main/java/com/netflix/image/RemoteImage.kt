package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * An image loaded from [url] through the [LocalImageSource] provided above the call: a
 * [NetflixImage] under the name screens use.
 *
 * @param url The image's address.
 * @param contentDescription Read out by accessibility services; null for a decorative image.
 * @param modifier [Modifier] of the image.
 * @param errorContent Drawn in place of the image when it can't be loaded.
 * @param contentScale How the image is scaled into its bounds.
 */
@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    errorContent: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetflixImage(
        url = url,
        contentDescription = contentDescription,
        modifier = modifier,
        error = { errorContent() },
        contentScale = contentScale,
    )
}
