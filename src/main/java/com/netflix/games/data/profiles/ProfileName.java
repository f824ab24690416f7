/*
 * Read-only pairing of a display name with an integer priority.
 */
package com.netflix.games.data.profiles;

public interface ProfileName {
    int getPriority();

    String getName();
}
