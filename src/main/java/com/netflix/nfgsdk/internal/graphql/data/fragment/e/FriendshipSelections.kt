/*
 * Defines the selection set for a friendship lookup: a non-null friendship object whose only
 * requested field is its non-null status. statusFields is nested under the outer field through
 * selections(). Kotlin initializes object properties top to bottom, so statusFields has to stay
 * declared above friendshipSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipFriendshipType
import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError

object FriendshipFieldsSelections {
    private val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "status",
                    type = TimeoutError.type.notNull(),
                ).build(),
        )

    private val friendshipSelections: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    name = "friendship",
                    type = NGPFriendshipFriendshipType.type.notNull(),
                ).selections(statusFields)
                .build(),
        )

    val __root: List<CompiledSelection> = friendshipSelections
}
