/*
 * Loads images from an ImageSource off the composition and renders them in Compose. Each loader
 * keeps a State that holds null while a load is running and a Result once it ends, and restarts
 * whenever the url changes. NetflixImage shows the placeholder slot while loading, the error slot
 * on failure and an Image on success. In inspection mode it skips loading and draws a green
 * outline with the label text.
 */
package com.netflix.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.LabelColor
import com.netflix.hawkins.consumer.tokens.typography.LabelTypography

/**
 * Wraps loadBitmapAlt in a State; a null url ends as a failed Result carrying
 * IllegalArgumentException rather than loading anything.
 */
@Composable
inline fun rememberBitmap(
    url: String?,
    imageSource: ImageSource,
): State<Result<Bitmap>?> {
    return produceState<Result<Bitmap>?>(null, url) {
        // produceState keeps its value across url changes, so resetting it to null keeps the
        // previous url's bitmap from showing while the new one loads.
        value = null
        value = runCatching {
            imageSource.loadBitmapAlt(url ?: throw IllegalArgumentException("url is null"))
        }
    }
}

/**
 * Same loading contract as rememberBitmap, but goes through loadBitmap instead of loadBitmapAlt.
 */
@Composable
inline fun rememberBitmapViaGetter(
    url: String?,
    imageSource: ImageSource,
): State<Result<Bitmap>?> {
    return produceState<Result<Bitmap>?>(null, url) {
        value = null
        value = runCatching {
            imageSource.loadBitmap(url ?: throw IllegalArgumentException("url is null"))
        }
    }
}

/**
 * One shared instance, used as NetflixImage's default loader in inspection mode.
 */
val unimplementedImageSource: ImageSource = UnimplementedImageSource()

@Composable
private fun LoadingPlaceholder(modifier: Modifier = Modifier, placeholderText: String? = null) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Shapes are inset by half the stroke so the stroke stays inside the canvas; with
            // width 2 the outline starts at (1, 1) and spans size minus 2.
            val strokeWidth = 2f
            val stroke = Stroke(strokeWidth)
            drawOval(
                Color.Green,
                Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                style = stroke
            )
            drawRect(
                Color.Green,
                Offset(strokeWidth / 2, strokeWidth / 2),
                size = Size(size.width - strokeWidth, size.height - strokeWidth),
                style = stroke
            )
            drawLine(
                Color.Green,
                Offset(0f, 0f),
                Offset(size.width, size.height),
                strokeWidth
            )
            // The second diagonal omits the width argument, so it uses drawLine's default stroke
            // width, not the 2f of the first diagonal.
            drawLine(
                Color.Green,
                Offset(0f, size.height),
                Offset(size.width, 0f)
            )
        }
        // With NetflixImage's default, the text is the description and the url on two lines, and a
        // null in either prints as "null".
        placeholderText?.let {
            HawkinsText(
                text = it,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                style = LabelTypography,
                color = LabelColor,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Unless inspection mode is on, the default loader requires a LocalImageSource and throws
 * IllegalArgumentException with the given message when none is provided.
 */
@Composable
fun NetflixImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loader: ImageSource = if (LocalInspectionMode.current) unimplementedImageSource else requireNotNull(LocalImageSource.current) {
        "imageRepository is required if you're not using `ProvideLocalImageRepository`"
    },
    placeholder: @Composable BoxScope.() -> Unit = {},
    onSuccess: () -> Unit = {},
    error: @Composable BoxScope.(Throwable) -> Unit = {},
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    placeholderText: String? = "$contentDescription\n$url",
) {
    // Previews cannot load images, so a drawn placeholder is shown instead
    if (LocalInspectionMode.current) {
        LoadingPlaceholder(modifier, placeholderText)
    } else {
        // Same null-then-Result pattern as rememberBitmap, but loads through loadGif and yields a
        // Drawable.
        val drawable =
            produceState<Result<Drawable>?>(initialValue = null, url) {
                value = null
                value = runCatching {
                    val urlNonNull = url ?: throw IllegalArgumentException("url is null")
                    loader.loadGif(urlNonNull)
                }
            }

        // The let block returns Unit, so the elvis placeholder branch runs only while the state is
        // still null.
        drawable.value?.let { value: Result<Drawable> ->
            when {
                value.isFailure -> {
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        // exceptionOrNull is never null for a failed Result, so the non-null
                        // assertion holds here.
                        error(value.exceptionOrNull()!!)
                    }
                }
                value.isSuccess -> {
                    val rememberDrawablePainter =
                        rememberDrawablePainter(drawable = value.getOrNull())

                    Image(
                        painter = rememberDrawablePainter,
                        contentDescription = contentDescription,
                        modifier = modifier,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        colorFilter = colorFilter,
                    )

                    // Keyed on the Result, so onSuccess fires once per successful load and not on
                    // every recomposition.
                    LaunchedEffect(value) {
                        onSuccess()
                    }
                }
            }
        } ?: Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            placeholder()
        }
    }
}
