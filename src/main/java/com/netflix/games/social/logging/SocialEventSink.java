/*
 * Declares a sink for timing and outcome reports of social operations. Change, event, record and
 * update each have a Started call taking a source, a Message call, and a completion call taking a
 * startTime. The static helpers fill the message and error with null so callers can report success
 * in one line. Profile, presence, player and player-id reports pass their data or NetflixResult
 * straight through.
 */
package com.netflix.games.social.logging;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;
import com.netflix.games.social.PresenceInfoResult;
import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.List;
import java.util.Map;

public interface SocialEventSink
{
    // Reports the event without a message and without an error.
    static void onEventSuccess(SocialEventSink sink, long startTime, String source) {
        // startTime and source pass through unchanged; only the message and error are fixed.
        sink.onEvent(startTime, source, null, null);
    }

    // Reports the change without a message and without an error.
    static void onChangeSuccess(SocialEventSink sink, long startTime, String source) {
        sink.onChange(startTime, source, null, null);
    }

    // Reports the record without a message and without an error.
    static void onRecordSuccess(SocialEventSink sink, long startTime, String source) {
        sink.onRecord(startTime, source, null, null);
    }

    // Reports the update result without a message.
    static void onUpdateResult(SocialEventSink sink, String key, NetflixResult result, long startTime, String source) {
        // The key and result go to onUpdate as given, and only the message is fixed to null.
        sink.onUpdate(key, result, startTime, source, null);
    }

    /**
     * Closes a change begun with onChangeStarted; a null message and error is the form
     * onChangeSuccess sends.
     */
    void onChange(long startTime, String source, String message, com.netflix.games.Error error);

    void onChangeStarted(String source);

    void onPresenceStatus(String playerId, PresenceStatus status);

    void onChangeMessage(String source, String message);

    void onPlayers(String source, List<SocialPlayerEntry> players);

    void onProfilesLoaded(NetflixResult<List<Profile>> result, long startTime, String source);

    void onEventStarted(String source);

    /**
     * Pairs the key with its NetflixResult<String>, along with the start time for timing.
     */
    void onUpdate(String key, NetflixResult<String> result, long startTime, String source, String message);

    void onPresenceLoaded(NetflixResult<Map<String, PresenceInfoResult>> result, long startTime, String source);

    void onRequest(String source);

    void onRequestMessage(String source, String message);

    void onRequestList(String source);

    void onEvent(long startTime, String source, String message, com.netflix.games.Error error);

    void onProfilesRefreshed(NetflixResult<List<Profile>> result, long startTime, String source);

    void onRecordStarted(String source);

    void onEventMessage(String source, String message);

    void onPlayerIdsRequested(List<String> playerIds, String source);

    void onRecord(long startTime, String source, String message, com.netflix.games.Error error);

    void onUpdateStarted(String source);

    void onRecordMessage(String source, String message);
}
