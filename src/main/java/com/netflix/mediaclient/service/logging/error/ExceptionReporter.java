/*
 * Declares the one callback used to report an uncaught exception thrown on a given thread.
 */
package com.netflix.mediaclient.service.logging.error;

/**
 * Interface to report uncaught exceptions.
 */
public interface ExceptionReporter {
  public void reportUncaughtException(final Thread thread, final Throwable ex,
      final Thread.UncaughtExceptionHandler networkPrefetcherExceptionHandler);
}
