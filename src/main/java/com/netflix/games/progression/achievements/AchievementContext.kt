package com.netflix.games.progression.achievements

/**
 * The achievement context the older [com.netflix.games.progression.achievements.logging.AchievementLogger]
 * events take. Nothing in the tree reads a member of it yet, so it carries none.
 */
class AchievementContext
