package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.netflix.games.backend.GraphQlOperations.signedIn;

import java.time.Instant;
import java.util.List;

/**
 * Part of the stand-in for the game's server: the progression operations that
 * {@link GraphQlOperations} routes here, answered from {@link ProgressionState}: the game's
 * achievements with the signed-in profile's status, unlocking them and marking them read; stat
 * values submitted in a batch and an aggregated value read back; and leaderboards (info, top
 * entries, the entries around the player, more entries from a cursor, the player's own entry)
 * ranked by the submitted values, and the same of a recurring leaderboard's previous occurrence.
 * Answers are in the shape of each operation's document, with
 * {@code __typename} on unions; without a signed-in user they are a {@code PERMISSION_DENIED} error.
 */
final class ProgressionOperations {
    private final BackendState state;
    private final ProgressionState progression;

    ProgressionOperations(BackendState state) {
        this.state = state;
        this.progression = state.progression();
    }

    /** Answers {@code call} when it is one of these operations; null otherwise. */
    GraphQlOperations.Result execute(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        switch (call.operationName) {
            case "Achievements":
                return signedIn(call, result, "ngpAchievements") ? achievements(call, result) : result;
            case "unlockAchievements":
                return signedIn(call, result, "ngpAchievement_unlock") ? unlock(call, result) : result;
            case "markAchievementsAsRead":
                return signedIn(call, result, "ngpAchievement_unlockedMarkAsRead") ? markRead(call, result) : result;
            case "SubmitStatsBatch":
                return signedIn(call, result, "ngpStat_submitStatValuesAsInts") ? submitStats(call, result) : result;
            case "GetAggregatedStatValue":
                return signedIn(call, result, "ngpStat_aggregatedStatValue") ? aggregatedStat(call, result) : result;
            case "LeaderboardInfo":
            case "LeaderboardTopEntries":
            case "LeaderboardPlayerCentricEntries":
            case "LeaderboardMoreEntriesForward":
            case "LeaderboardMoreEntriesBackward":
            case "LeaderboardCurrentPlayerEntry":
                return signedIn(call, result, "ngpLeaderboard") ? leaderboard(call, result) : result;
            case "LeaderboardInfoPrevOccurrence":
            case "LeaderboardTopEntriesPrevOccurrence":
            case "LeaderboardPlayerCentricEntriesPrevOccurrence":
            case "LeaderboardMoreEntriesForwardPrevOccurrence":
            case "LeaderboardMoreEntriesBackwardPrevOccurrence":
            case "LeaderboardCurrentPlayerEntryPrevOccurrence":
                return signedIn(call, result, "ngpLeaderboard_previousOccurrence") ? leaderboard(call, result) : result;
            default:
                return null;
        }
    }

    private static JSONArray input(GraphQlOperations.Call call, GraphQlOperations.Result result, String variable,
            String field) throws JSONException {
        final JSONArray input = call.variables.optJSONArray(variable);
        if (input == null) {
            result.error("Variable " + variable + " is required", field, GraphQlOperations.BAD_REQUEST)
                    .data(new JSONObject().put(field, JSONObject.NULL));
        }
        return input;
    }

    /** Every listed achievement of the game with the profile's status: unlocked (and read), or locked. */
    private GraphQlOperations.Result achievements(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray list = new JSONArray();
        synchronized (state) {
            for (ProgressionState.Achievement achievement : progression.achievements()) {
                if (achievement.archived) {
                    continue;
                }
                final ProgressionState.Unlock unlock = progression.unlock(call.session.profile.guid, achievement.name);
                final JSONObject status = unlock == null
                        ? new JSONObject().put("__typename", "NGPAchievement_Locked").put("isHidden", achievement.hidden)
                        : new JSONObject().put("__typename", "NGPAchievement_Unlocked").put("unlockedAt", unlock.unlockedAt)
                                .put("markedReadAt", unlock.markedReadAt == null ? JSONObject.NULL : unlock.markedReadAt);
                list.put(new JSONObject().put("__typename", "NGPAchievement").put("name", achievement.name)
                        .put("definition", new JSONObject().put("__typename", "NGPAchievement_Definition")
                                .put("title", achievement.title)
                                .put("lockedDescription", achievement.lockedDescription)
                                .put("lockedIconUrl", JSONObject.NULL)
                                .put("unlockedDescription", achievement.unlockedDescription)
                                .put("unlockedIconUrl", JSONObject.NULL)
                                .put("createdAt", achievement.createdAt)
                                .put("lockedSortOrder", achievement.lockedSortOrder))
                        .put("status", status));
            }
        }
        return result.data(new JSONObject().put("ngpAchievements", list));
    }

    /** One outcome per input: unlocked (an earlier unlock keeps its time), unknown or archived. */
    private GraphQlOperations.Result unlock(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray input = input(call, result, "input", "ngpAchievement_unlock");
        if (input == null) {
            return result;
        }
        final JSONArray outcomes = new JSONArray();
        synchronized (state) {
            for (int i = 0; i < input.length(); i++) {
                final String name = GraphQlOperations.string(input.getJSONObject(i), "achievementName");
                final String key = GraphQlOperations.string(input.getJSONObject(i), "idempotentKey");
                final ProgressionState.Achievement achievement = progression.achievement(name);
                if (achievement == null) {
                    outcomes.put(error("NGPAchievement_UnknownAchievementError", name, "No achievement " + name));
                } else if (achievement.archived) {
                    outcomes.put(error("NGPAchievement_ArchivedAchievementError", name, name + " is archived"));
                } else {
                    final ProgressionState.Unlock unlock = progression.unlock(call.session.profile.guid, name, key);
                    outcomes.put(new JSONObject().put("__typename", "NGPAchievement_UnlockSuccess")
                            .put("achievementName", name).put("idempotentKey", key).put("unlockedAt", unlock.unlockedAt));
                }
            }
        }
        return result.data(new JSONObject().put("ngpAchievement_unlock", outcomes));
    }

    /** One outcome per input: read (the first read's time is kept), unknown, or still locked. */
    private GraphQlOperations.Result markRead(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray input = input(call, result, "input", "ngpAchievement_unlockedMarkAsRead");
        if (input == null) {
            return result;
        }
        final JSONArray outcomes = new JSONArray();
        synchronized (state) {
            for (int i = 0; i < input.length(); i++) {
                final String name = GraphQlOperations.string(input.getJSONObject(i), "achievementName");
                final String key = GraphQlOperations.string(input.getJSONObject(i), "idempotentKey");
                final ProgressionState.Achievement achievement = progression.achievement(name);
                final ProgressionState.Unlock unlock = progression.unlock(call.session.profile.guid, name);
                if (achievement == null) {
                    outcomes.put(error("NGPAchievement_UnknownAchievementError", name, "No achievement " + name));
                } else if (unlock == null) {
                    outcomes.put(error("NGPAchievement_AchievementLockedError", name, name + " is locked"));
                } else {
                    if (unlock.markedReadAt == null) {
                        unlock.markedReadAt = Instant.now().toString();
                    }
                    outcomes.put(new JSONObject().put("__typename", "NGPAchievement_MarkAsReadSuccess")
                            .put("achievementName", name).put("idempotentKey", key).put("readAt", unlock.markedReadAt));
                }
            }
        }
        return result.data(new JSONObject().put("ngpAchievement_unlockedMarkAsRead", outcomes));
    }

    private static JSONObject error(String typename, String name, String message) throws JSONException {
        return new JSONObject().put("__typename", typename).put("achievementName", name).put("message", message);
    }

    /** One outcome per submitted value: the value and the profile's new aggregate, or the stat unknown or archived. */
    private GraphQlOperations.Result submitStats(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final JSONArray input = input(call, result, "statsArray", "ngpStat_submitStatValuesAsInts");
        if (input == null) {
            return result;
        }
        final JSONArray outcomes = new JSONArray();
        synchronized (state) {
            for (int i = 0; i < input.length(); i++) {
                final JSONObject submitted = input.getJSONObject(i);
                final String name = GraphQlOperations.string(submitted, "statDefinitionName");
                final ProgressionState.Stat stat = progression.stat(name);
                if (stat == null) {
                    outcomes.put(new JSONObject().put("__typename", "NGPStat_UnknownStatDefinitionError"));
                } else if (stat.archived) {
                    outcomes.put(new JSONObject().put("__typename", "NGPStat_ArchivedStatDefinitionError"));
                } else {
                    final long value = submitted.getLong("statValue");
                    final long aggregated = progression.submit(call.session.profile, stat, value,
                            GraphQlOperations.string(submitted, "idempotentKey"));
                    outcomes.put(new JSONObject().put("__typename", "NGPStat_SubmitStatValueAsIntSuccess")
                            .put("statDefinitionName", name).put("statValue", value).put("aggregatedStatValue", aggregated));
                }
            }
        }
        return result.data(new JSONObject().put("ngpStat_submitStatValuesAsInts", outcomes));
    }

    /** The profile's aggregated value of a stat; the stat unknown, or no value submitted yet. */
    private GraphQlOperations.Result aggregatedStat(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String name = GraphQlOperations.string(call.variables, "aggregatedStatName");
        final JSONObject outcome = new JSONObject();
        synchronized (state) {
            final Long value = progression.statValue(name, call.session.profile.guid);
            if (name == null || progression.stat(name) == null) {
                outcome.put("__typename", "NGPStat_UnknownStatDefinitionError");
            } else if (value == null) {
                outcome.put("__typename", "NGPStat_StatValueNotFoundError");
            } else {
                outcome.put("__typename", "NGPStat_StatValueSuccess").put("statDefinitionName", name)
                        .put("aggregatedStatValueAsInt", value);
            }
        }
        return result.data(new JSONObject().put("ngpStat_aggregatedStatValue", outcome));
    }

    /** The leaderboard with the field the operation selects; a board that does not exist: NotFoundError. */
    private GraphQlOperations.Result leaderboard(GraphQlOperations.Call call, GraphQlOperations.Result result) throws JSONException {
        final String name = GraphQlOperations.string(call.variables, "leaderboardName");
        final boolean previous = call.operationName.endsWith("PrevOccurrence");
        final String field = previous ? "ngpLeaderboard_previousOccurrence" : "ngpLeaderboard";
        final JSONObject board = new JSONObject();
        synchronized (state) {
            final ProgressionState.Occurrence occurrence = name == null ? null : progression.previousOccurrence(name);
            if (name == null || !progression.hasLeaderboard(name) || previous && occurrence == null) {
                board.put("__typename", "NGPLeaderboard_NotFoundError");
                return result.data(new JSONObject().put(field, board));
            }
            final List<ProgressionState.Entry> entries = previous ? occurrence.entries : progression.leaderboard(name);
            int mine = -1;
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).player.guid.equals(call.session.profile.guid)) {
                    mine = i;
                }
            }
            final int max = call.variables.optInt("maxEntries", entries.size());
            board.put("__typename", "NGPLeaderboard").put("name", name);
            switch (previous ? call.operationName.substring(0, call.operationName.length() - "PrevOccurrence".length())
                    : call.operationName) {
                case "LeaderboardInfo":
                    // A recurring board's occurrence: when it started, and when the next one starts (known once it ended).
                    board.put("totalPlayerEntries", entries.size()).put("recurringState", previous
                            ? recurringState(occurrence.startDate, occurrence.endDate)
                            : progression.isRecurring(name) ? recurringState(progression.startDate(name), null) : JSONObject.NULL);
                    break;
                case "LeaderboardTopEntries":
                    board.put("topEntries", page(entries, 0, max));
                    break;
                case "LeaderboardPlayerCentricEntries": {
                    // A window of max entries with the player's in the middle; none when the player has no entry.
                    final int from = mine < 0 ? 0 : Math.max(0, Math.min(mine - max / 2, entries.size() - max));
                    board.put("playerCentricEntries", page(entries, from, mine < 0 ? 0 : max));
                    break;
                }
                case "LeaderboardMoreEntriesForward": {
                    final int after = position(call, "after", 0);
                    board.put("moreEntries", page(entries, after, call.variables.optInt("first", entries.size())));
                    break;
                }
                case "LeaderboardMoreEntriesBackward": {
                    final int before = position(call, "before", entries.size() + 1) - 1;
                    final int last = call.variables.optInt("last", entries.size());
                    final int from = Math.max(0, Math.min(before, entries.size()) - last);
                    board.put("moreEntries", page(entries, from, Math.min(before, entries.size()) - from));
                    break;
                }
                default:
                    board.put("currentPlayerEntry", mine < 0
                            ? new JSONObject().put("__typename", "NGPLeaderboard_EntryNotFoundError")
                            : entry(entries.get(mine)));
            }
        }
        return result.data(new JSONObject().put(field, board));
    }

    private static JSONObject recurringState(String startDate, String nextStartDate) throws JSONException {
        return new JSONObject().put("__typename", "NGPLeaderboard_RecurringState").put("startDate", startDate)
                .put("nextStartDate", nextStartDate == null ? JSONObject.NULL : nextStartDate);
    }

    /** The position a cursor names (cursors are entry positions); {@code otherwise} without one. */
    private static int position(GraphQlOperations.Call call, String variable, int otherwise) {
        final String cursor = GraphQlOperations.string(call.variables, variable);
        try {
            return cursor == null ? otherwise : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Up to {@code count} entries from index {@code from}, as the leaderboardEntries fragment selects them. */
    private static JSONObject page(List<ProgressionState.Entry> entries, int from, int count) throws JSONException {
        final int to = Math.min(entries.size(), from + Math.max(0, count));
        final JSONArray edges = new JSONArray();
        for (int i = from; i < to; i++) {
            edges.put(new JSONObject().put("node", entry(entries.get(i))));
        }
        final boolean empty = edges.length() == 0;
        return new JSONObject().put("__typename", "NGPLeaderboard_EntriesConnection")
                .put("pageInfo", new JSONObject().put("__typename", "PageInfo")
                        .put("hasNextPage", to < entries.size()).put("hasPreviousPage", !empty && from > 0)
                        .put("startCursor", empty ? JSONObject.NULL : Integer.toString(from + 1))
                        .put("endCursor", empty ? JSONObject.NULL : Integer.toString(to)))
                .put("edges", edges);
    }

    /** An entry as the leaderboardEntry fragment selects it, its player as publicUser does. */
    private static JSONObject entry(ProgressionState.Entry entry) throws JSONException {
        return new JSONObject().put("__typename", "NGPLeaderboard_Entry").put("position", entry.position)
                .put("rank", entry.rank).put("statValueAsInt", entry.value)
                .put("player", new JSONObject().put("__typename", "NGPPlayer").put("id", entry.player.guid)
                        .put("publicIdentity", entry.player.handle == null ? JSONObject.NULL
                                : new JSONObject().put("__typename", "NGPPlayer_PublicIdentity")
                                        .put("handle", new JSONObject().put("fullHandle", entry.player.handle))));
    }
}
