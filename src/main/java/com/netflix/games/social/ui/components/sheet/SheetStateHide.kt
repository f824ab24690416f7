package com.netflix.games.social.ui.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the sheet in [scope], then calls [onHidden] when that job ends for any reason (also when
 * it is cancelled), as the sheet helpers' hideSheet does.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.hide(scope: CoroutineScope, onHidden: () -> Unit) {
    scope.launch {
        hide()
    }.invokeOnCompletion {
        onHidden()
    }
}
