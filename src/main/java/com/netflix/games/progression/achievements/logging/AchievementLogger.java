/*
 * Analytics contract for achievements: unlocks, progress, failures, errors, notifications, and UI
 * views, opens, clicks and lists each have their own method, carrying game or user ids and
 * AchievementMetadata where needed. The two static helpers forward to logUnlock and logList on the
 * logger they are given and fill the less common arguments with defaults.
 */
package com.netflix.games.progression.achievements.logging;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.games.progression.achievements.Achievement;
import com.netflix.games.progression.achievements.AchievementContext;

import java.util.List;

public interface AchievementLogger {
    void logUnlock(String gameId, String userId, AchievementContext achievementConfig, String name, int points, boolean hiddenUser, AchievementMetadata achievementMetadata);
    void logProgress(int index, String title, List<String> rbVariations, AchievementMetadata achievementMetadata, String gameId);
    void logProgressUpdate(AchievementContext achievementConfig, String name, int points, AchievementMetadata achievementMetadata, String errorMessage, String gameId);
    void logFailure(AchievementContext update, AchievementActionType actionType, int placement, String gameId, Throwable error, String userId);
    void logError(String details);
    void logNotification(String gameSessionId, NotificationSource notificationSource, List<String> rbVariations, AchievementMetadata achievementMetadata);
    void logView(String userId);
    void logOpen(String userId, AchievementContext achievementConfig, boolean hiddenUser);
    void logClick(String userId, String achievementTitle);
    void logList(String gameId, String userId, AchievementContext achievementConfig, List<Achievement> achievements, boolean hiddenUser, AchievementMetadata achievementMetadata);

    /**
     * Forwards to logUnlock with userId null, points 0, hiddenUser false and metadata null, so for
     * gameId "g", config cfg and name "n" the logger receives ("g", null, cfg, "n", 0, false,
     * null).
     */
    static void logUnlockSimple(AchievementLogger logger, String gameId, AchievementContext achievementConfig, String name, boolean successful) {
        logger.logUnlock(gameId, null, achievementConfig, name, 0, false, null);
    }

    /**
     * Forwards to logList with userId null, hiddenUser false and metadata null; gameId, config and
     * the achievements list pass through as given.
     */
    static void logListSimple(AchievementLogger logger, String gameId, AchievementContext achievementConfig, List achievements, boolean successful) {
        logger.logList(gameId, null, achievementConfig, achievements, false, null);
    }
}
