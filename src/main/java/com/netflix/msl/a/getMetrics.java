/*
 * Declares a contract of many abstract operations plus a nested enum of reauthentication codes.
 * Implementations must supply every abstract method. The default methods setIsValid and getMetrics
 * both return false unless overridden. getSnapshot's constructor calls set() on one of these
 * objects to take its map.
 */
package com.netflix.msl.a;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.MslMessageException;
import com.netflix.msl.io.SystemMetrics;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public interface getMetrics {

    Set<com.netflix.msl.d.getMetric> CompositeMetrics() throws MslKeyExchangeException;

    /**
     * The boolean flag travels with the snapshot, and the method may fail with any of the declared
     * message, crypto, encoding or general exceptions.
     */
    void CompositeMetrics(getSnapshot snapshot, boolean flag) throws MslMessageException, MslCryptoException,
            MslEncodingException, MslException;

    boolean CompositeMetricsCollector();

    String CompositeMetricsCollectorBuilder();

    setIsValid createMetrics();

    String diff();

    com.netflix.msl.f.setIsValid getMetric();

    void getMetric(SystemMetrics metric, InputStream is);

    boolean getSnapshot();

    boolean isValid();

    void putMetric(CompositeMetricsCollectorBuilder builder) throws IOException;

    boolean putMetric();

    com.netflix.msl.j.set set(putMetric rc,
                              boolean isUserAuth,
                              boolean requiresMSLStore);

    /**
     * Called once by the getSnapshot constructor, which keeps the returned map reference.
     */
    Map<String, com.netflix.msl.b.setIsValid> set();

    default boolean setIsValid() {
        return false;
    }

    default boolean getMetrics() {
        return false;
    }

    /**
     * Reauthentication codes, each wrapping the matching
     * {@code com.netflix.msl.putMetric.set} value.
     */
    public enum putMetric {
        USERDATA_REAUTH(com.netflix.msl.putMetric.set.USERDATA_REAUTH),
        SSOTOKEN_REJECTED(com.netflix.msl.putMetric.set.SSOTOKEN_REJECTED);

        /**
         * Set once per constant and used as the key for the reverse lookup.
         */
        private final com.netflix.msl.putMetric.set putMetric_4;

        private putMetric(com.netflix.msl.putMetric.set code) {
            this.putMetric_4 = code;
        }

        /**
         * @return the constant wrapping {@code code}.
         * @throws IllegalArgumentException if no constant wraps it.
         */
        public static putMetric putMetric(final com.netflix.msl.putMetric.set code) {
            // Scans the constants in declaration order and compares with ==, so matching is by
            // reference rather than equals().
            for (putMetric m : putMetric.values()) {
                if (m.putMetric_4 == code) {
                    return m;
                }
            }
            // Any code that no constant wraps ends here rather than returning null.
            throw new IllegalArgumentException("Unknown reauthentication code value " + code + ".");
        }
    }
}
