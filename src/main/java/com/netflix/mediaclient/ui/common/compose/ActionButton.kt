/*
 * Draws a Hawkins button with a loading spinner and a success mark stacked over it, all centred in
 * one Box. The main overload turns loading, success and the ActionButtonProperties flags into an
 * alpha for the button and a choice of text colours, then lays out the button, the spinner and the
 * success mark in that order. A remembered flag, set only by this button's own click, gates the
 * success mark. The second overload maps other argument names onto the first and leaves size and
 * enabled at their defaults.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinner
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinnerSize
import com.netflix.hawkins.consumer.tokens.color.TransparentColor
import com.netflix.hawkins.consumer.tokens.compose.HawkinsButtonDefaults
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.hawkins.consumer.tokens.compose.colors
import com.netflix.hawkins.consumer.tokens.compose.style
import com.netflix.mediaclient.util.withTestTag

/**
 * The loading and success tags add a suffix to this base, giving "test_tag_action_button-loading"
 * and "test_tag_action_button-success".
 */
const val TEST_TAG_ACTION_BUTTON = "test_tag_action_button"
const val TEST_TAG_ACTION_BUTTON_LOADING = "$TEST_TAG_ACTION_BUTTON-loading"
const val TEST_TAG_ACTION_BUTTON_SUCCESS = "$TEST_TAG_ACTION_BUTTON-success"

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
    loading: Boolean = false,
    success: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
    onSuccessEnd: (() -> Unit)? = null,
) {
    // Kept across recompositions and never set back to false here, so after the first click the
    // mark shows again every time success turns true.
    var showSuccess by remember { mutableStateOf(false) }
    // The success animation plays only while `success` is true and this button has been clicked at
    // least once, so other instances never play it.
    val showingSuccess = success && showSuccess
    // Alpha 0 keeps the button's layout space, so the overlays still centre on its footprint; for
    // example, invisibleWhenShowingLoading with loading true hides the button while the spinner
    // shows.
    val invisible =
        (properties.invisibleWhenShowingLoading && loading) ||
            (properties.invisibleWhenShowingSuccess && showingSuccess)

    // While the text is hidden, the button's text colors are replaced by the transparent token
    val buttonColors =
        if ((properties.hideTextWhenShowingLoading && loading) ||
            (properties.hideTextWhenShowingSuccess && showingSuccess)
        ) {
            // The button is disabled while loading or success is true, so disabledTextColor is the
            // colour actually drawn then; both are made transparent.
            HawkinsButtonDefaults.colors(
                textColor = colorOf(TransparentColor),
                disabledTextColor = colorOf(TransparentColor),
            )
        } else {
            HawkinsButtonDefaults.colors()
        }

    // IntrinsicSize.Max sizes the Box to the button's natural width, and the fillMaxWidth button
    // and centred overlays then share that width.
    Box(modifier = modifier.width(IntrinsicSize.Max)) {
        val alpha = if (invisible) 0f else 1f
        var buttonModifier = Modifier.fillMaxWidth().alpha(alpha)
        // Only the button takes the caller's tag; the spinner and success mark always carry their
        // fixed tags.
        testTag?.let { tag ->
            buttonModifier = buttonModifier.withTestTag(tag)
        }
        val buttonStyle = HawkinsButtonDefaults.style(buttonColors)

        // The flag is set before the caller's onClick runs, so success raised from that handler
        // already finds it true.
        HawkinsButton(
            type = type,
            text = text,
            onClick = {
                showSuccess = true
                onClick()
            },
            modifier = buttonModifier,
            buttonTheme = buttonStyle,
            size = size,
            enabled = enabled && !loading && !success,
        )

        // The spinner is driven by `loading` and fades out when it ends.
        AnimatedVisibility(
            visible = loading,
            modifier = Modifier.align(Alignment.Center),
            exit = fadeOut(),
        ) {
            // Resolves its BoxScope receiver from the enclosing Box lambda, which lets the spinner
            // align itself.
            LoadingIndicator()
        }

        // Visible only under the same success-and-clicked condition as the colour and alpha
        // choices; onEnd is passed through unchanged.
        AnimatedSuccess(
            visible = showingSuccess,
            modifier = Modifier.align(Alignment.Center).withTestTag(TEST_TAG_ACTION_BUTTON_SUCCESS),
            onEnd = onSuccessEnd,
        )
    }
}

@Composable
private fun BoxScope.LoadingIndicator() {
    // The 32dp circle less 6dp padding on each side leaves 20dp for the spinner with its 2dp
    // stroke.
    HawkinsLoadingSpinner(
        Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp)
            .withTestTag(TEST_TAG_ACTION_BUTTON_LOADING),
        size = HawkinsLoadingSpinnerSize.Standard,
        strokeWidth = 2.dp,
    )
}

/**
 * [ActionButton] under the argument names the moderation screen uses: [title] is the label,
 * [buttontype] the button type, [running] shows the spinner, [showSuccess] the success mark and
 * [tag] is the test tag; [onSuccessEnd] runs once the success mark has played.
 */
@Composable
fun ActionButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttontype: HawkinsButtonType = HawkinsButtonType.Primary,
    showSuccess: Boolean = false,
    running: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    tag: String? = null,
    onSuccessEnd: (() -> Unit)? = null,
) = ActionButton(
    text = title,
    onClick = onClick,
    modifier = modifier,
    type = buttontype,
    loading = running,
    success = showSuccess,
    properties = properties,
    testTag = tag,
    onSuccessEnd = onSuccessEnd,
)
