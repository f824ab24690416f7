/*
 * Sharing callbacks: one receives a share result with a game id, a duration and a user id, and
 * another shows a share modal. The static helper forwards to onShareResult after nulling the
 * arguments that a bitmask selects.
 */
package com.netflix.games.sharing;

import com.netflix.mediaclient.ui.sharing.ShareResult;

public interface ShareListener {
    void onShareResult(ShareResult result, String gameId, long durationMs, String userId);

    void showShareModal(ShareModalConfig config, String userId);

    /** Bit 1 of defaultsMask passes a null result, bit 2 a null gameId. */
    static void notifyShareResult(ShareListener shareListener, ShareResult result, String gameId, long durationMs, String userId, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            result = null;
        }
        if ((defaultsMask & 2) != 0) {
            gameId = null;
        }
        // With defaultsMask 3 both checks pass, so onShareResult receives a null result and a null
        // gameId. With 0, every argument passes through as given, and durationMs and userId are
        // never replaced.
        shareListener.onShareResult(result, gameId, durationMs, userId);
    }
}
