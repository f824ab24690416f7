/*
 * Single suspending call that shows a share modal from a config and completes with Unit.
 */
package com.netflix.games.sharing.modal;

import com.netflix.games.sharing.ShareModalConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShareModalController {
    Object showShareModal(ShareModalConfig shareModalConfig, Continuation<? super Unit> continuation);
}
