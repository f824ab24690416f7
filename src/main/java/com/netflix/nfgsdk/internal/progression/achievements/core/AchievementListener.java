/*
 * Declares two callbacks, each handed a list of Achievement models: one on load and one on update.
 */
package com.netflix.nfgsdk.internal.progression.achievements.core;

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement;

import java.util.List;

public interface AchievementListener {
    void onAchievementsLoaded(List<Achievement> achievements);

    void onAchievementsUpdated(List<Achievement> freshlyUnlocked);
}
