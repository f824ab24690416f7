/*
 * Searches the entries of a putMetric object for one matching a string and two flags, and on a hit
 * forwards that triple to the same object. It also keeps an identity and a map taken from a
 * getMetrics tracker at construction.
 */
package com.netflix.msl.a;

import java.util.Map;
import java.util.Set;

public final class getSnapshot {
    private final com.netflix.msl.i.getMetric set;
    /**
     * Holds the reference returned by tracker.set() during construction; set() is not called again
     * afterwards.
     */
    private final Map<String, com.netflix.msl.b.setIsValid> getMetric;
    private final putMetric CompositeMetrics;

    public getSnapshot(final com.netflix.msl.i.getMetric identity,
                       final getMetrics tracker,
                       final putMetric reauthEnvSnapshot)
    {
        this.set = identity;
        // tracker is dereferenced here, so a null tracker throws NullPointerException.
        this.getMetric = tracker.set();
        this.CompositeMetrics = reauthEnvSnapshot;
    }

    /**
     * Finds an entry matching all three values and, if one exists,
     * passes them on to {@code set} and returns true.
     */
    public final boolean putMetric(final String compareVals,
            final boolean userIdToken, final boolean isMslStore) {
        // The entries are fetched again on every call, so changes in the source are seen.
        final Set<com.netflix.msl.f.isValid> set = this.CompositeMetrics.getSnapshot();
        for (com.netflix.msl.f.isValid snapshot : set) {
            // diff() is the receiver of equals, so a null compareVals simply fails to match.
            if (snapshot.diff().equals(compareVals)) {
                if (snapshot.setIsValid() == userIdToken) {
                    if (snapshot.createMetrics() == isMslStore) {
                        // Only the first matching entry triggers this call, because the method
                        // returns immediately after it.
                        this.CompositeMetrics.set(compareVals, userIdToken, isMslStore);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final Set<com.netflix.msl.f.isValid> set() {
        return this.CompositeMetrics.getSnapshot();
    }
}
