package com.netflix.games.progression.achievements;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AchievementManager {
    Object fetchAchievements(Continuation<? super FetchAchievementsResult> continuation);
    Object unlockAchievement(String achievementKey, Continuation<? super UnlockAchievementResult> continuation);
    /**
     * Completes with Unit only; fetchAchievements is the call that yields data.
     */
    Object refreshAchievements(Continuation<? super Unit> continuation);
}
