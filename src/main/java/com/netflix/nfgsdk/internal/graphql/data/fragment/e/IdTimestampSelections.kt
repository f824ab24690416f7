package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampTypes

object IdTimestampSelections {

    /**
     * Both fields are declared non-null, so this selection never yields a null id or creation
     * timestamp.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdTypes.id.type().notNull())
            .build(),

        CompiledField.Builder(
            name = "createTimestamp",
            type = TimestampTypes.timestamp.type().notNull()
        ).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields
}
