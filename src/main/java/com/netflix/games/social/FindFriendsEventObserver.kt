/*
 * Adapts a lambda into a LiveData Observer, forwarding each value unchanged.
 */
package com.netflix.games.social

import androidx.lifecycle.Observer

internal class FindFriendsEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        onEvent(value)
    }
}
