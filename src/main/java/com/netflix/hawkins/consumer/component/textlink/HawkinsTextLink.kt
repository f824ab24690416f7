/*
 * Draws an underlined text link whose color and typography come from a HawkinsTheme.TextLink. The
 * choice depends on the link type, the enabled flag and whether the link is currently pressed.
 * textLinkColor gives the resting color for a type. HawkinsTextLink picks its pressed and disabled
 * colors the same way. It tracks presses through a remembered MutableInteractionSource and shows
 * either a clickable Text with focus indication or a plain Text that does nothing on click.
 */
package com.netflix.hawkins.consumer.component.textlink

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.TextLinkMetrics
import com.netflix.hawkins.consumer.tokens.compose.textLink
import com.netflix.hawkins.modifier.focusIndication

/**
 * Resting color used by HawkinsTextLink when the link is enabled and not pressed, for example
 * foregroundSecondary for a Secondary link.
 */
fun textLinkColor(type: HawkinsTextLinkType, textLinkTheme: HawkinsTheme.TextLink): Color {
    return when (type) {
        HawkinsTextLinkType.Primary -> textLinkTheme.colors.foregroundPrimary
        HawkinsTextLinkType.Secondary -> textLinkTheme.colors.foregroundSecondary
    }
}

/**
 * Underlined text link.
 *
 * When [enabled], the text is clickable with a button role and uses the pressed color and
 * style while pressed. Otherwise it is drawn in the disabled color of its [type].
 */
@Composable
fun HawkinsTextLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textLinkTheme: HawkinsTheme.TextLink = textLink(TextLinkMetrics),
    type: HawkinsTextLinkType = HawkinsTextLinkType.Primary,
    enabled: Boolean = true
) {
    // Both the pressed and disabled colors are worked out on every composition, although each
    // branch below uses only one of them.
    val pressedColor = when (type) {
        HawkinsTextLinkType.Primary -> textLinkTheme.colors.foregroundPrimaryPressed
        HawkinsTextLinkType.Secondary -> textLinkTheme.colors.foregroundSecondaryPressed
    }
    val disabledColor = when (type) {
        HawkinsTextLinkType.Primary -> textLinkTheme.colors.foregroundPrimaryDisabled
        HawkinsTextLinkType.Secondary -> textLinkTheme.colors.foregroundSecondaryDisabled
    }

    // This same source is passed to clickable, so isPressed reflects that modifier's press events.
    // remember keeps one source across recompositions, so a press in progress is not lost.
    val interactionSource = remember { MutableInteractionSource() }

    // Reading .value subscribes this composable, so a press or a release recomposes it and swaps
    // both the color and the style.
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Only the enabled branch uses this; the disabled branch picks its typography itself.
    val style = if (isPressed) textLinkTheme.typographies.textPressed else textLinkTheme.typographies.text

    // Only the enabled branch adds clickable, so a disabled link never calls onClick and exposes
    // no button role or click label.
    if (enabled) {
        Text(
            text,
            modifier = modifier
                .focusIndication()
                .clickable(
                    interactionSource = remember { interactionSource },
                    indication = null,
                    onClickLabel = text,
                    role = Role.Button,
                    onClick = onClick
                ),
            color = if (isPressed) pressedColor else textLinkColor(type, textLinkTheme),
            style = style.copy(textDecoration = TextDecoration.Underline)
        )
    } else {
        // The disabled text always uses the pressed typography, drawn in the disabled color for
        // its type.
        Text(
            text,
            modifier = modifier,
            color = disabledColor,
            style = textLinkTheme.typographies.textPressed.copy(textDecoration = TextDecoration.Underline)
        )
    }
}
