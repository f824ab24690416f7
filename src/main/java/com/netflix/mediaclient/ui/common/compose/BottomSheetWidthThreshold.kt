package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The bottom sheets' name for the screens' width breakpoint [overWidthThreshold] (600dp). */
fun BoxWithConstraintsScope.overBottomSheetWidthThreshold(): Boolean = overWidthThreshold()

/** Below this width a bottom sheet's card stacks its content ([overWidthThreshold]'s 600dp). */
val max_threshold_for_alternate_bottom_sheet_layout: Dp = 600.dp
