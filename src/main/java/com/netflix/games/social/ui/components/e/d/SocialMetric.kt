package com.netflix.games.social.ui.components.e.d

import com.netflix.games.social.ui.components.sheet.actions.BottomSheetActions
import com.netflix.hawkins.consumer.component.action.HawkinsPrimaryAction
import com.netflix.hawkins.consumer.component.action.HawkinsSecondaryAction

/** The sheet's action buttons' name for its two actions and their states, [BottomSheetActions]. */
typealias SocialMetric = BottomSheetActions

/** The primary action ([BottomSheetActions.primaryAction]). */
val SocialMetric.item: HawkinsPrimaryAction? get() = primaryAction

/** The secondary action ([BottomSheetActions.secondaryAction]). */
val SocialMetric.metrics: HawkinsSecondaryAction? get() = secondaryAction

/** Whether the secondary action shows ([BottomSheetActions.secondaryActionVisible]). */
val SocialMetric.snapshot: Boolean get() = secondaryActionVisible

/** The primary action is in progress ([BottomSheetActions.primaryActionInProgress]). */
val SocialMetric.isPrimaryValid: Boolean get() = primaryActionInProgress

/** The primary action is enabled ([BottomSheetActions.primaryActionEnabled]). */
val SocialMetric.isPrimaryEnabled: Boolean get() = primaryActionEnabled

/** The primary action has succeeded ([BottomSheetActions.primaryActionSuccess]). */
val SocialMetric.isPrimaryHighlighted: Boolean get() = primaryActionSuccess

/** Runs after the primary action's success ([BottomSheetActions.primaryActionActionAfterSuccess]). */
val SocialMetric.onPrimaryClick: (() -> Unit)? get() = primaryActionActionAfterSuccess

/** The secondary action is in progress ([BottomSheetActions.secondaryActionInProgress]). */
val SocialMetric.isSecondaryValidated: Boolean get() = secondaryActionInProgress

/** The secondary action is enabled ([BottomSheetActions.secondaryActionEnabled]). */
val SocialMetric.isSecondaryEnabled: Boolean get() = secondaryActionEnabled

/** The secondary action has succeeded ([BottomSheetActions.secondaryActionSuccess]). */
val SocialMetric.isSecondaryValid: Boolean get() = secondaryActionSuccess

/** Runs after the secondary action's success ([BottomSheetActions.secondaryActionActionAfterSuccess]). */
val SocialMetric.onSecondaryClick: (() -> Unit)? get() = secondaryActionActionAfterSuccess

/** The primary action's label ([HawkinsPrimaryAction.text]). */
val HawkinsPrimaryAction.label: String get() = text

/** The secondary action's label ([HawkinsSecondaryAction.text]). */
val HawkinsSecondaryAction.label: String get() = text
