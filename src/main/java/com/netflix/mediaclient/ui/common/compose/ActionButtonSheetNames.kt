package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

/**
 * [ActionButton] under the argument names the social bottom sheets use: [buttonName] is the label,
 * [subtitle] the click, [isValidated] shows the spinner, [isEnabled] enables the button,
 * [isValidThumb] shows the success mark and [onClick] runs once the success mark has played.
 */
@Composable
fun ActionButton(
    buttonName: String,
    subtitle: () -> Unit,
    modifier: Modifier = Modifier,
    type: HawkinsButtonType = HawkinsButtonType.Primary,
    isValidated: Boolean = false,
    isEnabled: Boolean = true,
    isValidThumb: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
    testTag: String? = null,
    onClick: (() -> Unit)? = null,
) = ActionButton(
    text = buttonName,
    onClick = subtitle,
    modifier = modifier,
    type = type,
    enabled = isEnabled,
    loading = isValidated,
    success = isValidThumb,
    properties = properties,
    testTag = testTag,
    onSuccessEnd = onClick,
)

/**
 * [ActionButtonProperties] under the social bottom sheets' names: [isMagnifierEnabled] hides the
 * label while the spinner shows, [isHitAreaEnabled] while the success mark shows; the button itself
 * stays visible.
 */
fun ActionButtonProperties(isMagnifierEnabled: Boolean, isHitAreaEnabled: Boolean): ActionButtonProperties =
    ActionButtonProperties(
        hideTextWhenShowingLoading = isMagnifierEnabled,
        hideTextWhenShowingSuccess = isHitAreaEnabled,
    )

/**
 * [ActionButton] under the argument names the social player rows use: [actionString] is the label,
 * [uiModifier] the modifier, [buttonType] and [buttonSize] the button's type and size, [loading]
 * shows the spinner and [disabled] turns the button off.
 */
@Composable
fun ActionButton(
    actionString: String,
    onClick: () -> Unit,
    uiModifier: Modifier = Modifier,
    buttonType: HawkinsButtonType = HawkinsButtonType.Primary,
    buttonSize: HawkinsButtonSize = HawkinsButtonSize.Standard,
    loading: Boolean = false,
    disabled: Boolean = false,
    properties: ActionButtonProperties = ActionButtonProperties(),
) = ActionButton(
    text = actionString,
    onClick = onClick,
    modifier = uiModifier,
    type = buttonType,
    size = buttonSize,
    enabled = !disabled,
    loading = loading,
    properties = properties,
)

/**
 * [ActionButtonProperties] under the social player rows' name: with [retainSizeOnSpinner] the
 * button goes invisible while its spinner shows, keeping its size.
 */
fun ActionButtonProperties(retainSizeOnSpinner: Boolean): ActionButtonProperties =
    ActionButtonProperties(invisibleWhenShowingLoading = retainSizeOnSpinner)
