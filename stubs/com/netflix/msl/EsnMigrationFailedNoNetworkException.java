package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for an ESN migration that failed because no
 * network was available (the layer's core is the maker's and is not served by any registry).
 */
public class EsnMigrationFailedNoNetworkException extends Exception {
    public EsnMigrationFailedNoNetworkException() {
        super("ESN migration failed: no network");
    }
}
