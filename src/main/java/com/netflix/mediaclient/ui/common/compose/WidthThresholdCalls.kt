package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** For callers that write `overWidthThreshold(scope)`: hands on to [BoxWithConstraintsScope.overWidthThreshold]. */
fun overWidthThreshold(scope: BoxWithConstraintsScope): Boolean = scope.overWidthThreshold()
