package com.netflix.games.social.ui.components.sheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/** The sheet's placeholder while its content loads: the loader box [ContentBox] in [scope]. */
@Composable
fun SocialSheetPlaceholder(scope: BoxWithConstraintsScope) {
    scope.ContentBox()
}
