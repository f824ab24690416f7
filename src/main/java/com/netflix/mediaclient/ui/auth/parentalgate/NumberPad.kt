/*
 * Draws a numeric keypad in Compose as four rows of three slots (1-3, 4-6, 7-9, then an empty
 * slot, 0 and a back key). Each press updates a remembered string and reports the whole string
 * through onNumberChanged. Every key has its own FocusRequester and explicit up, down, left and
 * right targets so that D-pad navigation moves across the grid, while the four requesters passed
 * in link the grid's edges to the rest of the screen. A NumberPadClearController lets the caller
 * empty the string from outside. Digit keys are drawn by NumberPadButton through RoundButton,
 * which turns a Hawkins button type into colors, a ripple and an optional border on a circular
 * button.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfiguration
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.theme.hawkinsColors
import com.netflix.hawkins.consumer.icons.BackIcon
import com.netflix.hawkins.consumer.tokens.HawkinsToken
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBorder
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonBrandRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonFilledForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonPrimaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSecondaryRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBackgroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBorder
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalBorderDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonSupplementalRipple
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryBackground
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryForeground
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryForegroundDisabled
import com.netflix.hawkins.consumer.tokens.color.ButtonTertiaryRipple
import com.netflix.hawkins.consumer.tokens.theme.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.theme.resolveColor
import com.netflix.hawkins.consumer.tokens.typography.ButtonLabel
import com.netflix.nfgsdk.R
import kotlin.math.min
import kotlin.ranges.coerceIn
import kotlin.text.dropLast

/**
 * The typed value lives only inside this composable. Callers see it only through onNumberChanged
 * and can change it only by clearing it through the controller. There is no length limit, so each
 * digit press makes the reported string one character longer.
 */
@Composable
internal fun NumberPad(
  firstKeyRequester: FocusRequester,
  backButtonRequester: FocusRequester,
  upRequester: FocusRequester,
  downRequester: FocusRequester,
  modifier: Modifier = Modifier,
  numberPadClearController: NumberPadClearController = remember { NumberPadClearController() },
  onNumberChanged: (String) -> Unit,
) {
    // Starts empty whenever the pad enters composition and is remembered so it survives
    // recomposition.
    var currentNumber by remember { mutableStateOf("") }
    // remember has no keys, so only the requester passed on first composition is used; a different
    // one passed later is ignored. The same holds for backRequester.
    val key1Requester = remember { firstKeyRequester }
    // Each internal requester is attached to its own key and also serves as a neighbour target in
    // the focusProperties of the keys around it.
    val key2Requester = remember { FocusRequester() }
    val key3Requester = remember { FocusRequester() }
    val key4Requester = remember { FocusRequester() }
    val key5Requester = remember { FocusRequester() }
    val key6Requester = remember { FocusRequester() }
    val key7Requester = remember { FocusRequester() }
    val key8Requester = remember { FocusRequester() }
    val key9Requester = remember { FocusRequester() }
    val key0Requester = remember { FocusRequester() }
    val backRequester = remember { backButtonRequester }

    // Keyed on the controller: it installs an onClear callback that empties the string and reports
    // the empty value. Passing a new controller instance runs the effect again and installs the
    // callback on that instance.
    LaunchedEffect(numberPadClearController) {
      numberPadClearController.onClear = {
        currentNumber = ""
        onNumberChanged(currentNumber)
      }
    }

    // Used both as the gap between rows and, through spacers, between keys, so the grid has equal
    // gaps in both directions.
    val buttonSpacing = remember { 12.dp }
    // Forces left-to-right layout so the keys keep 1-2-3 order from left to right, and the left
    // and right focus targets match what is on screen even in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // IntrinsicSize.Min sizes this column to its widest row, so the fillMaxWidth rows
            // inside do not stretch to the screen width and the outer column can center the pad.
            Column(
            modifier = Modifier
                .testTag("number_pad")
                .width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(buttonSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row fills the inner column's width and spreads its keys evenly, with
            // buttonSpacing spacers between keys.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Each digit press appends that digit and reports the full string; pressing 1 and
                // then 9 reports "1" and then "19".
                NumberPadButton(
                    label = "1",
                    modifier = Modifier
                        .focusRequester(key1Requester)
                        .focusProperties {
                            // Top-row keys send up to upRequester, which moves focus out of the
                            // pad to whatever the caller placed above it.
                            up = upRequester
                            // Key 1 sets no left target, so the default focus search decides where
                            // left goes; key 3 likewise has no right target.
                            right = key2Requester
                            down = key4Requester
                        },
                    onClick = {
                        currentNumber += "1"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "2",
                    modifier = Modifier
                        .focusRequester(key2Requester)
                        .focusProperties {
                            up = upRequester
                            left = key1Requester
                            right = key3Requester
                            down = key5Requester
                        },
                    onClick = {
                        currentNumber += "2"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "3",
                    modifier = Modifier
                        .focusRequester(key3Requester)
                        .focusProperties {
                            up = upRequester
                            left = key2Requester
                            down = key6Requester
                        },
                    onClick = {
                        currentNumber += "3"
                        onNumberChanged(currentNumber)
                    }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                NumberPadButton(
                    label = "4",
                    modifier = Modifier
                        .focusRequester(key4Requester)
                        .focusProperties {
                            // Middle-row keys point up to the key directly above them and down to
                            // the key directly below.
                            up = key1Requester
                            right = key5Requester
                            down = key7Requester
                        },
                    onClick = {
                        currentNumber += "4"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "5",
                    modifier = Modifier
                        .focusRequester(key5Requester)
                        .focusProperties {
                            up = key2Requester
                            left = key4Requester
                            right = key6Requester
                            down = key8Requester
                        },
                    onClick = {
                        currentNumber += "5"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "6",
                    modifier = Modifier
                        .focusRequester(key6Requester)
                        .focusProperties {
                            up = key3Requester
                            left = key5Requester
                            down = key9Requester
                        },
                    onClick = {
                        currentNumber += "6"
                        onNumberChanged(currentNumber)
                    }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                NumberPadButton(
                    label = "7",
                    modifier = Modifier
                        .focusRequester(key7Requester)
                        .focusProperties {
                            // The slot under 7 is an empty spacer, so down from 7 goes to 0
                            // instead.
                            up = key4Requester
                            right = key8Requester
                            down = key0Requester
                        },
                    onClick = {
                        currentNumber += "7"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "8",
                    modifier = Modifier
                        .focusRequester(key8Requester)
                        .focusProperties {
                            up = key5Requester
                            left = key7Requester
                            right = key9Requester
                            // 8 sits directly above 0, so down goes straight to it.
                            down = key0Requester
                        },
                    onClick = {
                        currentNumber += "8"
                        onNumberChanged(currentNumber)
                    }
                )
                Spacer(modifier = Modifier.width(buttonSpacing))
                NumberPadButton(
                    label = "9",
                    modifier = Modifier
                        .focusRequester(key9Requester)
                        .focusProperties {
                            up = key6Requester
                            left = key8Requester
                            // Down from 9 goes to the back key, which sits below 9 in the last
                            // row.
                            down = backRequester
                        },
                    onClick = {
                        currentNumber += "9"
                        onNumberChanged(currentNumber)
                    }
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Empty slot so that the 0 key lines up under the middle column.
                Spacer(modifier = Modifier.size(numberPadButtonSize()))
                // Both spacers in this row are needed so that 0 lines up with 2, 5 and 8 and the
                // back key lines up with 3, 6 and 9.
                Spacer(modifier = Modifier.width(buttonSpacing))
                // wrapContentSize lets the 0 key keep its own fixed size even if the row passes
                // down larger constraints.
                NumberPadButton(
                    label = "0",
                    modifier = Modifier
                        .wrapContentSize()
                        .focusRequester(key0Requester)
                        .focusProperties {
                            // Left from 0 skips the empty slot and goes to 7; right goes to the
                            // back key; down leaves the pad through downRequester, as it does from
                            // the back key.
                            up = key8Requester
                            left = key7Requester
                            right = backRequester
                            down = downRequester
                        },
                    onClick = {
                        currentNumber += "0"
                        onNumberChanged(currentNumber)
                    }
                )

                Spacer(modifier = Modifier.width(buttonSpacing))
                // Drawn with HawkinsIconButton rather than RoundButton, but sized with
                // numberPadButtonSize so it matches the digit keys. dropLast(1) on an empty string
                // returns an empty string, so pressing back with nothing typed reports "" again.
                HawkinsIconButton(
                    type = HawkinsButtonType.Tertiary,
                    contentDescription = stringResource(R.string.player_gate_number_pad_back),
                    icon = BackIcon,
                    modifier = Modifier
                        .size(numberPadButtonSize())
                        .focusRequester(backRequester)
                        .focusProperties {
                            // Up from the back key goes to 9 and left goes to 0, mirroring the
                            // targets that 9 and 0 point at it.
                            up = key9Requester
                            left = key0Requester
                            down = downRequester
                        },
                    size = HawkinsButtonSize.Large,
                    onClick = {
                      currentNumber = currentNumber.dropLast(1)
                      onNumberChanged(currentNumber)
                    },
                )
            }
        }
        }
    }
}

// Grows from 60dp at font scale 1.0 to 80dp at font scale 1.5 and above.
@Composable
private fun numberPadButtonSize(): Dp {
    val fontScale = LocalDensity.current.fontScale
    // Example: font scale 1.25 gives (0.25 / 0.5) = 0.5, so 60 + 10 = 70dp. At 0.85 the term is
    // -0.3, giving 54dp, which coerceIn raises to 60dp; at 2.0, min caps the factor at 1, giving
    // 80dp.
    return (60.dp + 20.dp * min(1.0f, (fontScale - 1.0f) / 0.5f)).coerceIn(60.dp, 80.dp)
}

/**
 * The label is used both as the accessibility description and as the test tag suffix, for example
 * number_pad_button_5. All digit keys use the Secondary type at Large size.
 */
@Composable
private fun NumberPadButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    RoundButton(
        type = HawkinsButtonType.Secondary,
        onClick = onClick,
        label = label,
        description = label,
        modifier = modifier
            .size(numberPadButtonSize())
            .testTag("number_pad_button_$label"),
        size = HawkinsButtonSize.Large
    )
}

/**
 * Builds a circular Material3 Button whose colors, ripple and optional border come from Hawkins
 * color tokens for the given type, resolved against the palette of the given theme (by default the
 * current Hawkins theme).
 */
@Composable
private fun RoundButton(
    type: HawkinsButtonType,
    onClick: () -> Unit,
    label: String,
    description: String,
    modifier: Modifier = Modifier,
    textStyle: HawkinsToken.Typography = ButtonLabel,
    theme: Theme = LocalHawkinsTheme.current,
    size: HawkinsButtonSize = HawkinsButtonSize.Standard,
    enabled: Boolean = true,
) {
    // The palette resolved once here is used for every token lookup below, so all of the button's
    // colors come from the same theme.
    val colors = hawkinsColors(theme)
    val buttonColors: ButtonColors
    val ripple: HawkinsRipple
    // Every branch assigns both buttonColors and ripple, so each of the five types gets its own
    // container, content and disabled colors and its own ripple token.
    when (type) {
        HawkinsButtonType.Primary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonPrimaryBackground, colors),
                contentColor = resolveColor(ButtonPrimaryForeground, colors),
                disabledContainerColor = resolveColor(ButtonPrimaryBackgroundDisabled, colors),
                disabledContentColor = resolveColor(ButtonPrimaryForegroundDisabled, colors),
            )
            ripple = HawkinsRipple(colors, ButtonPrimaryRipple)
        }
        HawkinsButtonType.Secondary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonSecondaryBackground, colors),
                contentColor = resolveColor(ButtonSecondaryForeground, colors),
                disabledContainerColor = resolveColor(ButtonSecondaryBackgroundDisabled, colors),
                disabledContentColor = resolveColor(ButtonSecondaryForegroundDisabled, colors),
            )
            ripple = HawkinsRipple(colors, ButtonSecondaryRipple)
        }
        HawkinsButtonType.Tertiary -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonTertiaryBackground, colors),
                contentColor = resolveColor(ButtonTertiaryForeground, colors),
                disabledContainerColor = resolveColor(ButtonTertiaryBackground, colors),
                disabledContentColor = resolveColor(ButtonTertiaryForegroundDisabled, colors),
            )
            ripple = HawkinsRipple(colors, ButtonTertiaryRipple)
        }
        HawkinsButtonType.Supplemental -> {
            // Supplemental and Brand both draw their label with ButtonFilledForeground and differ
            // only in background, border and ripple tokens.
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonSupplementalBackground, colors),
                contentColor = resolveColor(ButtonFilledForeground, colors),
                disabledContainerColor = resolveColor(ButtonSupplementalBackgroundDisabled, colors),
                disabledContentColor = resolveColor(ButtonSupplementalForegroundDisabled, colors),
            )
            ripple = HawkinsRipple(colors, ButtonSupplementalRipple)
        }
        HawkinsButtonType.Brand -> {
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = resolveColor(ButtonBrandBackground, colors),
                contentColor = resolveColor(ButtonFilledForeground, colors),
                disabledContainerColor = resolveColor(ButtonBrandBackgroundDisabled, colors),
                disabledContentColor = resolveColor(ButtonBrandForegroundDisabled, colors),
            )
            ripple = HawkinsRipple(colors, ButtonBrandRipple)
        }
    }
    // The caller's modifier is applied first, so when it already holds a size, as
    // NumberPadButton's does, that outer size fixes the constraints and this value cannot change
    // it; the keys therefore follow numberPadButtonSize rather than 48dp.
    val buttonSize = when (size) {
        HawkinsButtonSize.Small -> 32.dp
        HawkinsButtonSize.Standard -> 40.dp
        HawkinsButtonSize.Large -> 48.dp
    }
    // Provides this ripple as the ripple configuration, so the Material Button inside draws its
    // press feedback with the Hawkins ripple color for this type.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration(ripple)) {
        val buttonModifier = modifier
            .size(buttonSize)
            .semantics { contentDescription = description }
        // Only supplemental and brand buttons are outlined.
        val border = when (type to enabled) {
            // Example: a disabled Brand button gets a 1dp ButtonBrandBorderDisabled stroke, while
            // Primary, Secondary and Tertiary get no border whether enabled or not.
            HawkinsButtonType.Supplemental to true -> BorderStroke(1.dp, resolveColor(ButtonSupplementalBorder, colors))
            HawkinsButtonType.Supplemental to false -> BorderStroke(1.dp, resolveColor(ButtonSupplementalBorderDisabled, colors))
            HawkinsButtonType.Brand to true -> BorderStroke(1.dp, resolveColor(ButtonBrandBorder, colors))
            HawkinsButtonType.Brand to false -> BorderStroke(1.dp, resolveColor(ButtonBrandBorderDisabled, colors))
            else -> null
        }
        // CircleShape gives the round key; a null elevation removes the shadow, and empty
        // contentPadding removes Material's default padding so the label has the whole circle to
        // center in.
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = CircleShape,
            colors = buttonColors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(),
        ) {
            HawkinsText(label, style = textStyle)
        }
    }
}
