package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.network.http.HttpInfo

// GraphQL error type indicating unauthorized access
private const val GRAPHQL_PERMISSION_DENIED_ERROR_TYPE = "PERMISSION_DENIED"

// Error code to indicate null/bad response
private const val UNKNOWN_ERROR = -1

// Error code to indicate unauthorized access
private const val PERMISSION_DENIED_ERROR = -3

// Response header carrying the trace id, matched ignoring case
private const val TRACE_ID_HEADER = "X-Netflix-TraceId"

/** Return true if [response] contains a GraphQL Permission Denied error */
fun <D : Operation.Data> hasPermissionDenied(response: ApolloResponse<D>): Boolean {
    // A response with no error list at all counts as having no permission error.
    val errors = response.errors ?: return false
    return errors.any {
        it.extensions?.get("errorType") == GRAPHQL_PERMISSION_DENIED_ERROR_TYPE
    }
}

/**
 * A helper method for mapping the presence of GraphQL errors into an
 * integer error code. If [response] represents an authorization failure,
 * will return [PERMISSION_DENIED_ERROR]; if it contains errors or no data,
 * will return [UNKNOWN_ERROR]; otherwise returns null.
 */
fun <D : Operation.Data> errorCode(response: ApolloResponse<D>): Int? {
    return when {
        // Permission denial is checked first, so a response holding that error alongside others
        // yields -3 rather than -1.
        hasPermissionDenied(response) -> PERMISSION_DENIED_ERROR
        // A response without errors still counts as failed when its data is null.
        response.hasErrors() || response.data == null -> UNKNOWN_ERROR
        else -> null
    }
}

/** Returns the value of the trace id response header, if present. */
fun <D : Operation.Data> traceId(response: ApolloResponse<D>): String? {
    // Only responses that came over HTTP carry HttpInfo; without it, or without headers, there is
    // no trace id.
    val headers = (response.executionContext[HttpInfo.Key] as HttpInfo?)?.headers ?: return null
    // If the header appears more than once, the first match wins.
    val traceIdHeader =
        headers.firstOrNull { header ->
            header.name.equals(TRACE_ID_HEADER, ignoreCase = true)
        } ?: return null
    return traceIdHeader.value
}

/** Returns the message of the first GraphQL error in [response], or null when it has none. */
fun <D : Operation.Data> errorMessage(response: ApolloResponse<D>): String? =
    response.errors?.firstOrNull()?.message
