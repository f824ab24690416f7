package com.netflix.mediaclient.ui.common.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The widest a screen's content column gets above [overWidthThreshold] (the width of [dialogWidth]'s cap). */
val width_narrowed_content: Dp = 560.dp
