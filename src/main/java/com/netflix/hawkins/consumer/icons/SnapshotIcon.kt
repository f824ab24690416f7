/*
 * Adds a companion-level accessor, HawkinsIcon.snapshotIcon(), that returns the Snapshot object as
 * a HawkinsIcon.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Companion.snapshotIcon(): HawkinsIcon {
    return Snapshot
}
