/*
 * Describes, as Apollo compiled selections, the ngpProgress_deleteSlot mutation and how its
 * outcome is read. The root field takes one input object built from the slotName and snapShotId
 * variables. It then reads __typename and branches into one of three fragments: a slot conflict
 * error, a delete success or a validation error. Each private list is built from the ones above
 * it, so declaration order matters. Kotlin initializes object properties top to bottom, and moving
 * a list below the list that uses it would leave a null in the tree during initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SnapshotSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.DeleteSlotOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProgressSnapshotType

/**
 * Compiled selections of the ngpProgress_deleteSlot mutation.
 */
object NgpProgressDeleteSlotMutationSelections {
    private val snapshotSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_Snapshot", possibleTypes =
                    listOf("NGPProgress_Snapshot"))
                    .selections(SnapshotSelections.__root)
                    .build()
    )

    /**
     * Read for a slot conflict. currentSnapshot may be null, in which case its nested snapshot
     * selections are skipped, while isMultiDevice is declared non-null.
     */
    private val currentSnapshotFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "currentSnapshot", type =
                    NGPProgressSnapshotType.type)
                    .selections(snapshotSelections)
                    .build(),
            CompiledField.Builder(name = "isMultiDevice", type =
                    GraphQLBoolean.type.notNull())
                    .build()
    )

    /**
     * Read on success. Both ids are declared non-null, so Apollo treats a missing value as an
     * error rather than returning null.
     */
    private val slotFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "slotClientId", type =
                    GraphQLID.type.notNull()).build(),
            CompiledField.Builder(name = "lastSnapshotId", type =
                    GraphQLID.type.notNull()).build()
    )

    private val descriptionFields = listOf<CompiledSelection>(
            CompiledField.Builder(name = "description", type = GraphQLString.type)
                    .build()
    )

    /**
     * __typename decides which fragment applies. For a type that matches none of the three
     * conditions, only __typename is read.
     */
    private val resultSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "__typename", type =
                    GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_SlotConflictError", possibleTypes =
                    listOf("NGPProgress_SlotConflictError"))
                    .selections(currentSnapshotFields)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_DeleteSlotSuccess", possibleTypes =
                    listOf("NGPProgress_DeleteSlotSuccess"))
                    .selections(slotFields)
                    .build(),
            CompiledFragment.Builder(typeCondition = "NGPProgress_ValidationError", possibleTypes =
                    listOf("NGPProgress_ValidationError"))
                    .selections(descriptionFields)
                    .build()
    )

    /**
     * The outcome field is nullable. Its argument is an input object whose slotClientId comes from
     * the slotName variable and whose currentSnapshotId comes from snapShotId, so the operation
     * must define variables under those names.
     */
    private val deleteSlotSelections = listOf<CompiledSelection>(
            CompiledField.Builder(name = "ngpProgress_deleteSlot", type =
                    DeleteSlotOutcomeType.type)
                    .arguments(listOf(
                            CompiledArgument.Builder(Mutation.dataArg3).value(mapOf<String,
                                    Any>("slotClientId" to CompiledVariable("slotName"),
                                    "currentSnapshotId" to CompiledVariable("snapShotId"))).build()
                    ))
                    .selections(resultSelections)
                    .build()
    )

    /**
     * The getter returns the same list on every read.
     */
    val __root: List<CompiledSelection>
        get() = deleteSlotSelections
}
