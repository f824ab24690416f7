package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.dp

/**
 * True when the box is at least 480dp tall, the lower bound of a medium window height (below it a
 * phone in landscape gets the compact layouts).
 */
fun BoxWithConstraintsScope.overHeightThreshold(): Boolean = maxHeight >= 480.dp
