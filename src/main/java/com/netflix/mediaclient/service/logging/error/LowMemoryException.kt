package com.netflix.mediaclient.service.logging.error

/**
 * Stands for a low-memory termination: the system reports low memory without an exception, so
 * CrashReporter creates one to record the stack trace of the moment.
 */
class LowMemoryException : Exception("Low memory reported by the system")
