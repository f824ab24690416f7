package com.netflix.games.progression.achievements.db;

import java.util.List;

/**
 * Stand-in for the hidden runtime name {@code getMetrics} that AchievementDao's default arguments
 * read (a scrambled holder of achievement state values and state lists). It compiles and decodes
 * nothing: the two states the callers name in the clear hand on to {@link AchievementState}; the
 * scrambled list accessors do not say which state list they stand for and throw.
 */
public final class getMetrics {
    private getMetrics() {
    }

    public static final State UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK =
            new State(AchievementState.UNLOCKED_LOCAL_AWAIT_SERVER_UNLOCK);

    public static final State UNLOCKED_AWAIT_SERVER_NOTIFY =
            new State(AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY);

    public static final Lists getMetric = new Lists();

    /** A named state; {@link #getMetric()} is its stored value. */
    public static final class State {
        private final AchievementState state;

        State(AchievementState state) {
            this.state = state;
        }

        public int getMetric() {
            return state.getValue();
        }
    }

    /** The scrambled state-list accessors; each throws, as every hidden-name stand-in does. */
    public static final class Lists {
        Lists() {
        }

        public List<Integer> equals() {
            throw hidden();
        }

        public List<Integer> set() {
            throw hidden();
        }

        public List<Integer> setIsValid() {
            throw hidden();
        }

        public List<Integer> CompositeMetrics() {
            throw hidden();
        }

        public List<Integer> getMetrics() {
            throw hidden();
        }

        private static UnsupportedOperationException hidden() {
            return new UnsupportedOperationException("hidden runtime name: not decoded");
        }
    }
}
