/*
 * Names three field style choices; the enum carries no further state or behavior.
 */
package com.netflix.hawkins.internal.material3

enum class FieldStyle {
    Filled,
    Outlined,
    Hawkins
}
