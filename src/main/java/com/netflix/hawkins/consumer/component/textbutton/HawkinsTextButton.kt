package com.netflix.hawkins.consumer.component.textbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

/**
 * A button drawn as its label only: [HawkinsButton] of the [HawkinsButtonType.Tertiary] type.
 */
@Composable
public fun HawkinsTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    HawkinsButton(text = text, onClick = onClick, modifier = modifier, type = HawkinsButtonType.Tertiary, enabled = enabled)
}
