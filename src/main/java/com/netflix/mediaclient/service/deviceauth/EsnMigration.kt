package com.netflix.mediaclient.service.deviceauth

/**
 * Whether the device's ESN changed since the last run (an ESN saved before that differs from the
 * current one), so the MSL state must move to the new ESN.
 */
enum class EsnMigration {
    /** Same ESN as before, or none saved yet. */
    NO_ESN_MIGRATION_L3,

    /** The saved L3 ESN differs from the current L3 ESN. */
    ESN_MIGRATION_L3_2_L3,
}
