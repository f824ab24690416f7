package com.netflix.games.social.ui.components.sheet.actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.sheet.ContentBox

/** The actions sheet's placeholder while its actions load: the loader box [ContentBox] in [scope]. */
@Composable
fun SocialActionsPlaceholder(scope: BoxWithConstraintsScope) {
    scope.ContentBox()
}
