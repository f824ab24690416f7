/*
 * Read-only flags for a message: pinned, muted, archived and seen.
 */
package com.netflix.games.messaging.store;

public interface MessageState {
    boolean isPinned();

    boolean isMuted();

    boolean isArchived();

    boolean isSeen();
}
