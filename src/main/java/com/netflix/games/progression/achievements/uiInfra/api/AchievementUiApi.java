/*
 * UI-facing achievement access keyed by an id string. Flows stream filtered entries, the unseen
 * count and the total count. Suspending calls fetch the entries once, dismiss by id and write back
 * an updated list.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AchievementUiApi {
    Flow<List<AchievementEntry>> observeAchievements(String id, AchievementFilter filter);
    Flow<Integer> observeUnseenCount(String id);
    Flow<Integer> observeCount(String id);
    Object getAchievements(String id, Continuation<? super List<AchievementEntry>> continuation);
    Object dismiss(String id, Continuation<? super Unit> continuation);
    Object updateAchievements(List<AchievementEntry> list, Continuation<? super Unit> continuation);
}
