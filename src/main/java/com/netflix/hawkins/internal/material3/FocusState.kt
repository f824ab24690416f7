/*
 * A three-way focus state that splits unfocused by whether the field holds content.
 */
package com.netflix.hawkins.internal.material3

internal enum class FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
