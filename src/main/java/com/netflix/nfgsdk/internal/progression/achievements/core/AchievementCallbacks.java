/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.netflix.nfgsdk.internal.progression.achievements.core;

public interface AchievementCallbacks {
}
