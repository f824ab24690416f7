package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * A failure of the cloud save database, with the failure that caused it.
 */
class DatabaseException(message: String, cause: Throwable?) : Exception(message, cause)
