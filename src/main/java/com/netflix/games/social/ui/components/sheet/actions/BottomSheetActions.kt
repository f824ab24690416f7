/*
 * Holds the display state of a sheet's primary and secondary buttons: whether each is set,
 * enabled, in progress or done, plus an optional callback to run after success. Only the secondary
 * button has a visibility flag. The defaults give no buttons, enabled and idle.
 */
package com.netflix.games.social.ui.components.sheet.actions

import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction as PrimaryButton
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction as SecondaryButton

data class BottomSheetActions(
    val primaryAction: PrimaryButton? = null,
    val primaryActionEnabled: Boolean = true,
    val primaryActionInProgress: Boolean = false,
    val primaryActionSuccess: Boolean = false,
    val primaryActionActionAfterSuccess: (() -> Unit)? = null,
    val secondaryAction: SecondaryButton? = null,
    val secondaryActionEnabled: Boolean = true,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
    val secondaryActionVisible: Boolean = true,
)
