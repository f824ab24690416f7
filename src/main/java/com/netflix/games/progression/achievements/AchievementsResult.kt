package com.netflix.games.progression.achievements

/**
 * The result of loading the profile's achievements under the name the older repository uses:
 * [BatchValidationResult]; its Error is [BatchValidationResult.Failure].
 */
typealias AchievementsResult = BatchValidationResult
