package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colour drawn behind the navigation bar while a sheet is open.
 */
class NavigationBarProperties(val containerColor: Color = Color.Unspecified)

/**
 * How a sheet opens: fully expanded, or first to its partial height.
 */
class BottomSheetBehaviorProperties(val initialState: State = State.Collapsed) {
    enum class State {
        Expanded,
        Collapsed,
    }
}

class BottomSheetDialogProperties(
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val sheetBehaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/**
 * A modal sheet over the screen, drawn by [content] itself (no drag handle, no surface of its
 * own). Tapping outside it, swiping it down or going back calls [onDismissRequest].
 */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded =
            properties.sheetBehaviorProperties.initialState == BottomSheetBehaviorProperties.State.Expanded,
    )
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = properties.navigationBarProperties.containerColor,
        dragHandle = null,
    ) {
        content()
    }
}
