package com.netflix.depp.impl.list;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

/**
 * Provides a suspendable boolean check against a lazy list's state.
 */
public interface ReadyChecker {
    /**
     * Returns true if the list state meets the check for the given value.
     */
    public abstract Object isReady(LazyListState lazyListState, Object value, Continuation<? super Boolean> continuation);
}
