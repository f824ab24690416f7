/*
 * Read-only group of profile entries under a string key and a label.
 */
package com.netflix.games.data.profiles;

import java.util.List;

public interface ProfileGroup {
    String getKey();

    List<ProfileEntry> getEntries();

    String getLabel();
}
