package com.netflix.nfgsdk.internal.progression.achievements.core;

import android.app.Activity;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The activity is held weakly so that a pending update does not keep a finished Activity alive.
 * get() can return null once it has been collected. The action is itself a suspend function.
 */
public interface AchievementUpdater {
    /**
     * Updates a list of Achievements.
     *
     * @param currentActivityContext A weak reference to the current activity.
     * @param achievementsToUpdate The list of Achievements to update.
     * @param action A suspend function that performs the update.
     */
    Object updateAchievements(
            WeakReference<Activity> currentActivityContext,
            List<Achievement> achievementsToUpdate,
            Function1<? super Continuation<? super Unit>, ? extends Object> action, Continuation<? super Unit> continuation);

    void reset();
}
