/*
 * Suspending achievement operations: fetch all as a batch validation result, unlock one by key,
 * and refresh with no return value.
 */
package com.netflix.games.progression.achievements;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AchievementManager {
    Object fetchAchievements(Continuation<? super BatchValidationResult> continuation);
    Object unlockAchievement(String achievementKey, Continuation<? super ValidationResult> continuation);
    Object refreshAchievements(Continuation<? super Unit> continuation);
}
