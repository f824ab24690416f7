package com.netflix.hawkins.consumer.component.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.ripple.RippleColor
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.textlink.HawkinsTextLink
import com.netflix.hawkins.consumer.icons.CircleExclamationPoint
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.ComponentTokens
import com.netflix.hawkins.consumer.tokens.compose.checkbox
import com.netflix.hawkins.internal.hawkinsAdoption

/**
 * Hawkins checkbox component. Without [text] only the checkbox input is shown. With [text] the
 * checkbox is laid out in a row next to its label, the optional secondary text and, while
 * enabled, the error message.
 *
 * See [HawkinsText] for text styling functionality.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun HawkinsCheckbox(
    selected: Boolean,
    text: HawkinsCheckboxText?,
    onSelectedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    checkboxTheme: HawkinsTheme.Checkbox = ComponentTokens.checkbox(),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Ripples inside the checkbox use the theme's ripple color.
    val rippleTheme = RippleColor(checkboxTheme.colors.surfaceRipple)
    // The ripple() indication on the row and the inner Checkbox both read
    // LocalRippleConfiguration, so they must stay inside this provider to use the theme color.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleTheme.rippleConfiguration()) {
        // Only show the single checkbox (with no text) if no text is provided.
        if (text == null) {
            // Material3 Checkbox is not clickable when onCheckedChange is null, so a null
            // onSelectedChange makes this bare checkbox display only.
            Checkbox(
                checked = selected,
                onCheckedChange = onSelectedChange,
                modifier = modifier.hawkinsAdoption().size(kHawkinsCheckboxSize),
                enabled = enabled,
                // Error state is not used when there is no text.
                colors = checkboxColors(checkboxTheme),
                interactionSource = interactionSource,
            )
        } else {
            // Error state applies when there is an error message.
            val isError = text.errorMessage != null

            // The whole row is the toggle target, so the inner checkbox gets no callback of its
            // own. With a null onSelectedChange the row still takes clicks and focus but the value
            // does not change. The shared interactionSource makes the inner checkbox show the
            // row's press and focus states.
            Row(
                modifier = modifier
                    .hawkinsAdoption()
                    .toggleable(
                        value = selected,
                        onValueChange = { onSelectedChange?.invoke(it) },
                        enabled = enabled,
                        role = Role.Checkbox,
                        interactionSource = interactionSource,
                        indication = ripple()
                    )

                    .semantics(mergeDescendants = false) {
                        // Inside this block errorMessage refers to text.errorMessage.
                        with(text) {
                            // Report the error message only while the checkbox is enabled.
                            errorMessage?.let {
                                // Matches the visible error row below, which is also drawn only
                                // while enabled, so a disabled checkbox neither shows nor
                                // announces its error.
                                if (enabled) {
                                    error(it)
                                }
                            }
                        }
                    },
                // Create a row with checkbox input field (has no text) on the left and checkbox label
                // (with text) immediately on the right of the input field.
                // Row height will grow with text size.
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Create a checkbox without text. This is the input part of the checkbox.
                Checkbox(
                    checked = selected,
                    onCheckedChange = null,
                    modifier = Modifier.size(kHawkinsCheckboxSize),
                    enabled = enabled,
                    colors = checkboxColors(checkboxTheme, isError),
                    interactionSource = interactionSource,
                )

                // Create the label part of the checkbox. Use a column to allow for label text to
                // be stacked vertically (for instance, description above errorMessage).
                // The column width/height will grow with text size.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(checkboxTheme.dimensions.spaceBetweenText),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Label Text Field
                    HawkinsText(
                        text = text.label,
                        color = if (enabled) {
                            // Label color follows enabled, so it dims together with the checkbox.
                            checkboxTheme.colors.foregroundLabel
                        } else {
                            checkboxTheme.colors.foregroundLabelDisabled
                        },
                        style = checkboxTheme.typographies.textLabel,
                        modifier = Modifier.padding(
                            top = checkboxTheme.dimensions.spaceTextTop,
                        )
                    )

                    // Description (if present)
                    if (text.description != null) {
                        // The smart casts on text.description below compile only while that
                        // property stays a stable val.
                        when (text.description) {
                            is Description.TextString -> HawkinsText(
                                text = text.description.text,
                                color = if (enabled) {
                                    checkboxTheme.colors.foregroundDescription
                                } else {
                                    checkboxTheme.colors.foregroundDescriptionDisabled
                                },
                                style = checkboxTheme.typographies.textMessage,
                                modifier = Modifier,
                            )

                            is Description.Links -> {
                                // Each link is its own entry in the column, spaced by
                                // spaceBetweenText like the other lines. An empty list adds
                                // nothing.
                                for (link: Description.Links.Link in text.description.links) {
                                    // All links share one type, and each link supplies its own
                                    // click action.
                                    HawkinsTextLink(
                                        text = link.text,
                                        onClick = link.onClick,
                                        modifier = Modifier,
                                        type = text.description.type,
                                        enabled = enabled,
                                    )
                                }
                            }
                        }
                    }

                    // Error message (if present)
                    text.errorMessage?.let { message: String ->
                        if (enabled) {
                            // Inside this branch the message is non-null, so isError is true and
                            // the icon is drawn with every message.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier,
                            ) {
                                // Show the alert icon only when in error state
                                if (isError) {
                                    // Fixed 16dp size, independent of the theme's text size.
                                    Icon(
                                        painter = painterResource(CircleExclamationPoint.standard()),
                                        // Accessibility will be handled by the text nodes
                                        contentDescription = null, // decorative
                                        modifier = Modifier
                                            // Space between the icon and the error text.
                                            .padding(
                                                end = checkboxTheme.dimensions.spaceBetweenValidationIconMessage,
                                            )
                                            .size(16.dp),
                                        tint = checkboxTheme.colors.foregroundMessageError,
                                    )
                                }
                                // This text is removed from the accessibility tree, so the message
                                // is announced only through the error() set on the row; dropping
                                // that call would leave screen readers without it.
                                HawkinsText(
                                    text = message,
                                    color = checkboxTheme.colors.foregroundMessageError,
                                    style = checkboxTheme.typographies.textMessage,
                                    modifier = Modifier.clearAndSetSemantics {
                                        // The error is already exposed through the semantics of the
                                        // checkbox row, so this text reads nothing.
                                        this.contentDescription = ""
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Error state changes only the enabled colors: checked uses the error foreground and unchecked
 * uses the error border. Disabled colors are the same with or without an error, and callers that
 * pass no flag get the normal colors.
 */
@Composable
private fun checkboxColors(
    checkboxTheme: HawkinsTheme.Checkbox,
    inErrorState: Boolean = false,
): CheckboxColors = CheckboxDefaults.colors(
    checkedColor =
    if (inErrorState) {
        checkboxTheme.colors.foregroundMessageError
    } else {
        checkboxTheme.colors.surfaceSelected
    },
    uncheckedColor =
    if (inErrorState) {
        checkboxTheme.colors.borderError
    } else {
        checkboxTheme.colors.border
    },
    checkmarkColor = checkboxTheme.colors.foreground,
    disabledCheckedColor = checkboxTheme.colors.surfaceSelectedDisabled,
    disabledUncheckedColor = checkboxTheme.colors.borderDisabled,
)

/**
 * Used by both layouts, so the bare checkbox and the checkbox in the row have the same size.
 */
private val kHawkinsCheckboxSize: Dp = 44.dp
