package com.netflix.games.player.access;

import java.util.Objects;

/**
 * A change of the player that has access: the current player (null when access is lost) and the
 * previous one (null before the first access).
 */
public final class PlayerAccessEvent {
    private final PlayerAccessInfo current;
    private final PlayerAccessInfo previous;

    public PlayerAccessEvent(PlayerAccessInfo current, PlayerAccessInfo previous) {
        this.current = current;
        this.previous = previous;
    }

    public PlayerAccessInfo getCurrent() {
        return current;
    }

    public PlayerAccessInfo getPrevious() {
        return previous;
    }

    /**
     * Derived from the two sides: gained (none before), lost (none now), changed (another player
     * id) or unchanged.
     */
    public PlayerAccessEventType eventType() {
        if (previous == null && current != null) return PlayerAccessEventType.ACCESS_GAINED;
        if (previous != null && current == null) return PlayerAccessEventType.ACCESS_LOST;
        if (previous != null && !Objects.equals(previous.getPlayerId(), current.getPlayerId())) {
            return PlayerAccessEventType.PLAYER_CHANGED;
        }
        return PlayerAccessEventType.UNCHANGED;
    }

    @Override
    public String toString() {
        return "PlayerAccessEvent(current=" + current + ", previous=" + previous + ")";
    }
}
