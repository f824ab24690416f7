package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

/**
 * Clears the input and reports the cleared value each time the controller emits a reset event.
 */
internal suspend fun collectResetEvents(
    controller: NumberPadClearController,
    onValueChange: (String) -> Unit,
    input: MutableState<String>,
) {
    // Suspends for as long as the flow is collected, so run it in its own coroutine.
    controller.resetEvent.collectLatest {
        input.value = ""
        onValueChange(input.value)
    }
}
