/*
 * Pairs a primary and a fallback endpoint with an optional failure record, whose cause and
 * retryable flag are fixed when it is created.
 */
package com.netflix.msl.client;

public final class MslResult {
    private final com.netflix.msl.client.config.Endpoints.Endpoint primary;
    private final com.netflix.msl.client.config.Endpoints.Endpoint fallback;
    private Failure failure;

    public static class Failure {
        private final Throwable cause;

        /**
         * Specifies if the failure can be retried.
         */
        private boolean retryable;

        public Failure (Throwable cause, boolean retryable) {
            this.cause = cause;
            this.retryable = retryable;
        }
    }

    public MslResult (final com.netflix.msl.client.config.Endpoints.Endpoint primary,
                      final com.netflix.msl.client.config.Endpoints.Endpoint fallback) {

        this.primary = primary;
        this.fallback = fallback;
    }

    /**
     * Passing null clears a recorded failure.
     */
    public void setFailure (Failure failure) {
        this.failure = failure;
    }

    /**
     * False until setFailure is given a non-null failure, since the field starts null.
     */
    public boolean hasFailure () {
        return failure != null;
    }
}
