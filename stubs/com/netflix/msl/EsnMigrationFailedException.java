package com.netflix.msl;

/**
 * Stand-in for the secure message layer's exception for a failed move of the MSL state to a new
 * ESN (the layer's core is the maker's and is not served by any registry).
 */
public class EsnMigrationFailedException extends Exception {
    public EsnMigrationFailedException() {
        super("ESN migration failed");
    }
}
