/*
 * Single suspending check that resolves to whether something is enabled.
 */
package com.netflix.games.enablement;

import kotlin.coroutines.Continuation;

public interface Enablement {
    Object isEnabled(Continuation<? super Boolean> continuation);
}
