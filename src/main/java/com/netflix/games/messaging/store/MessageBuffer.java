/*
 * Collects messages one at a time through append and returns a single string from drain.
 */
package com.netflix.games.messaging.store;

public interface MessageBuffer {
    void append(String message);

    String drain();
}
