package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampTypes
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingInfoTypes

object GamesSdkSelections {

    private val gameIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "gameId", type = IdTypes.id.type())
            .build(),

        CompiledField.Builder(name = "gameUnifiedEntityId", type = IdTypes.id.type())
            .build()
    )

    /**
     * __typename and requestId are read for every trackingInfo type. gameId and
     * gameUnifiedEntityId are read only when __typename is PinotGamesSdkPageTrackingInfo, and both
     * may still be null there.
     */
    private val trackingInfoFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.string.type().notNull()
        ).build(),

        CompiledField.Builder(
            name = "requestId",
            type = IdTypes.id.type().notNull()
        ).build(),

        CompiledFragment.Builder(
            typeCondition = "PinotGamesSdkPageTrackingInfo",
            possibleTypes = listOf("PinotGamesSdkPageTrackingInfo")
        ).selections(gameIdFields).build()
    )

    /**
     * "expires" is aliased, so the response key and the parsed value are named "expiresTime", not
     * "expires". Only "id" is non-null here. Version, sessionId, displayString and trackingInfo
     * may be absent.
     */
    private val sessionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "expires", type = TimestampTypes.timestamp.type())
            .alias("expiresTime")
            .build(),

        CompiledField.Builder(name = "id", type = IdTypes.id.type().notNull())
            .build(),

        CompiledField.Builder(name = "version", type = GqlTypes.string.type())
            .build(),

        CompiledField.Builder(name = "sessionId", type = IdTypes.id.type())
            .build(),

        CompiledField.Builder(name = "displayString", type = GqlTypes.string.type())
            .build(),

        CompiledField.Builder(name = "trackingInfo", type = TrackingInfoTypes.trackingInfo.type())
            .selections(trackingInfoFields)
            .build()
    )

    /**
     * Returns the same shared list on every call.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = sessionFields
}
