package com.netflix.games.social.logging;

/**
 * The end of a social web view session.
 */
public final class SessionEnd
{
    private SessionEnd() {
    }

    /**
     * Why the web view was closed; the names are those of SessionTrackerImpl.ResetReason, so a
     * reason maps to the session reset by name.
     */
    public enum Reason
    {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE,
    }
}
