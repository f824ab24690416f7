/*
 * Bundles the height, paddings, icon size, corner shape and text style that together describe one
 * chip size.
 */
package com.netflix.hawkins.consumer.component.chip

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize

/**
 * The icon size is held twice, as a HawkinsIconSize and as a Dp.
 */
internal data class InternalHawkinsChipSize(
  val height: Int,
  val topPadding: Dp,
  val bottomPadding: Dp,
  val horizontalPadding: Dp,
  val iconSize: HawkinsIconSize,
  val iconSizeDp: Dp,
  val borderShape: RoundedCornerShape,
  val typography: TextStyle
)
