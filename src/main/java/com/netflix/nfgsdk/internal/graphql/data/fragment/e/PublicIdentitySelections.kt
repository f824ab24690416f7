/*
 * Describes the selection for a user: a non-null id and an optional publicIdentity whose handle
 * yields a nullable fullHandle string. Data is read from the outer identity fields down through
 * handleFields to fullHandleFields. Each inner list is declared above the list that uses it so
 * that it is initialized first.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus

object PublicUserSelections {

    private val fullHandleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "fullHandle", type = GraphQLString.type).build()
    )

    /**
     * __typename is read beside handle without any fragment, so handle is read for whatever
     * publicIdentity type comes back.
     */
    private val handleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledField.Builder(name = "handle", type = ParentalGateLocation.type)
            .selections(fullHandleFields)
            .build()
    )

    private val identityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull())
            .build(),

        CompiledField.Builder(
            name = "publicIdentity",
            type = FriendshipStatus.type
        ).selections(handleFields).build()
    )

    val __root: List<CompiledSelection> = identityFields
}
