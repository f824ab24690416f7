/*
 * Immutable value pairing a player id with a membership status. Equality covers both fields, so
 * the same player after an upgrade is a different value, while PlayerAccessEvent compares only
 * player ids when it decides on PLAYER_CHANGED.
 */
package com.netflix.games.player.access;

import java.util.Objects;

/**
 * The player that has access to the game: its player id and membership status.
 */
public final class PlayerAccessInfo {
    private final String playerId;
    private final MembershipStatus membershipStatus;

    public PlayerAccessInfo(String playerId, MembershipStatus membershipStatus) {
        this.playerId = playerId;
        this.membershipStatus = membershipStatus;
    }

    public String getPlayerId() {
        return playerId;
    }

    public MembershipStatus getMembershipStatus() {
        return membershipStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerAccessInfo)) return false;
        PlayerAccessInfo that = (PlayerAccessInfo) other;
        // Objects.equals lets two null player ids match, and the enum statuses are compared by
        // identity.
        return Objects.equals(playerId, that.playerId) && membershipStatus == that.membershipStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal values give equal hash codes.
        return Objects.hash(playerId, membershipStatus);
    }

    @Override
    public String toString() {
        return "PlayerAccessInfo(playerId=" + playerId + ", membershipStatus=" + membershipStatus + ")";
    }
}
