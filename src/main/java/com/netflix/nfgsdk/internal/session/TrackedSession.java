/*
 * Exposes a session id and receives start and stop notifications.
 */
package com.netflix.nfgsdk.internal.session;

public interface TrackedSession {
    String getId();

    void onStart(String errorId);

    void onStop();
}
