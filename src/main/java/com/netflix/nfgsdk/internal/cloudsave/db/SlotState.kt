package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * State of a [Slot]; stored in the database by ordinal.
 *
 * @property [LOCAL_IN_FLIGHT] local modification in flight
 * @property [LOCAL_OFFLINE_WAITING_UPLOAD] local modification waiting for upload while offline
 * @property [REMOTE] a snapshot of remote slot
 * @property [CONFLICT] a snapshot of remote slot conflicting with a local version
 */
enum class SlotState {
    /**
     * Ordinals are persisted (REMOTE 0 to LOCAL_IN_FLIGHT 3), so reordering or inserting entries
     * changes the meaning of stored rows.
     */
    REMOTE,
    LOCAL_OFFLINE_WAITING_UPLOAD,
    CONFLICT,
    LOCAL_IN_FLIGHT;


    companion object {
        /**
         * Returns null for an ordinal with no matching state.
         */
        fun fromOrdinal(ordinalValue: Int): SlotState? {
            return SlotState.values().find { it.ordinal == ordinalValue };
        }

        /**
         * Returns ordinals so they compare directly with the stored state column.
         */
        fun pendingStates(): List<Int> {
            return listOf(LOCAL_IN_FLIGHT.ordinal, LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }

        fun pendingOrConflictStates(): List<Int> {
            return listOf(
                LOCAL_IN_FLIGHT.ordinal,
                LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                CONFLICT.ordinal
            )
        }
    }
}
