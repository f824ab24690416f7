package com.netflix.mediaclient.ui.auth.parentalgate

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Lets the screen that hosts a number pad empty it from outside, e.g. after a wrong birth year.
 * [clear] runs the pad's [onClear] (installed by NumberPad) and emits [resetEvent], which text
 * inputs collect through collectResetEvents.
 */
internal class NumberPadClearController {
    /** Set by the number pad: empties its digits and reports the empty value. */
    var onClear: (() -> Unit)? = null

    // One buffered event, so clear() never suspends and a reset is not lost while the
    // collector is busy.
    private val mutableResetEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val resetEvent: SharedFlow<Unit> = mutableResetEvent.asSharedFlow()

    fun clear() {
        onClear?.invoke()
        mutableResetEvent.tryEmit(Unit)
    }
}
