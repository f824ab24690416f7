package com.netflix.games.backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The game's progression as the stand-in server keeps it: achievement definitions and each
 * profile's unlocks and read receipts, stat definitions and each profile's aggregated values,
 * and leaderboards ranked by a stat's aggregated values. A test seeds the definitions; the
 * operations in {@link ProgressionOperations} change the rest. Guarded by the {@link BackendState}.
 */
public final class ProgressionState {
    /** How a stat's submitted values make its aggregated value. */
    public enum Aggregation { SUM, MAX, MIN, LATEST }

    private final BackendState state;
    private final Map<String, Achievement> achievements = new LinkedHashMap<>();
    private final Map<String, Map<String, Unlock>> unlocksByProfile = new HashMap<>();
    private final Map<String, Stat> stats = new LinkedHashMap<>();
    /** Stat name to (profile guid to aggregated value), in order of each profile's first submission. */
    private final Map<String, Map<String, Long>> statValues = new HashMap<>();
    private final Set<String> statKeys = new HashSet<>();
    private final Map<String, BackendState.Profile> submitters = new HashMap<>();
    private final Map<String, String> leaderboardStats = new LinkedHashMap<>();
    /** Leaderboard name to its current occurrence (from the first {@link #endOccurrence} on). */
    private final Map<String, Occurrence> occurrences = new HashMap<>();
    /** Leaderboard name to its previous occurrence, as it stood when it ended. */
    private final Map<String, Occurrence> previousOccurrences = new HashMap<>();
    private final Map<String, String> leaderboardStarts = new HashMap<>();

    ProgressionState(BackendState state) {
        this.state = state;
    }

    /** Adds an achievement of the game, locked for every profile until unlocked. */
    public Achievement addAchievement(String name, String title, String lockedDescription, String unlockedDescription) {
        synchronized (state) {
            final Achievement achievement = new Achievement(name, title, lockedDescription, unlockedDescription,
                    Instant.now().toString(), achievements.size());
            achievements.put(name, achievement);
            return achievement;
        }
    }

    /** Adds a stat of the game whose submitted values are aggregated by {@code aggregation}. */
    public Stat addStat(String name, Aggregation aggregation) {
        synchronized (state) {
            final Stat stat = new Stat(name, aggregation);
            stats.put(name, stat);
            return stat;
        }
    }

    /** Adds a leaderboard that ranks the profiles by their aggregated value of {@code statName}, highest first. */
    public ProgressionState addLeaderboard(String name, String statName) {
        synchronized (state) {
            leaderboardStats.put(name, statName);
            leaderboardStarts.put(name, Instant.now().toString());
            return this;
        }
    }

    /**
     * Ends the leaderboard's current occurrence, as its period ending would: its ranking as it
     * stands becomes the previous occurrence, and the new occurrence ranks only the values
     * submitted from now on (aggregated as the stat aggregates them).
     */
    public ProgressionState endOccurrence(String leaderboardName) {
        synchronized (state) {
            final String now = Instant.now().toString();
            final Occurrence ended = new Occurrence(startDate(leaderboardName), leaderboard(leaderboardName));
            ended.endDate = now;
            previousOccurrences.put(leaderboardName, ended);
            occurrences.put(leaderboardName, new Occurrence(now, null));
            return this;
        }
    }

    /** Records a value another player submitted for the stat, as a submission from that profile would. */
    public ProgressionState submitted(BackendState.Profile profile, String statName, long value) {
        synchronized (state) {
            submit(profile, stats.get(statName), value, null);
            return this;
        }
    }

    List<Achievement> achievements() {
        return new ArrayList<>(achievements.values());
    }

    Achievement achievement(String name) {
        return achievements.get(name);
    }

    Unlock unlock(String profileGuid, String name) {
        final Map<String, Unlock> unlocks = unlocksByProfile.get(profileGuid);
        return unlocks == null ? null : unlocks.get(name);
    }

    /** Unlocks the achievement for the profile; one already unlocked keeps its first unlock. */
    Unlock unlock(String profileGuid, String name, String idempotentKey) {
        final Map<String, Unlock> unlocks = unlocksByProfile.computeIfAbsent(profileGuid, guid -> new HashMap<>());
        return unlocks.computeIfAbsent(name, n -> new Unlock(idempotentKey, Instant.now().toString()));
    }

    Stat stat(String name) {
        return stats.get(name);
    }

    /** The profile's aggregated value of the stat; null when it never submitted one. */
    Long statValue(String statName, String profileGuid) {
        final Map<String, Long> values = statValues.get(statName);
        return values == null ? null : values.get(profileGuid);
    }

    /** Adds a submitted value to the profile's aggregate; a key the profile sent before is not counted again. */
    long submit(BackendState.Profile profile, Stat stat, long value, String idempotentKey) {
        final Map<String, Long> values = statValues.computeIfAbsent(stat.name, n -> new LinkedHashMap<>());
        final Long current = values.get(profile.guid);
        if (idempotentKey != null && !statKeys.add(profile.guid + "\n" + stat.name + "\n" + idempotentKey)) {
            return current;
        }
        final long aggregated = aggregate(stat.aggregation, current, value);
        values.put(profile.guid, aggregated);
        submitters.put(profile.guid, profile);
        for (Map.Entry<String, Occurrence> occurrence : occurrences.entrySet()) {
            if (stat.name.equals(leaderboardStats.get(occurrence.getKey()))) {
                final Map<String, Long> ranked = occurrence.getValue().values;
                ranked.put(profile.guid, aggregate(stat.aggregation, ranked.get(profile.guid), value));
            }
        }
        return aggregated;
    }

    private static long aggregate(Aggregation aggregation, Long current, long value) {
        final long aggregated;
        if (current == null) {
            aggregated = value;
        } else {
            switch (aggregation) {
                case SUM:
                    aggregated = current + value;
                    break;
                case MAX:
                    aggregated = Math.max(current, value);
                    break;
                case MIN:
                    aggregated = Math.min(current, value);
                    break;
                default:
                    aggregated = value;
            }
        }
        return aggregated;
    }

    boolean hasLeaderboard(String name) {
        return leaderboardStats.containsKey(name);
    }

    /** The leaderboard's entries, highest value first; equal values share a rank, in order of first submission. */
    List<Entry> leaderboard(String name) {
        final Occurrence occurrence = occurrences.get(name);
        final Map<String, Long> values = occurrence != null ? occurrence.values : statValues.get(leaderboardStats.get(name));
        final List<Entry> entries = new ArrayList<>();
        if (values == null) {
            return entries;
        }
        final List<Map.Entry<String, Long>> sorted = new ArrayList<>(values.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        for (int i = 0; i < sorted.size(); i++) {
            final long value = sorted.get(i).getValue();
            final int rank = i > 0 && entries.get(i - 1).value == value ? entries.get(i - 1).rank : i + 1;
            entries.add(new Entry(i + 1, rank, value, submitters.get(sorted.get(i).getKey())));
        }
        return entries;
    }

    /** When the leaderboard's current occurrence started (its creation, before any ended). */
    String startDate(String name) {
        final Occurrence occurrence = occurrences.get(name);
        return occurrence != null ? occurrence.startDate : leaderboardStarts.get(name);
    }

    /** True once an occurrence of the leaderboard ended (it recurs). */
    boolean isRecurring(String name) {
        return occurrences.containsKey(name);
    }

    /** The leaderboard's previous occurrence, or null while none ended. */
    Occurrence previousOccurrence(String name) {
        return previousOccurrences.get(name);
    }

    /**
     * An occurrence of a recurring leaderboard: when it started (and ended); the current one's
     * aggregated values by profile guid, a previous one's entries as they stood when it ended.
     */
    static final class Occurrence {
        final String startDate;
        String endDate;
        final Map<String, Long> values = new LinkedHashMap<>();
        final List<Entry> entries;

        Occurrence(String startDate, List<Entry> entries) {
            this.startDate = startDate;
            this.entries = entries;
        }
    }

    /** An achievement of the game, as its definition is read. */
    public static final class Achievement {
        final String name;
        final String title;
        final String lockedDescription;
        final String unlockedDescription;
        final String createdAt;
        final int lockedSortOrder;
        boolean hidden;
        boolean archived;

        private Achievement(String name, String title, String lockedDescription, String unlockedDescription,
                String createdAt, int lockedSortOrder) {
            this.name = name;
            this.title = title;
            this.lockedDescription = lockedDescription;
            this.unlockedDescription = unlockedDescription;
            this.createdAt = createdAt;
            this.lockedSortOrder = lockedSortOrder;
        }

        /** A hidden achievement is shown locked without its details. */
        public Achievement hidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        /** An archived achievement is no longer listed and can't be unlocked. */
        public Achievement archived(boolean archived) {
            this.archived = archived;
            return this;
        }
    }

    /** A profile's unlock of an achievement, and when the player read it (null until then). */
    static final class Unlock {
        final String idempotentKey;
        final String unlockedAt;
        String markedReadAt;

        Unlock(String idempotentKey, String unlockedAt) {
            this.idempotentKey = idempotentKey;
            this.unlockedAt = unlockedAt;
        }
    }

    /** A stat of the game. */
    public static final class Stat {
        final String name;
        final Aggregation aggregation;
        boolean archived;

        private Stat(String name, Aggregation aggregation) {
            this.name = name;
            this.aggregation = aggregation;
        }

        /** An archived stat takes no more values. */
        public Stat archived(boolean archived) {
            this.archived = archived;
            return this;
        }
    }

    /** One row of a leaderboard: its 1-based position, its rank, the value and the player. */
    static final class Entry {
        final int position;
        final int rank;
        final long value;
        final BackendState.Profile player;

        Entry(int position, int rank, long value, BackendState.Profile player) {
            this.position = position;
            this.rank = rank;
            this.value = value;
            this.player = player;
        }
    }
}
