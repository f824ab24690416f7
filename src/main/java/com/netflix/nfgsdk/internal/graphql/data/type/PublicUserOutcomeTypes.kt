package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledNamedType

/*
 * The outcome types of the public users lookup (PublicUsersQuery) under the names
 * playeridentity/network/PublicUsersRequest reads.
 */

/** A player the lookup found: NGPPublicUser. */
object PublicUser {
    // Hands on to NGPPublicUserType.
    fun type(): CompiledNamedType = NGPPublicUserType.type
}

/** A player id the lookup did not find: NGPPublicUserNotFoundError. */
object UnavailableUserError {
    // Hands on to PublicUserNotFoundErrorType.
    fun type(): CompiledNamedType = PublicUserNotFoundErrorType.type
}

/** A player id the lookup could not resolve: NGPPublicUserLookupError. */
object InvalidHandleError {
    // Hands on to NGPPublicUserLookupErrorType.
    fun type(): CompiledNamedType = NGPPublicUserLookupErrorType.type
}
