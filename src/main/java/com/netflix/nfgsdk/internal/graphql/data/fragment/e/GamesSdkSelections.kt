/*
 * Declares the fields read for a page summary: expiry time, id, version, session id, display
 * string and tracking info. Tracking info always reads __typename and a non-null requestId, and
 * reads gameId and gameUnifiedEntityId only through a fragment when the returned type is
 * PinotGamesSdkPageTrackingInfo. Helper lists precede the lists that use them so each is built
 * before it is referenced.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.GuestModeSetupEnd

object PinotSectionListPageSummarySelections {

    private val gameIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "gameId", type = GraphQLID.type)
            .build(),

        CompiledField.Builder(name = "gameUnifiedEntityId", type = GraphQLID.type)
            .build()
    )

    /**
     * requestId sits outside the fragment, so it is read for every tracking info type, while the
     * two game ids are read for just one type.
     */
    private val trackingInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),

        CompiledField.Builder(
            name = "requestId",
            type = GraphQLID.type.notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "PinotGamesSdkPageTrackingInfo",
            possibleTypes = listOf("PinotGamesSdkPageTrackingInfo")
        ).selections(gameIdFields).build()
    )

    private val sessionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "expires", type = DateTimeType.type)
            .alias("expiresTime")
            .build(),

        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull())
            .build(),

        CompiledField.Builder(name = "version", type = GraphQLString.type)
            .build(),

        CompiledField.Builder(name = "sessionId", type = GraphQLID.type)
            .build(),

        CompiledField.Builder(name = "displayString", type = GraphQLString.type)
            .build(),

        CompiledField.Builder(name = "trackingInfo", type = GuestModeSetupEnd.type)
            .selections(trackingInfoFields)
            .build()
    )

    val __root: List<CompiledSelection> = sessionFields
}
