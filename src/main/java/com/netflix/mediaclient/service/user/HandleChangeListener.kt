package com.netflix.mediaclient.service.user

/**
 * A [UserStatusListener] that also hears of the current player's handle changing. Like
 * [SimpleUserStatusListener], every event is ignored unless overridden.
 */
abstract class HandleChangeListener : SimpleUserStatusListener() {
    /** The current player's handle is now [handle]; null when the player has none. */
    open fun onHandleChanged(handle: String?) {
        // Ignored unless overridden.
    }
}
