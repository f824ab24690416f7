/*
 * Wraps a lambda as a LiveData Observer, passing every changed value through.
 */
package com.netflix.games.social

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val onChange: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        onChange(value)
    }
}
