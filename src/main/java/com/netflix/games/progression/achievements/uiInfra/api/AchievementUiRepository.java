/*
 * Repository behind the achievement UI, with no id parameter: observeAll and observeFiltered
 * stream AchievementEntry lists and observeAchievementCount streams counts. fetchAll reads the
 * list once by suspending, and markSeen takes a list of string keys.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AchievementUiRepository {
    Flow<List<AchievementEntry>> observeAll();
    Object fetchAll(Continuation<? super List<AchievementEntry>> continuation);
    Flow<AchievementCount> observeAchievementCount();
    Flow<List<AchievementEntry>> observeFiltered(AchievementFilter filter);
    Object markSeen(List<String> list, Continuation<? super Unit> continuation);
}
