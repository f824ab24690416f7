/*
 * Selects two non-null fields, an id and a creation timestamp of DateTimeType, and exposes them as
 * __root.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType

object SnapshotLiteSelections {

    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull())
            .build(),

        CompiledField.Builder(
            name = "createTimestamp",
            type = DateTimeType.type.notNull()
        ).build()
    )

    val __root: List<CompiledSelection> = fields
}
