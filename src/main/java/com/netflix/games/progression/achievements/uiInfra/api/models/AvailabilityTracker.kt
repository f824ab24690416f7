package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * Helper class to track an availability of some property which is eventually updated. The tracker does not
 * become "unavailable" after it becomes "available".
 */
class AvailabilityTracker {
    /**
     * The state starts UNKNOWN. Once AVAILABLE it never changes, because markAvailable and update
     * both leave that state alone.
     */
    private var state: Availability = Availability.UNKNOWN

    fun isAvailable(): Boolean {
        return state == Availability.AVAILABLE
    }

    fun isUnknown(): Boolean {
        return state == Availability.UNKNOWN
    }

    /**
     * Marks as available, will not change if already available.
     */
    fun markAvailable() {
        if (state != Availability.AVAILABLE) {
            state = Availability.AVAILABLE
        }
    }

    /**
     * Updates the availability according to the passed input, will not change if already available.
     */
    fun update(available: Boolean) {
        if (state == Availability.AVAILABLE) {
            // already available, do not update
            return
        }
        // NOT_AVAILABLE is not final. A later update(true) still moves it to AVAILABLE.
        state = if (available) Availability.AVAILABLE else Availability.NOT_AVAILABLE
    }

    /**
     * An unknown state counts as usable. This stays true until an update(false) arrives while not
     * yet available.
     */
    val isUsable: Boolean
        get() = state == Availability.UNKNOWN || state == Availability.AVAILABLE

    enum class Availability {
        UNKNOWN,
        NOT_AVAILABLE,
        AVAILABLE,
    }
}
