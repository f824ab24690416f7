/*
 * Builds the Apollo compiled selection tree for the ngpPublicUsers query, which fetches many users
 * by the "userIds" variable. Each list element is a union resolved by __typename. NGPPublicUser
 * selects an id and a public identity whose handle carries fullHandle, and both error types select
 * userId and a localized description value. Lists are built once in textual order and returned
 * through a static-callable getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation as HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPublicUserOutcomeType as PublicUserResultType
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object PublicUsersQuerySelections {
    /**
     * Optional full handle string, nested under the handle object.
     */
    private val fullHandleField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fullHandle",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * handle is typed by ParentalGateLocation through the HandleType alias. Its only subfield is
     * fullHandle.
     */
    private val handleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "handle",
            type = HandleType.type
        )
            .selections(
                selections = fullHandleField
            )
            .build()
    )

    /**
     * Success branch: a non-null id, plus an optional publicIdentity object that leads to the
     * handle.
     */
    private val publicIdentityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "publicIdentity",
            type = FriendshipStatus.type
        )
            .selections(
                selections = handleFields
            )
            .build()
    )

    /**
     * Nullable text of a localized description in the not-found branch.
     */
    private val valueField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Not-found branch: __typename, a non-null userId and an optional localized description.
     */
    private val userIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "userId",
            type =
            GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        )
            .selections(
                selections = valueField
            )
            .build()
    )

    /**
     * Same shape as valueField, kept separate for the lookup-error branch.
     */
    private val valueOnlyField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Same fields as userIdFields, applied when __typename is NGPPublicUserLookupError.
     */
    private val userIdWithValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "userId",
            type =
            GraphQLID.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "localizedDescription",
            type = LocalizedString.type
        )
            .selections(
                selections = valueOnlyField
            )
            .build()
    )

    /**
     * __typename on each list element decides whether the success, not-found or lookup-error
     * selections apply.
     */
    private val publicUserUnionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUser",
            possibleTypes = listOf("NGPPublicUser")
        )
            .selections(publicIdentityFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUserNotFoundError",
            possibleTypes = listOf("NGPPublicUserNotFoundError")
        )
            .selections(userIdFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "NGPPublicUserLookupError",
            possibleTypes = listOf("NGPPublicUserLookupError")
        )
            .selections(userIdWithValueFields)
            .build()
    )

    /**
     * Each list element is non-null, but the list itself may be null. The Query.userIds argument
     * is bound to the "userIds" variable.
     */
    private val ngpPublicUsersField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpPublicUsers",
            type = PublicUserResultType.type.notNull().list()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.userIds)
                        .value(CompiledVariable(name = "userIds"))
                        .build()
                )
            )
            .selections(
                selections = publicUserUnionFields
            )
            .build()
    )

    @JvmStatic
    public fun getSelections(): List<CompiledSelection> = ngpPublicUsersField
}
