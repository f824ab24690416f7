package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.nfgsdk.internal.graphql.data.PublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser

/*
 * The names PublicUsersRequest reads, handed on to the PublicUsersQuery result. The request's
 * "handles" are the player ids looked up: a found player's handle() is its id and its nickname is
 * its public handle, so each Profile is (player id, public handle).
 */

/** Apollo's [ApolloResponse.dataAssertNoErrors]: throws on GraphQL errors or missing data. */
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = dataAssertNoErrors

internal fun PublicUsersQuery.Data.publicUsers(): List<PublicUsersQuery.NgpPublicUser>? = ngpPublicUsers

internal fun PublicUsersQuery.NgpPublicUser.typename(): String = __typename

internal fun PublicUsersQuery.NgpPublicUser.onPublicUser(): PublicUser? = onNGPPublicUser

internal fun PublicUsersQuery.NgpPublicUser.onUnavailableUser(): PublicUsersQuery.OnNGPPublicUserNotFoundError? =
    onNGPPublicUserNotFoundError

internal fun PublicUsersQuery.NgpPublicUser.onInvalidHandle(): PublicUsersQuery.OnNGPPublicUserLookupError? =
    onNGPPublicUserLookupError

/** The id of the player found. */
internal fun PublicUser.handle(): String = id

internal fun PublicUser.profile(): PublicUser.PublicIdentity? = publicIdentity

internal fun PublicUser.PublicIdentity.nickname(): PublicUser.Handle? = handle

internal fun PublicUser.Handle.value(): String? = fullHandle

/** The id the lookup did not find. */
internal fun PublicUsersQuery.OnNGPPublicUserNotFoundError.handle(): String = userId

/** The id the lookup could not resolve. */
internal fun PublicUsersQuery.OnNGPPublicUserLookupError.handle(): String = userId

/** A failed lookup with [errorCode]: [ProfileResults.failure]. */
internal fun ProfileResults.error(errorCode: Int): ProfileResult = failure(errorCode)
