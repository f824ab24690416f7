/*
 * Declares coroutine UI data actions: load one SocialPlayer by id, or prefetch or refresh with no
 * returned value.
 */
package com.netflix.games.social.ui.data;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.ui.models.SocialPlayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SocialUiActions
{
    Object load(String id, Continuation<? super NetflixResult<SocialPlayer>> continuation);

    Object prefetch(Continuation<? super Unit> continuation);

    Object refresh(Continuation<? super Unit> continuation);
}
