/*
 * Describes the compiled selections Apollo uses to read the ngpProgress_slot query. The query
 * passes the slotName variable as the slotClientId argument, then reads __typename and picks one
 * of two branches. One branch is a slot with its id and full current snapshot; the other is a
 * validation error with its description. Inner lists are declared before the outer lists that
 * embed them, matching Kotlin's top-to-bottom initialization of object properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SnapshotSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NgpProgressFetchSlotOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressSnapshotType
import com.netflix.nfgsdk.internal.graphql.data.type.Query

/**
 * Compiled selections of the ngpProgress_slot query.
 */
internal object NgpProgressReadSlotQuerySelections {
    private val snapshotSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_Snapshot", possibleTypes =
                    listOf("NGPProgress_Snapshot"))
                    .selections(SnapshotSelections.__root)
                    .build()
    )

    /**
     * Unlike the conflict branch of the delete mutation, currentSnapshot is non-null here, so a
     * slot response without a snapshot is an error rather than a null.
     */
    private val slotFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "slotClientId", type =
                    GraphQLID.type.notNull()).build(),
            CompiledField.Builder(name = "currentSnapshot", type =
                    NGPProgressSnapshotType.type.notNull())
                    .selections(snapshotSelections)
                    .build()
    )

    private val descriptionFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "description", type = GraphQLString.type)
                    .build()
    )

    /**
     * When __typename is NGPProgress_Slot only slotFields are read, and when it is
     * NGPProgress_ValidationError only the description is read. Any other type yields just
     * __typename.
     */
    private val slotSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_Slot", possibleTypes =
                    listOf("NGPProgress_Slot"))
                    .selections(slotFields)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_ValidationError", possibleTypes =
                    listOf("NGPProgress_ValidationError"))
                    .selections(descriptionFields)
                    .build()
    )

    /**
     * The outcome itself is nullable. Its single argument maps the operation's slotName variable
     * onto slotClientId.
     */
    private val ngpProgressSlotFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "ngpProgress_slot", type =
                    NgpProgressFetchSlotOutcome.type)
                    .arguments(listOf(
                            CompiledArgument.Builder(Query.slotClientId).value(
                                    CompiledVariable("slotName")).build()
                    ))
                    .selections(slotSelections)
                    .build()
    )

    val __root: List<CompiledSelection> = ngpProgressSlotFields
}
