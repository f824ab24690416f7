/*
 * Each instance counts as one visible activity for its whole lifetime: it increments at creation
 * and decrements when cleared. Because a ViewModel survives configuration changes, recreating an
 * activity does not change the count.
 */
package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

class VisibilityCounterViewModel : ViewModel() {
    init {
        Log.i("UiVisibilityManager", "VisibilityCounterViewModel: incrementCounter++")
        UiVisibilityManager.incrementActivityCounter()
    }

    override fun onCleared() {
        super.onCleared()
        Log.i("UiVisibilityManager", "VisibilityCounterViewModel: decrementCounter--")
        UiVisibilityManager.decrementActivityCounter()
    }
}
