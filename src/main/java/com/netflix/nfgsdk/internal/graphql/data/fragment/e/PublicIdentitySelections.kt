package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.HandleTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdentityTypes

object PublicIdentitySelections {

    private val fullHandleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "fullHandle", type = GqlTypes.string.type()).build()
    )

    /**
     * __typename is always requested here, even though no type condition follows.
     */
    private val handleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GqlTypes.string.type().notNull()
        ).build(),

        CompiledField.Builder(name = "handle", type = HandleTypes.handle.type())
            .selections(fullHandleFields)
            .build()
    )

    /**
     * Only "id" is non-null. publicIdentity, its handle and fullHandle may each be null, so
     * readers must allow a gap at any of those levels.
     */
    private val identityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdTypes.id.type().notNull())
            .build(),

        CompiledField.Builder(
            name = "publicIdentity",
            type = IdentityTypes.publicIdentity.type()
        ).selections(handleFields).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = identityFields
}
