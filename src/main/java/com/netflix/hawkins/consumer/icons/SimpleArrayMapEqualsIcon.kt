/*
 * Adds a companion-level accessor on HawkinsIcon that returns the SimpleArrayMapEquals object.
 */
package com.netflix.hawkins.consumer.icons

public fun HawkinsIcon.Companion.simpleArrayMapEqualsIcon(): HawkinsIcon {
    return SimpleArrayMapEquals
}
