/*
 * Declares, as Apollo compiled selections, the field tree requested for an asset: a non-null id
 * and createTimestamp, plus a directDownload object whose single sub-field is base64Data.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.DirectDownload
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

object SnapshotSelections {
    /**
     * Attached below as the sub-selection of directDownload, so base64Data is reached only through
     * that object.
     */
    private val base64DataFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "base64Data",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val assetFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createTimestamp",
            type = DateTimeType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "directDownload",
            type = DirectDownload.type.notNull()
        ).selections(
            selections = base64DataFields
        ).build()
    )

    /**
     * Exposes the assetFields list itself as the entry point that callers walk.
     */
    val __root: List<CompiledSelection> = assetFields
}
