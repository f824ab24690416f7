package com.netflix.games.player.access

import kotlinx.coroutines.CoroutineScope

/**
 * Hands a pending player transfer to the service's transfer listener.
 */
internal class SnapshotUpdater(
    val service: AccessServiceImpl,
) {
    /**
     * Executes the snapshot update.
     *
     * If a pending transfer snapshot exists, the current access event is reset and the
     * snapshot is passed to the transfer listener.
     */
    suspend fun run(scope: CoroutineScope) {
        // With no pending transfer info, nothing happens: the access event is left as is and the
        // listener is not called.
        service.playedTransferInfo()?.let { snapshot ->
            // Reset the access event before handing the transfer on
            service.accessEvent = PlayerAccessEvent(null, null)

            // The handlers get the snapshot only after the access event has been cleared.
            service.accessEvents.notifyPlayerTransfer(snapshot)
        }
    }
}
