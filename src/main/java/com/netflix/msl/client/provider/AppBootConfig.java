/*
 * Supplies boot settings: retry count and delay, HTTP appboot support, and boot keys.
 */
package com.netflix.msl.client.provider;

public interface AppBootConfig {
    public int getDelayOnAppBootRetriesInMs();

    public boolean isAppbootOverHttpSupported();

    public KeyHolder getMslBootKeys();

    public int getNumberOfRetriesOnFailure();
}
