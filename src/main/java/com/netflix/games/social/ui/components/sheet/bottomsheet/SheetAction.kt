package com.netflix.games.social.ui.components.sheet.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.e.d.CompositeMetrics
import com.netflix.games.social.ui.components.sheet.actions.BottomSheetActions
import com.netflix.games.social.ui.models.SocialsModel

/** The socials bottom sheet's name for its action buttons and their states, [BottomSheetActions]. */
typealias SheetAction = BottomSheetActions

/** The sheet's action buttons: [CompositeMetrics] of [action]. */
@Composable
fun SheetActionView(action: SheetAction, modifier: Modifier = Modifier) {
    CompositeMetrics(action, modifier)
}

/** The key of the shown player, so the sheet only crossfades to another player ([SocialsModel.id]). */
internal fun SocialsModel.key(): Any = id
